package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivityPhoneNumberBinding;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import javax.inject.Inject;

/**
 * Entry screen of sign-in: the customer enters a phone number. Type 4 adds a user to a saved
 * address (UserFragment); the other callers start it without a type.
 */
public class PhoneNumberActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";

    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    UiUtils mUiUtils;

    private ActivityPhoneNumberBinding binding;

    public static Intent getNewIntent(Context context) {
        return new Intent(context, PhoneNumberActivity.class);
    }

    public static Intent getNewIntent(Context context, int type) {
        Intent intent = new Intent(context, PhoneNumberActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.phoneNumberToolbar);
    }
}
