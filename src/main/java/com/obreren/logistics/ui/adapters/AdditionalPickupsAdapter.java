/*
 * Shows one row per additional pickup point in a RecyclerView, with only the point's address text.
 * The owner obtains the adapter through injection with a context. It then passes points to
 * setItems, which replaces the whole list and redraws every row.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.data.db.models.AdditionalPickupPoint;
import com.obreren.logistics.databinding.RowSimpleAddressesBinding;
import com.obreren.logistics.di.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the addresses of an order's additional pickup or drop-off points.
 */
public class AdditionalPickupsAdapter extends RecyclerView.Adapter<AdditionalPickupsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The adapter keeps its own list: setItems copies the points in, so later changes to the
     * caller's list do not appear until setItems is called again.
     */
    private final List<AdditionalPickupPoint> mList = new ArrayList<>();

    @Inject
    public AdditionalPickupsAdapter(@ActivityContext Context context) {
        mContext = context;
    }

    public void setItems(List<AdditionalPickupPoint> items) {
        mList.clear();
        mList.addAll(items);
        // No per-item change is computed, so every row is rebound after each call, even one with
        // an identical list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the injected context rather than the parent's, so rows take their theme
        // from that context.
        return new ViewHolder(RowSimpleAddressesBinding.inflate(
                LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.rAddressTvCompAddress.setText(mList.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowSimpleAddressesBinding binding;

        ViewHolder(RowSimpleAddressesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
