/*
 * Fills the four injected fields of the payment activity from Dagger providers. The constructor
 * and create keep one Provider per dependency. injectMembers then calls get on each provider and
 * passes the value to a static injector, which assigns the matching field on the activity
 * directly. That works because the injector sits in the same package as the activity. The static
 * injectors can also be called one at a time with a ready value, with no provider involved.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyPaisaAndJazzCashPaymentActivity_MembersInjector
        implements MembersInjector<EasyPaisaAndJazzCashPaymentActivity> {
    /**
     * Each provider is asked for a value only inside injectMembers. So a provider that hands out a
     * new object per get gives each injected activity its own instance.
     */
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<NetworkHelper> mNetworkHelperProvider;

    private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

    private final Provider<UiUtils> mUiUtilsProvider;

    public EasyPaisaAndJazzCashPaymentActivity_MembersInjector(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<NetworkHelper> mNetworkHelperProvider,
            Provider<JsonParseUtils> mJsonParseUtilsProvider,
            Provider<UiUtils> mUiUtilsProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mNetworkHelperProvider = mNetworkHelperProvider;
        this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
        this.mUiUtilsProvider = mUiUtilsProvider;
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor. It only
     * returns the new injector typed as a MembersInjector.
     */
    public static MembersInjector<EasyPaisaAndJazzCashPaymentActivity> create(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<NetworkHelper> mNetworkHelperProvider,
            Provider<JsonParseUtils> mJsonParseUtilsProvider,
            Provider<UiUtils> mUiUtilsProvider) {
        return new EasyPaisaAndJazzCashPaymentActivity_MembersInjector(
                mPreferencesHelperProvider,
                mNetworkHelperProvider,
                mJsonParseUtilsProvider,
                mUiUtilsProvider);
    }

    @Override
    public void injectMembers(EasyPaisaAndJazzCashPaymentActivity instance) {
        // Fields are set in this order: preferences, network, JSON parsing, UI. If a provider's
        // get throws, the fields after it stay unset.
        injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        injectMNetworkHelper(instance, mNetworkHelperProvider.get());
        injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
        injectMUiUtils(instance, mUiUtilsProvider.get());
    }

    /**
     * Overwrites the field even if it already holds a value, and passing null clears it; the other
     * three injectors behave the same way.
     */
    public static void injectMPreferencesHelper(
            EasyPaisaAndJazzCashPaymentActivity instance, PreferencesHelper mPreferencesHelper) {
        instance.mPreferencesHelper = mPreferencesHelper;
    }

    public static void injectMNetworkHelper(
            EasyPaisaAndJazzCashPaymentActivity instance, NetworkHelper mNetworkHelper) {
        instance.mNetworkHelper = mNetworkHelper;
    }

    public static void injectMJsonParseUtils(
            EasyPaisaAndJazzCashPaymentActivity instance, JsonParseUtils mJsonParseUtils) {
        instance.mJsonParseUtils = mJsonParseUtils;
    }

    public static void injectMUiUtils(
            EasyPaisaAndJazzCashPaymentActivity instance, UiUtils mUiUtils) {
        instance.mUiUtils = mUiUtils;
    }
}
