/*
 * Binds the booked-orders list's refresh layout, recycler view and empty view to the activity's
 * fields, with no click handlers. unbind nulls those three fields once; calling it a second time
 * throws.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class BookedOrdersActivity_ViewBinding implements Unbinder {
  private BookedOrdersActivity target;

  public BookedOrdersActivity_ViewBinding(BookedOrdersActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookedOrdersActivity_ViewBinding(BookedOrdersActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bof_order_rv_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    BookedOrdersActivity target = this.target;
    // A cleared target marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
