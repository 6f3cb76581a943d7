/*
 * Binds the status row holder's two text fields to views in the row layout at construction and
 * nulls them on the first unbind.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class CompletedOrderDetailActivity$StatusLogViewHolder_ViewBinding implements Unbinder {
  private CompletedOrderDetailActivity.StatusLogViewHolder target;

  public CompletedOrderDetailActivity$StatusLogViewHolder_ViewBinding(
      CompletedOrderDetailActivity.StatusLogViewHolder target, View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedOrderDetailActivity.StatusLogViewHolder target = this.target;
    // A second unbind fails here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.timestamp = null;
  }
}
