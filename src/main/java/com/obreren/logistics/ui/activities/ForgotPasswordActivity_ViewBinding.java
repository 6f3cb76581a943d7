/*
 * Connects a ForgotPasswordActivity to its layout: the constructor looks up each required view
 * under a root view, stores it in the activity's fields, and routes editor actions from the email
 * and repeated-new-password fields to onPasswordEditorAction and submit-button clicks to onSubmit.
 * The three View fields keep the views that carry listeners so unbind can detach them. unbind
 * reverses the work and may run once per binding.
 */
package com.obreren.logistics.ui.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ForgotPasswordActivity target;

  private View emailEditorView;

  private View newPasswordRepeatEditorView;

  private View submitButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that quotes the description string if the id is
    // absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.password_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.password_tv_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.password_tv_message, "field 'messageTextView'", TextView.class);
    // Fetched as a plain View first because the same instance is both cast into the field and kept
    // so its editor-action listener can be removed later.
    view = Utils.findRequiredView(source, R.id.password_et_email, "field 'emailEditText' and method 'onPasswordEditorAction'");
    target.emailEditText = Utils.castView(view, R.id.password_et_email, "field 'emailEditText'", AppCompatEditText.class);
    emailEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The TextView argument is cast to EditText to match the handler's parameter. The
        // handler's boolean is returned unchanged and tells the framework whether the action was
        // consumed.
        return target.onPasswordEditorAction(Utils.castParam(p0, "onEditorAction", 0, "onPasswordEditorAction", 0, EditText.class), p1, p2);
      }
    });
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_et_oldPassword, "field 'oldPasswordEditText'", AppCompatEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_et_newPassword, "field 'newPasswordEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.password_et_newPasswordRepeat, "field 'newPasswordRepeatEditText' and method 'onPasswordEditorAction'");
    target.newPasswordRepeatEditText = Utils.castView(view, R.id.password_et_newPasswordRepeat, "field 'newPasswordRepeatEditText'", AppCompatEditText.class);
    newPasswordRepeatEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onPasswordEditorAction(Utils.castParam(p0, "onEditorAction", 0, "onPasswordEditorAction", 0, EditText.class), p1, p2);
      }
    });
    target.forgotLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_forgot, "field 'forgotLayout'", LinearLayout.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_update, "field 'updateLayout'", LinearLayout.class);
    target.currentLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_current, "field 'currentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.password_btn_submit, "method 'onSubmit'");
    submitButtonView = view;
    // The debouncing listener ignores further clicks until its reset has been posted on the main
    // thread, so a fast double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Checking and clearing target first makes a second call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.emailEditText = null;
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordRepeatEditText = null;
    target.forgotLayout = null;
    target.updateLayout = null;
    target.currentLayout = null;

    ((TextView) emailEditorView).setOnEditorActionListener(null);
    emailEditorView = null;
    ((TextView) newPasswordRepeatEditorView).setOnEditorActionListener(null);
    newPasswordRepeatEditorView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
