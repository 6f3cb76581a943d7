/*
 * Fills the three injected fields of PickupDropoffFragment from providers. injectMembers asks each
 * provider for an instance at call time, in the order preferences, network, JSON parser, and
 * assigns it straight to the field. Because the static inject methods write the fields directly,
 * those fields must stay non-private and the fragment must stay in this package.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupDropoffFragment_MembersInjector implements MembersInjector<PickupDropoffFragment> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    private final Provider<JsonParseUtils> jsonParseUtilsProvider;

    /**
     * Holds the providers rather than instances, so nothing is created until injectMembers runs.
     */
    public PickupDropoffFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider, Provider<NetworkHelper> networkHelperProvider, Provider<JsonParseUtils> jsonParseUtilsProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.jsonParseUtilsProvider = jsonParseUtilsProvider;
    }

    public static MembersInjector<PickupDropoffFragment> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<NetworkHelper> networkHelperProvider, Provider<JsonParseUtils> jsonParseUtilsProvider) {
        return new PickupDropoffFragment_MembersInjector(preferencesHelperProvider, networkHelperProvider, jsonParseUtilsProvider);
    }

    @Override
    public void injectMembers(PickupDropoffFragment instance) {
        // get is called on each injection, so whether two fragments share an instance depends on
        // each provider's scope.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectNetworkHelper(instance, networkHelperProvider.get());
        injectJsonParseUtils(instance, jsonParseUtilsProvider.get());
    }

    public static void injectPreferencesHelper(PickupDropoffFragment instance,
            PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectNetworkHelper(PickupDropoffFragment instance,
            NetworkHelper networkHelper) {
        instance.networkHelper = networkHelper;
    }

    public static void injectJsonParseUtils(PickupDropoffFragment instance,
            JsonParseUtils jsonParseUtils) {
        instance.jsonParseUtils = jsonParseUtils;
    }
}
