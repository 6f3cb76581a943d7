/*
 * Shows the saved addresses sent by the caller as a list and ends with a result as soon as the
 * user taps one row or the map option. onCreate reads the point index, the side type and the list
 * from the intent. The map row and each adapter row both call returnAddress, which packs the
 * chosen id together with the index and type the screen was started with. Nothing is loaded or
 * stored here; the result intent is the only output.
 */
package com.obreren.logistics.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.databinding.ActivitySelectAddressBinding;
import com.obreren.logistics.databinding.RowSimpleAddressesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of the saved addresses (extra "list") for the point at "index" of side
 * "type", or choose the map instead. Returns "index", "id" (-1 for the map) and "type".
 */
public class SelectAddressActivity extends BaseActivity {

    private ActivitySelectAddressBinding binding;

    private int index;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no index extra, -1 is sent back, so the caller always gets either the index it sent
        // or -1.
        index = getIntent().getIntExtra("index", -1);
        // Without a type extra the side defaults to 1 and is returned as 1.
        type = getIntent().getIntExtra("type", 1);
        List<AddressModel> list = getIntent().getParcelableArrayListExtra("list");
        // A missing list shows an empty list; the map option still works.
        if (list == null) list = new ArrayList<>();

        // The caller opens the map picker itself when it gets id -1.
        binding.mapSelectLayout.setOnClickListener(v -> returnAddress(-1));

        binding.addressList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.addressList.setAdapter(new SimpleAddressesAdapter(list));
    }

    /**
     * Both choices end here with RESULT_OK and all three extras. Example: started with index 2 and
     * type 1, a tap on address 57 returns index 2, id 57 and type 1.
     */
    private void returnAddress(int addressId) {
        Intent data = new Intent();
        data.putExtra("index", index);
        data.putExtra("id", addressId);
        data.putExtra("type", type);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * One row per saved address (row_simple_addresses); a tap returns its id.
     */
    private class SimpleAddressesAdapter extends RecyclerView.Adapter<SimpleAddressesAdapter.ViewHolder> {

        /**
         * Keeps the list passed from onCreate and never changes it, so the row count stays fixed
         * for the life of the screen.
         */
        private final List<AddressModel> addresses;

        /**
         * The adapter is an inner class of the activity, which lets each row call returnAddress
         * directly.
         */
        SimpleAddressesAdapter(List<AddressModel> addresses) {
            this.addresses = addresses;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RowSimpleAddressesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AddressModel address = addresses.get(position);
            holder.row.rAddressTvCompAddress.setText(address.getAddress());
            // The listener captures this row's address when it is bound, so a recycled view gets a
            // new listener on each bind and returns the right id.
            holder.row.getRoot().setOnClickListener(v -> returnAddress(address.getAddressId()));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final RowSimpleAddressesBinding row;

            ViewHolder(RowSimpleAddressesBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
