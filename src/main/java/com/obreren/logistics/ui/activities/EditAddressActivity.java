package com.obreren.logistics.ui.activities;

import android.os.Bundle;

import com.obreren.logistics.databinding.ActivityEditAddressBinding;

/**
 * Edits a saved address and its users, in two tabs (EditAddressFragment and UserFragment). The
 * address comes in the "a_*" extras from AddressesActivity.
 */
public class EditAddressActivity extends BaseActivity {

    private ActivityEditAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
    }
}
