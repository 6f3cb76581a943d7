/*
 * Shows orders as cards with the trip id, both addresses, the pickup time split into time, day and
 * month-year, and a status label. Pending orders that have bids also get a badge. onBindViewHolder
 * reads everything from the OrderModel at the position, and a tap on the details button goes to
 * DetailsListener with that position. StringUtils can arrive through the constructor or the
 * @Inject field, and the members injector writes that same field.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.OrderModel;
import com.obreren.logistics.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class PendingOrdersAdapter extends RecyclerView.Adapter<PendingOrdersAdapter.ViewHolder> {

    private Context context;
    private List<OrderModel> list;
    private DetailsListener listener;

    /**
     * Set both by field injection and by the constructor. Whichever runs last wins.
     */
    @Inject
    StringUtils mStringUtils;

    public PendingOrdersAdapter(Context context,
                                List<OrderModel> list,
                                StringUtils mStringUtils,
                                DetailsListener listener) {
        this.context = context;
        this.list = list;
        this.mStringUtils = mStringUtils;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pending_orders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bookingIdTv.setText(String.valueOf(list.get(position).getTripId()));
        holder.pickUpAddressTv.setText(list.get(position).getPickUpAddress());
        holder.destAddressTv.setText(list.get(position).getDestAddress());

        // The one stored pickup time is formatted three times, so it fills three labels: a 12-hour
        // clock with an AM/PM marker, a two-digit day, and a numeric month with a four-digit year.
        holder.timeTv.setText(mStringUtils.convertTimeStringFormat(list.get(position).getPickUpTime(), "hh:mm a"));
        holder.dayTv.setText(mStringUtils.convertTimeStringFormat(list.get(position).getPickUpTime(), "dd"));
        String monthYear = mStringUtils.convertTimeStringFormat(list.get(position).getPickUpTime(), "MM-yyyy");

        holder.monthYearTv.setText(monthYear);

        // Hidden first because holders are recycled. Only the pending branch can show it again, so
        // rows with any other status never keep a stale badge.
        holder.badgeCounterLayout.setVisibility(View.GONE);
        // Status codes are 0 pending, 1 accepted and 2 rejected. Any other value, negatives
        // included, is shown as expired.
        if (list.get(position).getStatus() == 0) {
            holder.statusTv.setText(context.getString(R.string.text_pending));
            // The badge layout appears when the order has any bids in total. The number inside
            // shows only when getBidsCount is positive, so a total of 3 with a count of 0 gives a
            // badge with its counter hidden.
            if (list.get(position).getTotalBidsCount() > 0) {
                holder.badgeCounterLayout.setVisibility(View.VISIBLE);
                // The counter's visibility is set in both branches, so a recycled holder never
                // keeps the previous row's counter state.
                if (list.get(position).getBidsCount() > 0) {
                    holder.badgeCounterTv.setVisibility(View.VISIBLE);
                    holder.badgeCounterTv.setText(String.valueOf(list.get(position).getBidsCount()));
                } else {
                    holder.badgeCounterTv.setVisibility(View.GONE);
                }
            } else {
                holder.badgeCounterLayout.setVisibility(View.GONE);
            }
        } else if (list.get(position).getStatus() == 1) {
            holder.statusTv.setText(context.getString(R.string.text_accepted));
        } else if (list.get(position).getStatus() == 2) {
            holder.statusTv.setText(context.getString(R.string.text_rejected));
        } else {
            holder.statusTv.setText(context.getString(R.string.text_Expired));
        }

        // The listener is called without a null check, so the constructor must receive a non-null
        // DetailsListener.
        holder.detailsButton.setOnClickListener(view -> listener.onClickDetails(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface DetailsListener {
        void onClickDetails(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.r_pending_pu_address_tv)
        TextView pickUpAddressTv;
        @BindView(R.id.r_pending_do_address_tv)
        TextView destAddressTv;
        @BindView(R.id.r_pending_status_tv)
        TextView statusTv;
        @BindView(R.id.root_view)
        CardView rootView;
        @BindView(R.id.r_pending_time_tv)
        TextView timeTv;
        @BindView(R.id.r_pending_day_tv)
        TextView dayTv;
        @BindView(R.id.r_pending_month_year_tv)
        TextView monthYearTv;
        @BindView(R.id.r_pending_badge_count_tv)
        TextView badgeCounterTv;
        @BindView(R.id.r_booking_id_tv)
        TextView bookingIdTv;
        @BindView(R.id.r_pending_badge_layout)
        LinearLayout badgeCounterLayout;
        @BindView(R.id.details_button)
        MaterialButton detailsButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
