/*
 * Finds each view the activity marks with @BindView in the inflated layout, checks its type,
 * assigns it to the field, and wires clicks on the submit and cancel buttons to onOk and onCancel.
 * The one-argument constructor searches from the window's decor view, so setContentView must
 * already have run when ButterKnife.bind is called. unbind undoes all of this: it nulls the fields
 * and detaches both click listeners.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public class RejectOrderActivity_ViewBinding implements Unbinder {
  private RejectOrderActivity target;

  /**
   * Keeps the submit button view so unbind can clear its listener.
   */
  private View view7f0a005f;

  /**
   * Keeps the cancel button view so unbind can clear its listener.
   */
  private View view7f0a004e;

  public RejectOrderActivity_ViewBinding(RejectOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RejectOrderActivity_ViewBinding(final RejectOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error, "field 'errorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_submit, "field 'submitButton' and method 'onOk'");
    target.submitButton = Utils.castView(view, R.id.action_submit, "field 'submitButton'", MaterialButton.class);
    view7f0a005f = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before onOk is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_cancel, "field 'cancelButton' and method 'onCancel'");
    target.cancelButton = Utils.castView(view, R.id.action_cancel, "field 'cancelButton'", MaterialButton.class);
    view7f0a004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
    target.reasonsRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_reasons, "field 'reasonsRadioGroup'", RadioGroup.class);
    target.otherReasonEditText = Utils.findRequiredViewAsType(source, R.id.other_reason_tv, "field 'otherReasonEditText'", EditText.class);
    target.offerEditText = Utils.findRequiredViewAsType(source, R.id.offer_tv, "field 'offerEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    RejectOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.errorTextView = null;
    target.submitButton = null;
    target.cancelButton = null;
    target.messageTextView = null;
    target.reasonsRadioGroup = null;
    target.otherReasonEditText = null;
    target.offerEditText = null;

    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a004e.setOnClickListener(null);
    view7f0a004e = null;
  }
}
