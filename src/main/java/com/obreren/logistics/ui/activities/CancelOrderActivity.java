package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.ActivityCancelOrderBinding;
import com.obreren.logistics.utils.JsonParseUtils;

import javax.inject.Inject;

/**
 * Cancels a pending order with a reason picked from the list or typed in.
 */
public class CancelOrderActivity extends BaseActivity {

    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;

    private ActivityCancelOrderBinding binding;

    public static Intent newIntent(Context context, String tripId) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("tripId", tripId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
    }
}
