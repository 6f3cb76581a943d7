/*
 * Binds and releases the row's single text field: the constructor looks up the payment_method view
 * in the row and stores it on the holder, and unbind clears that reference.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class OutstationPaymentDialog$OutstationPaymentViewHolder_ViewBinding implements Unbinder {
  private OutstationPaymentDialog.OutstationPaymentViewHolder target;

  @UiThread
  public OutstationPaymentDialog$OutstationPaymentViewHolder_ViewBinding(OutstationPaymentDialog.OutstationPaymentViewHolder target,
      View source) {
    this.target = target;

    target.paymentMehtod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMehtod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutstationPaymentDialog.OutstationPaymentViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMehtod = null;
  }
}
