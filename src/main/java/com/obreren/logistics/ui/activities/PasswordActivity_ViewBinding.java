/*
 * Connects PasswordActivity's view fields and handler methods to its layout. The constructor looks
 * up every view by id in a root view, assigns each to its field and attaches one editor-action
 * listener and two click listeners, each of which calls back into the activity. It keeps the three
 * listener views so that unbind can detach their listeners and clear every field. unbind works
 * once only, after the views exist.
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

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PasswordActivity target;

  /**
   * view7f0a0389, view7f0a0381 and view7f0a0390 hold the password field, the submit button and the
   * forgot link, so unbind can remove their listeners.
   */
  private View view7f0a0389;

  private View view7f0a0381;

  private View view7f0a0390;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not the requested type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.password_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.password_tv_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.password_tv_message, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_et_password, "field 'passwordEditText' and method 'onPasswordEditorAction'");
    target.passwordEditText = Utils.castView(view, R.id.password_et_password, "field 'passwordEditText'", AppCompatEditText.class);
    view7f0a0389 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The callback's TextView is cast to EditText for onPasswordEditorAction, and its boolean
        // result is returned as the listener's result.
        return target.onPasswordEditorAction(Utils.castParam(p0, "onEditorAction", 0, "onPasswordEditorAction", 0, EditText.class), p1, p2);
      }
    });
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_et_oldPassword, "field 'oldPasswordEditText'", AppCompatEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_et_newPassword, "field 'newPasswordEditText'", AppCompatEditText.class);
    target.newPasswordRepeatEditText = Utils.findRequiredViewAsType(source, R.id.password_et_newPasswordRepeat, "field 'newPasswordRepeatEditText'", AppCompatEditText.class);
    target.forgotLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_forgot, "field 'forgotLayout'", LinearLayout.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_update, "field 'updateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.password_btn_submit, "method 'onSubmit'");
    view7f0a0381 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on submit does not
    // send two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_tv_forgetPwdLink, "method 'onForgot'");
    view7f0a0390 = view;
    // Same debounced wiring for the forgot link, which calls onForgot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgot();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above trips even if something below
    // throws.
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.passwordEditText = null;
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordRepeatEditText = null;
    target.forgotLayout = null;
    target.updateLayout = null;

    ((TextView) view7f0a0389).setOnEditorActionListener(null);
    // The listeners are removed, not just the references dropped, so the views no longer point
    // back at the activity through them.
    view7f0a0389 = null;
    view7f0a0381.setOnClickListener(null);
    view7f0a0381 = null;
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
  }
}
