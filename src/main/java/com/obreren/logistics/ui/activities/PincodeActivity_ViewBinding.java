/*
 * Connects PincodeActivity's @BindView fields and @OnClick methods to views in its layout, and
 * clears them again on unbind. The constructor looks up each view by id and fails with an error
 * naming the field if a view is missing or has the wrong type. It also wires the resend text to
 * onResendPin and the submit button to onSubmit. Both clickable views are kept in fields so unbind
 * can remove their listeners.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obreren.logistics.R;

public class PincodeActivity_ViewBinding implements Unbinder {
  private PincodeActivity target;

  private View view7f0a03c4;

  private View view7f0a03bc;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   * PincodeActivity binds only after setContentView.
   */
  public PincodeActivity_ViewBinding(PincodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PincodeActivity_ViewBinding(PincodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pincode_toolbar, "field 'toolbar'", Toolbar.class);
    target.pinCodeWidget = Utils.findRequiredViewAsType(source, R.id.pincode_pet_pincode, "field 'pinCodeWidget'", PinEntryEditText.class);
    target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.pincode_tv_countdown, "field 'countdownTextView'", TextView.class);
    // The same view serves both as the resendPinTextView field and as the click target for
    // onResendPin.
    view = Utils.findRequiredView(source, R.id.pincode_tv_resendPin, "field 'resendPinTextView' and method 'onResendPin'");
    target.resendPinTextView = Utils.castView(view, R.id.pincode_tv_resendPin, "field 'resendPinTextView'", TextView.class);
    view7f0a03c4 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onResendPin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendPin();
      }
    });
    target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.pincode_layout_countdown, "field 'countdownLayout'", LinearLayout.class);
    target.pinHintView = Utils.findRequiredViewAsType(source, R.id.pin_hint, "field 'pinHintView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pincode_btn_submit, "field 'submitButton' and method 'onSubmit'");
    target.submitButton = Utils.castView(view, R.id.pincode_btn_submit, "field 'submitButton'", Button.class);
    view7f0a03bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PincodeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pinCodeWidget = null;
    target.countdownTextView = null;
    target.resendPinTextView = null;
    target.countdownLayout = null;
    target.pinHintView = null;
    target.submitButton = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view7f0a03c4.setOnClickListener(null);
    view7f0a03c4 = null;
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
  }
}
