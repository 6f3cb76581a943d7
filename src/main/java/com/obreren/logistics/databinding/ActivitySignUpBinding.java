/*
 * Inflates and binds the sign-up screen's layout, holding a typed reference to each of its
 * thirteen views plus the root. Callers use one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a root they already have. bind
 * searches for every required child view in a fixed order and fails on the first one that is
 * absent. If all are found, it passes them to the private constructor, so a finished instance
 * never holds a null view. The root must be a CoordinatorLayout because bind casts it.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot(); it is the same object as signupCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout signupAppbar;

  @NonNull
  public final Button signupBtnSignup;

  @NonNull
  public final CollapsingToolbarLayout signupCollapsing;

  /**
   * Points at the root view itself rather than a descendant, because bind takes it by casting
   * rootView instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout signupCoordinator;

  @NonNull
  public final CardView signupCvCard;

  @NonNull
  public final AppCompatEditText signupEtEmail;

  @NonNull
  public final AppCompatEditText signupEtFullName;

  @NonNull
  public final TextView signupEtIndustry;

  @NonNull
  public final AppCompatEditText signupEtPassword;

  /**
   * App-specific widget type; the generic lookup in bind casts the found view to this class, so a
   * view of another class under that id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final PhoneNumberWidget signupEtPhoneNumber;

  @NonNull
  public final Toolbar signupToolbar;

  @NonNull
  public final TextView signupTvSigninLink;

  @NonNull
  public final TextView signupTvTermsPrivacy;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout signupAppbar, @NonNull Button signupBtnSignup,
      @NonNull CollapsingToolbarLayout signupCollapsing, @NonNull CoordinatorLayout signupCoordinator,
      @NonNull CardView signupCvCard, @NonNull AppCompatEditText signupEtEmail,
      @NonNull AppCompatEditText signupEtFullName, @NonNull TextView signupEtIndustry,
      @NonNull AppCompatEditText signupEtPassword, @NonNull PhoneNumberWidget signupEtPhoneNumber,
      @NonNull Toolbar signupToolbar, @NonNull TextView signupTvSigninLink,
      @NonNull TextView signupTvTermsPrivacy) {
    this.rootView = rootView;
    this.signupAppbar = signupAppbar;
    this.signupBtnSignup = signupBtnSignup;
    this.signupCollapsing = signupCollapsing;
    this.signupCoordinator = signupCoordinator;
    this.signupCvCard = signupCvCard;
    this.signupEtEmail = signupEtEmail;
    this.signupEtFullName = signupEtFullName;
    this.signupEtIndustry = signupEtIndustry;
    this.signupEtPassword = signupEtPassword;
    this.signupEtPhoneNumber = signupEtPhoneNumber;
    this.signupToolbar = signupToolbar;
    this.signupTvSigninLink = signupTvSigninLink;
    this.signupTvTermsPrivacy = signupTvTermsPrivacy;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and must be attached by the caller.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, because LayoutInflater would otherwise return the
   * parent and bind would search the wrong view. The parent still supplies layout params. When
   * attachToParent is true the parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. On the first null, the labeled block is
   * left and that id is the one reported. For example, if the toolbar is absent, the appbar,
   * button, collapsing layout, card and inputs were already found, and the error names
   * signup_toolbar.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break always reaches the error path below; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.signup_appbar;
      AppBarLayout signupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (signupAppbar == null) {
        break missingId;
      }

      id = R.id.signup_btn_signup;
      Button signupBtnSignup = ViewBindings.findChildViewById(rootView, id);
      if (signupBtnSignup == null) {
        break missingId;
      }

      id = R.id.signup_collapsing;
      CollapsingToolbarLayout signupCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (signupCollapsing == null) {
        break missingId;
      }

      // No lookup and no null check here; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      CoordinatorLayout signupCoordinator = (CoordinatorLayout) rootView;

      id = R.id.signup_cv_card;
      CardView signupCvCard = ViewBindings.findChildViewById(rootView, id);
      if (signupCvCard == null) {
        break missingId;
      }

      id = R.id.signup_et_email;
      AppCompatEditText signupEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEtEmail == null) {
        break missingId;
      }

      id = R.id.signup_et_fullName;
      AppCompatEditText signupEtFullName = ViewBindings.findChildViewById(rootView, id);
      if (signupEtFullName == null) {
        break missingId;
      }

      id = R.id.signup_et_industry;
      TextView signupEtIndustry = ViewBindings.findChildViewById(rootView, id);
      if (signupEtIndustry == null) {
        break missingId;
      }

      id = R.id.signup_et_password;
      AppCompatEditText signupEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupEtPassword == null) {
        break missingId;
      }

      id = R.id.signup_et_phoneNumber;
      PhoneNumberWidget signupEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (signupEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.signup_toolbar;
      Toolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.signup_tv_signinLink;
      TextView signupTvSigninLink = ViewBindings.findChildViewById(rootView, id);
      if (signupTvSigninLink == null) {
        break missingId;
      }

      id = R.id.signup_tv_termsPrivacy;
      TextView signupTvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (signupTvTermsPrivacy == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and signupCoordinator end up as the
      // same reference.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, signupAppbar, signupBtnSignup,
          signupCollapsing, signupCoordinator, signupCvCard, signupEtEmail, signupEtFullName,
          signupEtIndustry, signupEtPassword, signupEtPhoneNumber, signupToolbar, signupTvSigninLink,
          signupTvTermsPrivacy);
    }
    // getResourceName gives the id's package:type/entry form, e.g.
    // com.obreren.logistics:id/signup_toolbar, which makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
