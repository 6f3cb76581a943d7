/*
 * Wires the amount dialog's views. amountInput and error are looked up as text views. The
 * submit_button view gets a DebouncingOnClickListener that calls onSubmit, so taps arriving right
 * after an accepted one are dropped. view7f0a04bf keeps that view so unbind can remove its
 * listener. unbind clears the fields and the listener, and throws if called again.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class PaymentAmountDialog_ViewBinding implements Unbinder {
  private PaymentAmountDialog target;

  private View view7f0a04bf;

  @UiThread
  public PaymentAmountDialog_ViewBinding(final PaymentAmountDialog target, View source) {
    this.target = target;

    View view;
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.amount_input, "field 'amountInput'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    view7f0a04bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAmountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountInput = null;
    target.error = null;

    view7f0a04bf.setOnClickListener(null);
    view7f0a04bf = null;
  }
}
