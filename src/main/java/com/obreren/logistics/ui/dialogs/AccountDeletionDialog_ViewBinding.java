/*
 * Looks up the dialog's views in the inflated layout, stores them in its @BindView fields, and
 * routes button clicks to onDeleteAccount and onCancel. The constructor runs from ButterKnife.bind
 * in setUp. unbind reverses it by nulling the fields and removing both listeners, and it may run
 * only once.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.obreren.logistics.R;

public class AccountDeletionDialog_ViewBinding implements Unbinder {
  private AccountDeletionDialog target;

  /**
   * The two buttons are kept here so unbind can detach their click listeners.
   */
  private View view7f0a017e;

  private View view7f0a0103;

  @UiThread
  public AccountDeletionDialog_ViewBinding(AccountDeletionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the error message.
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorTextView'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEditText'", TextInputEditText.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressIndicator'", LinearProgressIndicator.class);
    view = Utils.findRequiredView(source, R.id.delete_account_button, "field 'deleteAccountButton' and method 'onDeleteAccount'");
    target.deleteAccountButton = Utils.castView(view, R.id.delete_account_button, "field 'deleteAccountButton'", MaterialButton.class);
    view7f0a017e = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on delete does
    // not call onDeleteAccount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancel'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", MaterialButton.class);
    view7f0a0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDeletionDialog target = this.target;
    // A second unbind fails fast with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTextView = null;
    target.passwordEditText = null;
    target.progressIndicator = null;
    target.deleteAccountButton = null;
    target.cancelButton = null;

    // Removing the listeners keeps the buttons from holding a reference back to the dialog.
    view7f0a017e.setOnClickListener(null);
    view7f0a017e = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
  }
}
