/*
 * Switches between two fragments for one saved address. A tab listener calls showTab, which builds
 * a new fragment for the chosen position and replaces whatever is in the R.id.view_pager
 * container. Both fragments get the same intent extras, and nothing is kept between switches,
 * because each selection creates a new instance.
 */
package com.obreren.logistics.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obreren.logistics.R;
import com.obreren.logistics.databinding.ActivityEditAddressBinding;
import com.obreren.logistics.ui.fragments.EditAddressFragment;
import com.obreren.logistics.ui.fragments.UserFragment;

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
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.text_update_address);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.text_address));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.text_add_user));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first added tab is selected before the listener is attached, so no callback fires
        // for it and the first fragment has to be shown here.
        showTab(0);
    }

    /**
     * Both fragments read the address ("a_*") from their arguments, so each gets the intent's
     * extras.
     */
    private void showTab(int position) {
        // Position 0 gives the address fragment; any other position gives the user fragment.
        Fragment fragment = position == 0 ? new EditAddressFragment() : new UserFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.view_pager, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // This slide transition is applied only on the Up arrow path.
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
