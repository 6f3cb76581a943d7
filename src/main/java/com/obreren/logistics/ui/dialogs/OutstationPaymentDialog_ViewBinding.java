/*
 * Attaches the dialog's message and payment_methods_list views to its fields.
 * findRequiredViewAsType throws if either view is absent from the layout or has the wrong type.
 * unbind nulls both fields and throws on a second call.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class OutstationPaymentDialog_ViewBinding implements Unbinder {
  private OutstationPaymentDialog target;

  @UiThread
  public OutstationPaymentDialog_ViewBinding(OutstationPaymentDialog target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.paymentMethodsList = Utils.findRequiredViewAsType(source, R.id.payment_methods_list, "field 'paymentMethodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutstationPaymentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.message = null;
    target.paymentMethodsList = null;
  }
}
