package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivitySettingsBinding;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import javax.inject.Inject;

/**
 * Settings: app language, contact us, rate the app, privacy policy, terms and the app version.
 */
public class SettingsActivity extends BaseActivity {

    @Inject
    StringUtils mStringUtils;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    UiUtils mUiUtils;

    private ActivitySettingsBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
    }
}
