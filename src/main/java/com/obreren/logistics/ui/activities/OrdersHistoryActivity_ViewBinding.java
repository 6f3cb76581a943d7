/*
 * Binds the order list RecyclerView and the empty-state view into an OrdersHistoryActivity, and
 * clears both in unbind. A missing or mistyped view throws during lookup. onCreate hands the
 * resulting Unbinder to setUnbinder.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class OrdersHistoryActivity_ViewBinding implements Unbinder {
  private OrdersHistoryActivity target;

  public OrdersHistoryActivity_ViewBinding(OrdersHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrdersHistoryActivity_ViewBinding(OrdersHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ohf_order_rv_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    OrdersHistoryActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
