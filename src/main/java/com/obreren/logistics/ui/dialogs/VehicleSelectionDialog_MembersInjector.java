/*
 * Fills VehicleSelectionDialog's injected adapter field from a provider. injectMembers asks the
 * provider for one adapter on each call and assigns it through the static injectMAdapter. That
 * method writes the field directly, so the field has to stay non-private.
 */
package com.obreren.logistics.ui.dialogs;

import com.obreren.logistics.ui.adapters.VehiclesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSelectionDialog_MembersInjector implements MembersInjector<VehicleSelectionDialog> {
    private final Provider<VehiclesAdapter> mAdapterProvider;

    public VehicleSelectionDialog_MembersInjector(
            Provider<VehiclesAdapter> mAdapterProvider) {
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<VehicleSelectionDialog> create(
            Provider<VehiclesAdapter> mAdapterProvider) {
        return new VehicleSelectionDialog_MembersInjector(mAdapterProvider);
    }

    @Override
    public void injectMembers(VehicleSelectionDialog instance) {
        // Each injection gets whatever the provider returns at that moment; whether that is a new
        // adapter or a shared one depends on the provider's binding.
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMAdapter(VehicleSelectionDialog instance, VehiclesAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
