/*
 * Shows OrderModel entries as cards in a RecyclerView and opens BookedOrderDetailActivity for the
 * tapped card. onCreateViewHolder inflates row_booked_orders, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder copies the addresses and vehicle name into the row and
 * splits the pick-up time into separate time, day and month-year texts through StringUtils. The
 * constructor keeps the list reference it is given, so that list's current size drives
 * getItemCount.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.OrderModel;
import com.obreren.logistics.ui.activities.BookedOrderDetailActivity;
import com.obreren.logistics.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class BookedOrdersAdapter extends RecyclerView.Adapter<BookedOrdersAdapter.ViewHolder> {

    private Context context;
    /**
     * Set by the constructor, but BookedOrdersAdapter_MembersInjector can overwrite it with a
     * StringUtils from its provider.
     */
    @Inject
    StringUtils mStringUtils;
    private List<OrderModel> list;

    public BookedOrdersAdapter(Context ctx, List<OrderModel> data, StringUtils stringUtils) {
        this.context = ctx;
        this.list = data;
        this.mStringUtils = stringUtils;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booked_orders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.pickUpAddressTv.setText(list.get(position).getPickUpAddress());
        holder.destAddressTv.setText(list.get(position).getDestAddress());
        // The status view is filled with the order's vehicle name.
        holder.statusTv.setText(list.get(position).getVehicleName());
        // The same pick-up time string is passed to convertTimeStringFormat three times, each with
        // a different output pattern, so the card shows time, day and month-year in three views.
        holder.timeTv.setText(mStringUtils.convertTimeStringFormat(list.get(position).getPickUpTime(), "hh:mm a"));
        holder.dayTv.setText(mStringUtils.convertTimeStringFormat(list.get(position).getPickUpTime(), "dd"));
        holder.monthYearTv.setText(mStringUtils.convertTimeStringFormat(list.get(position).getPickUpTime(), "MM-yyyy"));
        // The listener calls list.get(position) at click time, not bind time, so it opens whatever
        // order sits at that index when the card is tapped.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BookedOrderDetailActivity.class);
                // Both ids are turned into strings before they are put, so the detail activity has
                // to read "trip_id" and "address_id" as String extras.
                intent.putExtra("trip_id", "" + list.get(position).getTripId());
                intent.putExtra("address_id", "" + list.get(position).getPickUpAddId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Field names and ids match the lookups in BookedOrdersAdapter$ViewHolder_ViewBinding, and
     * ButterKnife.bind fills them from the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.r_pending_pu_address_tv)
        TextView pickUpAddressTv;
        @BindView(R.id.r_pending_do_address_tv)
        TextView destAddressTv;
        @BindView(R.id.r_pending_status_tv)
        TextView statusTv;
        @BindView(R.id.r_pending_detail_btn)
        TextView detailBtn;
        @BindView(R.id.r_booked_time_tv)
        TextView timeTv;
        @BindView(R.id.r_booked_day_tv)
        TextView dayTv;
        @BindView(R.id.r_booked_month_year_tv)
        TextView monthYearTv;
        @BindView(R.id.root_view)
        CardView rootView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
