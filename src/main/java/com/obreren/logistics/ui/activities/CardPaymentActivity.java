package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivityCardPaymentBinding;
import com.obreren.logistics.utils.UiUtils;

import javax.inject.Inject;

/**
 * Pays an order's amount by card: shows the amount, the card fee and the total, and takes the card
 * in a CardInputWidget.
 */
public class CardPaymentActivity extends BaseActivity {

    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    UiUtils mUiUtils;

    private ActivityCardPaymentBinding binding;

    public static Intent newIntent(Context context, String tripId, double amount, String currency) {
        Intent intent = new Intent(context, CardPaymentActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("amount", amount);
        intent.putExtra("currency", currency);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
    }
}
