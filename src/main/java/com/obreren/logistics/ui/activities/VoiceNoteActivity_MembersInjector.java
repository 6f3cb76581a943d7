/*
 * Fills VoiceNoteActivity's four @Inject fields from Providers supplied at construction.
 * injectMembers asks each Provider for an instance on every call and passes it to a static setter
 * that assigns the field directly, and that direct assignment needs the fields to be visible
 * within the package. The static setters can also be called on their own to set a single field.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceNoteActivity_MembersInjector implements MembersInjector<VoiceNoteActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  /**
   * The providers are stored, not resolved; nothing is fetched until injectMembers runs.
   */
  public VoiceNoteActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<VoiceNoteActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new VoiceNoteActivity_MembersInjector(mPreferencesHelperProvider, mNetworkHelperProvider, mJsonParseUtilsProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(VoiceNoteActivity instance) {
    // Fields are filled in this order: preferences, network, JSON parsing, UI utilities. Each
    // get() happens just before its assignment, so a provider that throws leaves the later fields
    // unset.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(VoiceNoteActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMNetworkHelper(VoiceNoteActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMJsonParseUtils(VoiceNoteActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMUiUtils(VoiceNoteActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
