/*
 * Connects PaymentsFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view in source, failing if one is missing or of the wrong
 * type, and routes the send button's clicks to onCustomerInfo. unbind reverses this by clearing
 * the fields and the listener, and it may run only once.
 */
package com.obreren.logistics.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public class PaymentsFragment_ViewBinding implements Unbinder {
  private PaymentsFragment target;

  /**
   * Keeps the send button so unbind can detach its click listener.
   */
  private View view7f0a0395;

  public PaymentsFragment_ViewBinding(final PaymentsFragment target, View source) {
    this.target = target;

    View view;
    target.cardTitleTextView = Utils.findRequiredViewAsType(source, R.id.pay_card_title, "field 'cardTitleTextView'", TextView.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.pay_et_phoneNumber, "field 'phoneNumberEditText'", PhoneNumberWidget.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.pay_pet_otp, "field 'otpEditText'", PinEntryEditText.class);
    target.mobileNumberCard = Utils.findRequiredViewAsType(source, R.id.pay_card_number, "field 'mobileNumberCard'", LinearLayout.class);
    target.otpCard = Utils.findRequiredViewAsType(source, R.id.pay_card_otp, "field 'otpCard'", LinearLayout.class);
    target.customerNameTextView = Utils.findRequiredViewAsType(source, R.id.pay_tv_customerName, "field 'customerNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_sendOtp, "method 'onCustomerInfo'");
    view7f0a0395 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap does not start two lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCustomerInfo();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentsFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTitleTextView = null;
    target.phoneNumberEditText = null;
    target.otpEditText = null;
    target.mobileNumberCard = null;
    target.otpCard = null;
    target.customerNameTextView = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
