/*
 * Fills the two @Inject fields of CitySelectionActivity from providers. injectMembers takes one
 * value from each provider per call and sets the preferences helper first, then the adapter. The
 * static setters write the package-visible fields directly, which is why those fields are not
 * private.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.CitiesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectionActivity_MembersInjector implements MembersInjector<CitySelectionActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CitiesAdapter> mAdapterProvider;

  public CitySelectionActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CitiesAdapter> mAdapterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CitySelectionActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CitiesAdapter> mAdapterProvider) {
    return new CitySelectionActivity_MembersInjector(mPreferencesHelperProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CitySelectionActivity instance) {
    // get is called on each injection, so every activity instance receives whatever its provider
    // supplies at that moment.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPreferencesHelper(CitySelectionActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMAdapter(CitySelectionActivity instance, CitiesAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
