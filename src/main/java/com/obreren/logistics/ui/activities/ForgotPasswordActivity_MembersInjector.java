/*
 * Fills the five injected fields of ForgotPasswordActivity from Dagger providers. create and the
 * constructor take one Provider per dependency, in the same order, and keep them. injectMembers
 * calls get on each provider and hands the value to a static injector, which assigns the
 * activity's field directly. Those fields are null until injection runs, which the activity
 * requests through getActivityComponent().inject in onCreate. The static injectors can also set a
 * single field from a ready value.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector
        implements MembersInjector<ForgotPasswordActivity> {
    /**
     * One provider per injected field. get is called once per field on each injectMembers call.
     */
    private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

    private final Provider<StringUtils> mStringUtilsProvider;

    private final Provider<UiUtils> mUiUtilsProvider;

    private final Provider<NetworkHelper> mNetworkHelperProvider;

    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    public ForgotPasswordActivity_MembersInjector(
            Provider<JsonParseUtils> mJsonParseUtilsProvider,
            Provider<StringUtils> mStringUtilsProvider,
            Provider<UiUtils> mUiUtilsProvider,
            Provider<NetworkHelper> mNetworkHelperProvider,
            Provider<PreferencesHelper> mPreferencesHelperProvider) {
        this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
        this.mStringUtilsProvider = mStringUtilsProvider;
        this.mUiUtilsProvider = mUiUtilsProvider;
        this.mNetworkHelperProvider = mNetworkHelperProvider;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    }

    /**
     * Arguments must come in the constructor's order: JSON parsing, string checks, UI, network,
     * preferences. Because each Provider has a different type argument, a swapped pair fails to
     * compile.
     */
    public static MembersInjector<ForgotPasswordActivity> create(
            Provider<JsonParseUtils> mJsonParseUtilsProvider,
            Provider<StringUtils> mStringUtilsProvider,
            Provider<UiUtils> mUiUtilsProvider,
            Provider<NetworkHelper> mNetworkHelperProvider,
            Provider<PreferencesHelper> mPreferencesHelperProvider) {
        return new ForgotPasswordActivity_MembersInjector(
                mJsonParseUtilsProvider,
                mStringUtilsProvider,
                mUiUtilsProvider,
                mNetworkHelperProvider,
                mPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        // Fields are set in provider order. If a get throws, the fields after it stay null,
        // including mPreferencesHelper, which updatePassword and updateForgotPassword read.
        injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
        injectMStringUtils(instance, mStringUtilsProvider.get());
        injectMUiUtils(instance, mUiUtilsProvider.get());
        injectMNetworkHelper(instance, mNetworkHelperProvider.get());
        injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    }

    public static void injectMJsonParseUtils(
            ForgotPasswordActivity instance, JsonParseUtils mJsonParseUtils) {
        instance.mJsonParseUtils = mJsonParseUtils;
    }

    /**
     * mStringUtils is the one dependency this injector sets that the payment activity's injector
     * does not. The password validators call isValidPassword on it.
     */
    public static void injectMStringUtils(
            ForgotPasswordActivity instance, StringUtils mStringUtils) {
        instance.mStringUtils = mStringUtils;
    }

    public static void injectMUiUtils(ForgotPasswordActivity instance, UiUtils mUiUtils) {
        instance.mUiUtils = mUiUtils;
    }

    public static void injectMNetworkHelper(
            ForgotPasswordActivity instance, NetworkHelper mNetworkHelper) {
        instance.mNetworkHelper = mNetworkHelper;
    }

    /**
     * Assigns whatever it is given, including null, with no check.
     */
    public static void injectMPreferencesHelper(
            ForgotPasswordActivity instance, PreferencesHelper mPreferencesHelper) {
        instance.mPreferencesHelper = mPreferencesHelper;
    }
}
