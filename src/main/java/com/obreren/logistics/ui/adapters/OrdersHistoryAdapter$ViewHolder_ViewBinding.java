/*
 * Looks up five TextViews in a history row view by id and assigns them to the row holder's fields.
 * On unbind it nulls each of those fields and drops the holder reference.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class OrdersHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersHistoryAdapter.ViewHolder target;

  public OrdersHistoryAdapter$ViewHolder_ViewBinding(OrdersHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view there has
    // another type. The quoted field name goes into that error message.
    target.pickUpAddressTv = Utils.findRequiredViewAsType(source, R.id.oh_pickup_tv, "field 'pickUpAddressTv'", TextView.class);
    target.destAddressTv = Utils.findRequiredViewAsType(source, R.id.oh_row_drop_off_tv, "field 'destAddressTv'", TextView.class);
    target.pickUpTimeTv = Utils.findRequiredViewAsType(source, R.id.oh_row_pick_up_time_tv, "field 'pickUpTimeTv'", TextView.class);
    target.vehicleTv = Utils.findRequiredViewAsType(source, R.id.oh_row_vehicle, "field 'vehicleTv'", TextView.class);
    target.tripAmountTv = Utils.findRequiredViewAsType(source, R.id.oh_row_trip_amount_tv, "field 'tripAmountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersHistoryAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice. The holder reference is cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpAddressTv = null;
    target.destAddressTv = null;
    target.pickUpTimeTv = null;
    target.vehicleTv = null;
    target.tripAmountTv = null;
  }
}
