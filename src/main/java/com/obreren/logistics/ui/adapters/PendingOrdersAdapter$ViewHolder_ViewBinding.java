/*
 * Finds eleven views in a pending-order row by id and assigns them to the row holder: eight
 * TextViews, a CardView, a LinearLayout and a MaterialButton. Unbind nulls all eleven fields and
 * the holder reference.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public class PendingOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingOrdersAdapter.ViewHolder target;

  public PendingOrdersAdapter$ViewHolder_ViewBinding(PendingOrdersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in the order written. The first id missing from the row layout, or pointing
    // at a view of another type, throws and leaves the later fields unset.
    target.pickUpAddressTv = Utils.findRequiredViewAsType(source, R.id.r_pending_pu_address_tv, "field 'pickUpAddressTv'", TextView.class);
    target.destAddressTv = Utils.findRequiredViewAsType(source, R.id.r_pending_do_address_tv, "field 'destAddressTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.r_pending_status_tv, "field 'statusTv'", TextView.class);
    // This uses the id root_view, unlike the prefixed ids around it, so the row layout must
    // declare exactly that id.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.r_pending_time_tv, "field 'timeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.r_pending_day_tv, "field 'dayTv'", TextView.class);
    target.monthYearTv = Utils.findRequiredViewAsType(source, R.id.r_pending_month_year_tv, "field 'monthYearTv'", TextView.class);
    target.badgeCounterTv = Utils.findRequiredViewAsType(source, R.id.r_pending_badge_count_tv, "field 'badgeCounterTv'", TextView.class);
    target.bookingIdTv = Utils.findRequiredViewAsType(source, R.id.r_booking_id_tv, "field 'bookingIdTv'", TextView.class);
    target.badgeCounterLayout = Utils.findRequiredViewAsType(source, R.id.r_pending_badge_layout, "field 'badgeCounterLayout'", LinearLayout.class);
    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.details_button, "field 'detailsButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    PendingOrdersAdapter.ViewHolder target = this.target;
    // A repeat unbind throws here, because the first call nulled target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpAddressTv = null;
    target.destAddressTv = null;
    target.statusTv = null;
    target.rootView = null;
    target.timeTv = null;
    target.dayTv = null;
    target.monthYearTv = null;
    target.badgeCounterTv = null;
    target.bookingIdTv = null;
    target.badgeCounterLayout = null;
    // After this every bound field is null, so the holder can't be bound to a row again without a
    // new lookup.
    target.detailsButton = null;
  }
}
