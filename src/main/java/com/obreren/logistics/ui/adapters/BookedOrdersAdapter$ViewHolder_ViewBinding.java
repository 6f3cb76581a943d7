/*
 * Looks up the eight views of one booked-order row by id and stores them in the fields of a
 * BookedOrdersAdapter.ViewHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once, so a missing id or a view of the wrong class fails right there. unbind can
 * run only once, because it nulls its own target before clearing the holder.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class BookedOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; it is null once unbind has run.
     */
    private BookedOrdersAdapter.ViewHolder target;

    public BookedOrdersAdapter$ViewHolder_ViewBinding(BookedOrdersAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.pickUpAddressTv = Utils.findRequiredViewAsType(source, R.id.r_pending_pu_address_tv, "field 'pickUpAddressTv'", TextView.class);
        target.destAddressTv = Utils.findRequiredViewAsType(source, R.id.r_pending_do_address_tv, "field 'destAddressTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.r_pending_status_tv, "field 'statusTv'", TextView.class);
        target.detailBtn = Utils.findRequiredViewAsType(source, R.id.r_pending_detail_btn, "field 'detailBtn'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.r_booked_time_tv, "field 'timeTv'", TextView.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.r_booked_day_tv, "field 'dayTv'", TextView.class);
        target.monthYearTv = Utils.findRequiredViewAsType(source, R.id.r_booked_month_year_tv, "field 'monthYearTv'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
    }

    @Override
    public void unbind() {
        BookedOrdersAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing the holder
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickUpAddressTv = null;
        target.destAddressTv = null;
        target.statusTv = null;
        target.detailBtn = null;
        target.timeTv = null;
        target.dayTv = null;
        target.monthYearTv = null;
        target.rootView = null;
    }
}
