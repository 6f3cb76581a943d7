/*
 * Binds the footer holder's one LinearLayout field from the inflated footer view. Unbind clears
 * that field and the holder reference, so the holder stops pointing at the view.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class OrdersHistoryAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private OrdersHistoryAdapter.FooterViewHolder target;

  public OrdersHistoryAdapter$FooterViewHolder_ViewBinding(OrdersHistoryAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.footer_root_view, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrdersHistoryAdapter.FooterViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
