/*
 * Binds the pending-orders screen's swipe refresh layout, order list and empty view into the
 * activity's fields, and clears them again on unbind.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class PendingOrdersActivity_ViewBinding implements Unbinder {
  private PendingOrdersActivity target;

  /**
   * Searches the window's decor view, so the layout must be set before this runs.
   */
  @UiThread
  public PendingOrdersActivity_ViewBinding(PendingOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingOrdersActivity_ViewBinding(PendingOrdersActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw IllegalStateException
    // naming the quoted field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pof_order_rv_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    PendingOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
