/*
 * Binds each bid in the caller's list to a row showing its amount, labour and other charges in the
 * bid's currency, its time in the device's zone and its status text. The answer buttons appear
 * only while the adapter is answerable and the bid is open. A tap passes the row's position and
 * the wanted status to the listener, which does the actual accepting or rejecting.
 */
package com.obreren.logistics.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.BidModel;
import com.obreren.logistics.databinding.RowBidingsBinding;
import com.obreren.logistics.interfaces.BidAcceptRejectListener;
import com.obreren.logistics.utils.StringUtils;

import java.util.List;

/**
 * The transporters' bids on a pending order, one row_bidings row each. Accept reports status 1 and
 * reject status 2 to the listener, for bids not yet answered while the order still takes answers.
 */
public class BidingsAdapter extends RecyclerView.Adapter<BidingsAdapter.ViewHolder> {

    private final List<BidModel> list;
    private final StringUtils mStringUtils;
    private final BidAcceptRejectListener listener;
    /**
     * This starts as true, and setAnswerable does not notify the adapter, so rows already on
     * screen keep their buttons until the caller refreshes them.
     */
    private boolean answerable = true;

    public BidingsAdapter(List<BidModel> list, StringUtils mStringUtils, BidAcceptRejectListener listener) {
        this.list = list;
        this.mStringUtils = mStringUtils;
        this.listener = listener;
    }

    /** False once a bid of the order is accepted: the other bids can no longer be answered. */
    public void setAnswerable(boolean answerable) {
        this.answerable = answerable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowBidingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BidModel bid = list.get(position);
        RowBidingsBinding row = holder.binding;
        row.rBidingAmountLabelTv.setText(R.string.text_bid_amount);
        // formatAmount puts the code first and drops zero cents, so currency PKR with 1250.0 gives
        // "PKR 1,250".
        row.rBidingAmountTv.setText(StringUtils.formatAmount(bid.getCurrency(), bid.getAmount()));
        row.labourChargesLabel.setText(R.string.labour_charges);
        row.labourChargesValue.setText(StringUtils.formatAmount(bid.getCurrency(), bid.getLabourCharges()));
        row.otherChargesLabel.setText(R.string.other_charges);
        row.otherChargesValue.setText(StringUtils.formatAmount(bid.getCurrency(), bid.getOtherCharges()));
        // The time is parsed with the configured server format and zone; if it can't be parsed,
        // the raw server text is shown instead.
        row.rBidingTimeTv.setText(mStringUtils.convertTimeStringFormat(bid.getAddtime(), "dd-MM-yyyy hh:mm a"));

        // Status 0 is open, 1 accepted, 2 rejected.
        if (bid.getStatus() == 1) {
            row.rBidingStatusTv.setText(R.string.text_accepted);
        } else if (bid.getStatus() == 2) {
            row.rBidingStatusTv.setText(R.string.text_rejected);
        } else {
            row.rBidingStatusTv.setText(R.string.text_pending);
        }
        // A bid with status 0 shows its buttons only while the adapter is answerable; an accepted
        // or rejected bid never shows them.
        row.rBidingBtnLayout.setVisibility(answerable && bid.getStatus() == 0 ? View.VISIBLE : View.GONE);
        row.rBidingAcceptBtn.setText(R.string.text_accept);
        row.rBidingRejectBtn.setText(R.string.text_reject);
        // The listeners are set on every bind, even while the buttons are hidden. The codes 1 and
        // 2 match the status values above, and the position is read at tap time.
        row.rBidingAcceptBtn.setOnClickListener(v -> listener.onBidAcceptReject(holder.getAdapterPosition(), 1));
        row.rBidingRejectBtn.setOnClickListener(v -> listener.onBidAcceptReject(holder.getAdapterPosition(), 2));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowBidingsBinding binding;

        ViewHolder(RowBidingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
