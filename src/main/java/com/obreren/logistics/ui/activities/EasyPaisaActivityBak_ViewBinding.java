/*
 * Connects an EasyPaisaActivityBak to its layout. The constructor looks up five views by id,
 * stores them in the activity's fields, and attaches debounced click listeners: the pay-now button
 * goes to onPayNow and four option buttons go to onPaymentTypeClick. Every view that gets a
 * listener is also kept in this object's own fields, so unbind can detach the listeners later.
 * unbind clears the fields and listeners and may succeed only once; a second call throws.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public class EasyPaisaActivityBak_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null marks the binding as cleared, and that is how a repeated unbind
   * is detected.
   */
  private EasyPaisaActivityBak target;

  /**
   * The views that carry listeners are kept here because the four option buttons have no field on
   * the activity, and unbind still has to reach them.
   */
  private View view7f0a039b;

  private View view7f0a01d4;

  private View view7f0a01d5;

  private View view7f0a0262;

  private View view7f0a0263;

  public EasyPaisaActivityBak_ViewBinding(EasyPaisaActivityBak target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EasyPaisaActivityBak_ViewBinding(final EasyPaisaActivityBak target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is not under source or if the view has a different
    // type; the quoted text names the field or method in that failure message.
    target.phoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", PhoneNumberEditText.class);
    target.invalidPhoneNumber = Utils.findRequiredViewAsType(source, R.id.invalid_phone_number, "field 'invalidPhoneNumber'", TextView.class);
    // The pay button is found once as a plain View and then cast, so a single lookup serves both
    // the field and its click listener.
    view = Utils.findRequiredView(source, R.id.pay_now_button, "field 'payNowButton' and method 'onPayNow'");
    target.payNowButton = Utils.castView(view, R.id.pay_now_button, "field 'payNowButton'", MaterialButton.class);
    view7f0a039b = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onPayNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayNow(p0);
      }
    });
    target.paymentTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentTypeRadioGroup'", RadioGroup.class);
    // All four option buttons forward to onPaymentTypeClick, which tells them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.ep_mobile_account, "method 'onPaymentTypeClick'");
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ep_shop, "method 'onPaymentTypeClick'");
    view7f0a01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc_mobile_account, "method 'onPaymentTypeClick'");
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc_shop, "method 'onPaymentTypeClick'");
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTypeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EasyPaisaActivityBak target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above rather than touching fields that
    // are already null.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // stays alive.
    target.phoneNumberLabel = null;
    target.phoneNumber = null;
    target.invalidPhoneNumber = null;
    target.payNowButton = null;
    target.paymentTypeRadioGroup = null;

    // Every listener holds the target, so each is removed before the view reference is dropped;
    // otherwise the views would keep the activity reachable.
    view7f0a039b.setOnClickListener(null);
    view7f0a039b = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
  }
}
