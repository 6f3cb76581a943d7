/*
 * Fills DriverRatingDialog's three @Inject fields from Providers. injectMembers takes one value
 * from each provider per call, network first, then preferences, then JSON utils, and passes each
 * to a static setter. The setters write the fields directly, so those fields must stay non-private
 * and in the same package.
 */
package com.obreren.logistics.ui.dialogs;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider for each injected field of the dialog.
 */
public final class DriverRatingDialog_MembersInjector implements MembersInjector<DriverRatingDialog> {
    private final Provider<NetworkHelper> mNetworkHelperProvider;

    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

    public DriverRatingDialog_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
                                              Provider<PreferencesHelper> mPreferencesHelperProvider,
                                              Provider<JsonParseUtils> mJsonParseUtilsProvider) {
        this.mNetworkHelperProvider = mNetworkHelperProvider;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<DriverRatingDialog> create(Provider<NetworkHelper> mNetworkHelperProvider,
                                                             Provider<PreferencesHelper> mPreferencesHelperProvider,
                                                             Provider<JsonParseUtils> mJsonParseUtilsProvider) {
        return new DriverRatingDialog_MembersInjector(mNetworkHelperProvider, mPreferencesHelperProvider, mJsonParseUtilsProvider
        );
    }

    @Override
    public void injectMembers(DriverRatingDialog instance) {
        injectMNetworkHelper(instance, mNetworkHelperProvider.get());
        injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    }

    /**
     * The static setters can also be used on their own to set a single field.
     */
    public static void injectMNetworkHelper(DriverRatingDialog instance, NetworkHelper mNetworkHelper) {
        instance.mNetworkHelper = mNetworkHelper;
    }

    public static void injectMPreferencesHelper(DriverRatingDialog instance,
                                                PreferencesHelper mPreferencesHelper) {
        instance.mPreferencesHelper = mPreferencesHelper;
    }

    public static void injectMJsonParseUtils(DriverRatingDialog instance,
                                             JsonParseUtils mJsonParseUtils) {
        instance.mJsonParseUtils = mJsonParseUtils;
    }
}
