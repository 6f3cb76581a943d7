/*
 * Connects SignUpActivity's layout to its fields and handlers. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity, and attaches
 * listeners that forward to onPasswordEditorAction, onSelectIndustry, onSigninLink and onSignup.
 * The views carrying listeners are kept in the view2131362945-style fields so unbind can detach
 * them. unbind can succeed only once: it clears the target, nulls every bound field and removes
 * the listeners.
 */
package com.obreren.logistics.ui.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View view2131362945;

  private View view2131362944;

  private View view2131362948;

  private View view2131362938;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Binding against the window's decor view searches the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is not found or the view has another type, and the
    // quoted text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.signup_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.signup_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.signup_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.termsPrivacyTextView = Utils.findRequiredViewAsType(source, R.id.signup_tv_termsPrivacy, "field 'termsPrivacyTextView'", TextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.signup_et_fullName, "field 'firstNameEditText'", AppCompatEditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.signup_et_email, "field 'emailEdit'", AppCompatEditText.class);
    target.phoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.signup_et_phoneNumber, "field 'phoneNumberWidget'", PhoneNumberWidget.class);
    // The password view serves both the field and the editor-action listener, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.signup_et_password, "field 'passwordEditText' and method 'onPasswordEditorAction'");
    target.passwordEditText = Utils.castView(view, R.id.signup_et_password, "field 'passwordEditText'", AppCompatEditText.class);
    view2131362945 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The TextView given to the listener is cast to EditText to match the handler's parameter
        // type.
        return target.onPasswordEditorAction(Utils.castParam(p0, "onEditorAction", 0, "onPasswordEditorAction", 0, EditText.class), p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_et_industry, "field 'industryEditText' and method 'onSelectIndustry'");
    target.industryEditText = Utils.castView(view, R.id.signup_et_industry, "field 'industryEditText'", TextView.class);
    view2131362944 = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the first, so a
    // double tap does not open the selection screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectIndustry();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_tv_signinLink, "method 'onSigninLink'");
    view2131362948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSigninLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_btn_signup, "method 'onSignup'");
    view2131362938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignup();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.termsPrivacyTextView = null;
    target.firstNameEditText = null;
    target.emailEdit = null;
    target.phoneNumberWidget = null;
    target.passwordEditText = null;
    target.industryEditText = null;

    ((TextView) view2131362945).setOnEditorActionListener(null);
    view2131362945 = null;
    view2131362944.setOnClickListener(null);
    view2131362944 = null;
    view2131362948.setOnClickListener(null);
    view2131362948 = null;
    view2131362938.setOnClickListener(null);
    view2131362938 = null;
  }
}
