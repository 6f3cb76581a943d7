/*
 * Feeds a RecyclerView with order history rows followed by one trailing footer that asks for more
 * data. getItemCount and getItemViewType place the footer at index list.size(), and
 * onCreateViewHolder inflates a footer or row layout to match. onBindViewHolder fills a row from
 * its HistoryModel, or hands the footer layout to the LoadMoreListener. Each amount is formatted
 * with the currency of the country found by the order's ISO code, in a map built once in the
 * constructor.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.CurrencyModel;
import com.obreren.logistics.data.db.models.HistoryModel;
import com.obreren.logistics.interfaces.ItemClickListener;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OrdersHistoryAdapter extends RecyclerView.Adapter<RecyclerView. ViewHolder> {

    /**
     * View type for the footer. Rows use the default type from super, which is 0, so the two types
     * stay distinct.
     */
    private static final int FOOTER_VIEW = 1;
    private final List<HistoryModel> list;
    private final Context context;
    /**
     * Keyed by ISO code. If two countries share a code, the later one in the constructor list
     * replaces the earlier.
     */
    private final Map<String, Country> countries = new HashMap<>();
    private ItemClickListener<HistoryModel> itemClickListener;
    AnimationUtils animationUtils;
    StringUtils stringUtils;
    LoadMoreListener listener;

    public OrdersHistoryAdapter(Context context, List<HistoryModel> list, List<Country> countries,
                                AnimationUtils animationUtils, StringUtils stringUtils, LoadMoreListener listener) {
        this.context = context;
        this.list = list;
        this.animationUtils = animationUtils;
        this.stringUtils = stringUtils;
        this.listener = listener;
        for (Country country : countries)
            this.countries.put(country.getIsoCode(), country);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_more_loading, parent, false);
            return new FooterViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_orders_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof ViewHolder) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.pickUpAddressTv.setText(list.get(position).getPickupLoc());
                viewHolder.destAddressTv.setText(list.get(position).getDestLoc());
                try {
                    // requireNonNull turns an unknown country code into an exception, and the
                    // catch then shows an empty amount. A non-numeric trip amount ends the same
                    // way through parseDouble.
                    CurrencyModel currency = Objects.requireNonNull(countries.get(list.get(position).getCountryIso())).getCurrency();
                    viewHolder.tripAmountTv.setText(StringUtils.formatAmount(currency.getCode(), Double.parseDouble(list.get(position).getTripAmount())));
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.tripAmountTv.setText("");
                }
                // Styles the amount label on every bind, with white and primary colors and the
                // corner_radius_16dp dimension, even when the amount was blanked.
                animationUtils.customShape(viewHolder.tripAmountTv, context.getResources().getColor(R.color.colorWhite),
                        context.getResources().getColor(R.color.colorPrimary), context.getResources().getDimension(R.dimen.corner_radius_16dp));
                viewHolder.pickUpTimeTv.setText(stringUtils.convertTimeStringFormat(list.get(position).getPickupTime(),
                        "MMMM dd, yyyy - hh:mm a"));
                viewHolder.vehicleTv.setText(list.get(position).getVehicleNumber());

                // With no listener set, a row click does nothing. Otherwise the listener gets the
                // bound position and the HistoryModel at that position.
                viewHolder.itemView.setOnClickListener(view -> {
                    if (itemClickListener != null)
                        itemClickListener.onClick(position, list.get(position));
                });
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerHolder = (FooterViewHolder) holder;
                // Binding the footer is the load-more trigger. It happens each time the footer is
                // bound, and the listener receives the footer's root layout.
                listener.onLoadMore(footerHolder.rootLayout);
            }
        } catch (Exception e) {
            // Any exception during binding is printed and swallowed. The holder keeps whatever it
            // already showed for the parts not yet set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer. Otherwise one extra slot holds the
        // footer, so 10 orders give 11 items.
        if (list.size() == 0) {
            return 0;
        }

        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot is the footer. With 10 orders, that is index 10.
        if (position == list.size()) {
            return FOOTER_VIEW;
        }

        return super.getItemViewType(position);
    }

    /**
     * Can be set after construction. The click lambda reads this field when the click happens, so
     * a later listener also applies to rows already bound.
     */
    public void setItemClickListener(ItemClickListener<HistoryModel> listener) {
        itemClickListener = listener;
    }

    public interface LoadMoreListener {
        void onLoadMore(View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.oh_pickup_tv)
        TextView pickUpAddressTv;
        @BindView(R.id.oh_row_drop_off_tv)
        TextView destAddressTv;
        @BindView(R.id.oh_row_pick_up_time_tv)
        TextView pickUpTimeTv;
        @BindView(R.id.oh_row_vehicle)
        TextView vehicleTv;
        @BindView(R.id.oh_row_trip_amount_tv)
        TextView tripAmountTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footer_root_view)
        LinearLayout rootLayout;

        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
