package com.obreren.logistics.ui.activities;

import android.os.Bundle;

import com.obreren.logistics.databinding.ActivitySelectAddressBinding;

/**
 * Lets the user pick one of the saved addresses (extra "list") for the point at "index" of side
 * "type", or choose the map instead. Returns "index", "id" (-1 for the map) and "type".
 */
public class SelectAddressActivity extends BaseActivity {

    private ActivitySelectAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
