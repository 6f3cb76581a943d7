/*
 * Binds the forgot-password screen layout to typed, non-null view fields. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up fourteen child views by ID, takes
 * the root itself as the coordinator, and only then calls the private constructor. Because
 * construction happens only after every lookup succeeds, an instance never holds a null field. A
 * layout lacking any required ID fails with an exception that names that ID. Every field is final,
 * so an instance keeps the same view objects for its whole life and holds no other state.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

/**
 * Holds one reference per required view; rootView and passwordCoordinator both point to the same
 * CoordinatorLayout, the layout's root.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout passwordAppbar;

  @NonNull
  public final Button passwordBtnSubmit;

  @NonNull
  public final CollapsingToolbarLayout passwordCollapsing;

  @NonNull
  public final CoordinatorLayout passwordCoordinator;

  @NonNull
  public final CardView passwordCvCard;

  @NonNull
  public final AppCompatEditText passwordEtEmail;

  @NonNull
  public final AppCompatEditText passwordEtNewPassword;

  @NonNull
  public final AppCompatEditText passwordEtNewPasswordRepeat;

  @NonNull
  public final AppCompatEditText passwordEtOldPassword;

  @NonNull
  public final LinearLayout passwordLayoutCurrent;

  @NonNull
  public final LinearLayout passwordLayoutForgot;

  @NonNull
  public final LinearLayout passwordLayoutUpdate;

  @NonNull
  public final Toolbar passwordToolbar;

  @NonNull
  public final TextView passwordTvMessage;

  @NonNull
  public final TextView passwordTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookup of its own.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout passwordAppbar, @NonNull Button passwordBtnSubmit,
      @NonNull CollapsingToolbarLayout passwordCollapsing,
      @NonNull CoordinatorLayout passwordCoordinator, @NonNull CardView passwordCvCard,
      @NonNull AppCompatEditText passwordEtEmail, @NonNull AppCompatEditText passwordEtNewPassword,
      @NonNull AppCompatEditText passwordEtNewPasswordRepeat,
      @NonNull AppCompatEditText passwordEtOldPassword,
      @NonNull LinearLayout passwordLayoutCurrent, @NonNull LinearLayout passwordLayoutForgot,
      @NonNull LinearLayout passwordLayoutUpdate, @NonNull Toolbar passwordToolbar,
      @NonNull TextView passwordTvMessage, @NonNull TextView passwordTvTitle) {
    this.rootView = rootView;
    this.passwordAppbar = passwordAppbar;
    this.passwordBtnSubmit = passwordBtnSubmit;
    this.passwordCollapsing = passwordCollapsing;
    this.passwordCoordinator = passwordCoordinator;
    this.passwordCvCard = passwordCvCard;
    this.passwordEtEmail = passwordEtEmail;
    this.passwordEtNewPassword = passwordEtNewPassword;
    this.passwordEtNewPasswordRepeat = passwordEtNewPasswordRepeat;
    this.passwordEtOldPassword = passwordEtOldPassword;
    this.passwordLayoutCurrent = passwordLayoutCurrent;
    this.passwordLayoutForgot = passwordLayoutForgot;
    this.passwordLayoutUpdate = passwordLayoutUpdate;
    this.passwordToolbar = passwordToolbar;
    this.passwordTvMessage = passwordTvMessage;
    this.passwordTvTitle = passwordTvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, because with attaching it would return the
    // parent; the parent only supplies layout params, and the addView below does any attaching, so
    // the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so on a break it holds the ID of the first view not
    // found. For example, if both password_btn_submit and password_toolbar are absent, the
    // sequence stops at the submit button and the message names only that button.
    missingId: {
      id = R.id.password_appbar;
      AppBarLayout passwordAppbar = ViewBindings.findChildViewById(rootView, id);
      if (passwordAppbar == null) {
        break missingId;
      }

      id = R.id.password_btn_submit;
      Button passwordBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtnSubmit == null) {
        break missingId;
      }

      id = R.id.password_collapsing;
      CollapsingToolbarLayout passwordCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (passwordCollapsing == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the coordinator, which is the root
      // itself, is taken by cast. A root of another type throws ClassCastException here, after the
      // first three lookups have passed.
      CoordinatorLayout passwordCoordinator = (CoordinatorLayout) rootView;

      id = R.id.password_cv_card;
      CardView passwordCvCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCvCard == null) {
        break missingId;
      }

      id = R.id.password_et_email;
      AppCompatEditText passwordEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtEmail == null) {
        break missingId;
      }

      id = R.id.password_et_newPassword;
      AppCompatEditText passwordEtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtNewPassword == null) {
        break missingId;
      }

      id = R.id.password_et_newPasswordRepeat;
      AppCompatEditText passwordEtNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.password_et_oldPassword;
      AppCompatEditText passwordEtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtOldPassword == null) {
        break missingId;
      }

      id = R.id.password_layout_current;
      LinearLayout passwordLayoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutCurrent == null) {
        break missingId;
      }

      id = R.id.password_layout_forgot;
      LinearLayout passwordLayoutForgot = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutForgot == null) {
        break missingId;
      }

      id = R.id.password_layout_update;
      LinearLayout passwordLayoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutUpdate == null) {
        break missingId;
      }

      id = R.id.password_toolbar;
      Toolbar passwordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passwordToolbar == null) {
        break missingId;
      }

      id = R.id.password_tv_message;
      TextView passwordTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordTvMessage == null) {
        break missingId;
      }

      id = R.id.password_tv_title;
      TextView passwordTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field, so rootView and passwordCoordinator are the same object.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, passwordAppbar,
          passwordBtnSubmit, passwordCollapsing, passwordCoordinator, passwordCvCard,
          passwordEtEmail, passwordEtNewPassword, passwordEtNewPasswordRepeat,
          passwordEtOldPassword, passwordLayoutCurrent, passwordLayoutForgot, passwordLayoutUpdate,
          passwordToolbar, passwordTvMessage, passwordTvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
