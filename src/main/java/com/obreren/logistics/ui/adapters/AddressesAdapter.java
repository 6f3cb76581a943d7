/*
 * Feeds a RecyclerView of saved addresses from a list the caller owns, and adds one footer row
 * after the last address whenever that list has any. getItemViewType marks the position just past
 * the list as the footer, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * then either fills an address row or hands the footer's root view to the load-more listener. Edit
 * taps report the row's current adapter position, which the caller maps back into the same list.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.databinding.FooterMoreLoadingBinding;
import com.obreren.logistics.databinding.RowAddressesBinding;

import java.util.List;

/**
 * Lists saved addresses followed by one footer row; binding the footer asks for the next page.
 */
public class AddressesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows get the base adapter's default type, 0, so the value 1 keeps the footer apart.
     */
    private static final int FOOTER_VIEW = 1;
    private final Context context;
    private final List<AddressModel> list;
    private final EditListener editListener;
    private final LoadMoreListener loadMoreListener;

    public AddressesAdapter(Context context, List<AddressModel> list, EditListener editListener,
                            LoadMoreListener loadMoreListener) {
        this.context = context;
        // The caller's own list object is kept here, so pages the caller appends to it appear once
        // the caller notifies the adapter.
        this.list = list;
        this.editListener = editListener;
        this.loadMoreListener = loadMoreListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER_VIEW) {
            return new FooterViewHolder(FooterMoreLoadingBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder(RowAddressesBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            RowAddressesBinding row = ((ViewHolder) holder).binding;
            AddressModel address = list.get(position);
            row.rAddressTvTitleAddress.setText(address.getAddressTitle());
            row.rAddressTvCompAddress.setText(address.getAddress());
            row.rAddressTvTel.setText(address.getPhone());
            // Status 1 reads as active, and every other value, including 0, reads as inactive.
            row.rAddressTvStatus.setText(context.getString(
                    address.getStatus() == 1 ? R.string.text_active : R.string.text_inactive));
            // The position is read when the button is tapped, not captured at bind time, so a row
            // shifted by later inserts still reports its current index.
            row.editBtnLayout.setOnClickListener(v -> editListener.onEdit(holder.getAdapterPosition()));
        } else {
            // This runs on every bind of the footer, so the listener may be asked more than once
            // for the same page.
            loadMoreListener.onLoadMore(((FooterViewHolder) holder).binding.footerRootView);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer, so no page is requested. For example,
        // 10 addresses give 11 items: positions 0 to 9 are rows and 10 is the footer.
        return list.isEmpty() ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? FOOTER_VIEW : super.getItemViewType(position);
    }

    public interface EditListener {
        void onEdit(int position);
    }

    public interface LoadMoreListener {
        void onLoadMore(View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowAddressesBinding binding;

        ViewHolder(RowAddressesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        final FooterMoreLoadingBinding binding;

        FooterViewHolder(FooterMoreLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
