/*
 * Binds the password layout, whose root is a CoordinatorLayout, to typed fields for its app bar,
 * inputs, buttons and text views. inflate builds the tree and passes the root to bind. bind
 * resolves fourteen descendants by id, in alphabetical order of id, and throws a
 * NullPointerException naming the first missing one. The root is stored twice: as the private
 * rootView that getRoot returns, and as the public passwordCoordinator. Both are taken by casting
 * rather than by lookup.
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

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout passwordAppbar;

  @NonNull
  public final Button passwordBtnSubmit;

  @NonNull
  public final CollapsingToolbarLayout passwordCollapsing;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout passwordCoordinator;

  @NonNull
  public final CardView passwordCvCard;

  /**
   * Each of the four password inputs is required, so if any one is absent from the layout, bind
   * throws even when the other three are present.
   */
  @NonNull
  public final AppCompatEditText passwordEtNewPassword;

  @NonNull
  public final AppCompatEditText passwordEtNewPasswordRepeat;

  @NonNull
  public final AppCompatEditText passwordEtOldPassword;

  @NonNull
  public final AppCompatEditText passwordEtPassword;

  @NonNull
  public final LinearLayout passwordLayoutForgot;

  @NonNull
  public final LinearLayout passwordLayoutUpdate;

  @NonNull
  public final Toolbar passwordToolbar;

  @NonNull
  public final TextView passwordTvForgetPwdLink;

  @NonNull
  public final TextView passwordTvMessage;

  @NonNull
  public final TextView passwordTvTitle;

  /**
   * Private, and bind is its only caller here, so each argument has either passed a null check or
   * is the cast root.
   */
  private ActivityPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout passwordAppbar, @NonNull Button passwordBtnSubmit,
      @NonNull CollapsingToolbarLayout passwordCollapsing,
      @NonNull CoordinatorLayout passwordCoordinator, @NonNull CardView passwordCvCard,
      @NonNull AppCompatEditText passwordEtNewPassword,
      @NonNull AppCompatEditText passwordEtNewPasswordRepeat,
      @NonNull AppCompatEditText passwordEtOldPassword,
      @NonNull AppCompatEditText passwordEtPassword, @NonNull LinearLayout passwordLayoutForgot,
      @NonNull LinearLayout passwordLayoutUpdate, @NonNull Toolbar passwordToolbar,
      @NonNull TextView passwordTvForgetPwdLink, @NonNull TextView passwordTvMessage,
      @NonNull TextView passwordTvTitle) {
    this.rootView = rootView;
    this.passwordAppbar = passwordAppbar;
    this.passwordBtnSubmit = passwordBtnSubmit;
    this.passwordCollapsing = passwordCollapsing;
    this.passwordCoordinator = passwordCoordinator;
    this.passwordCvCard = passwordCvCard;
    this.passwordEtNewPassword = passwordEtNewPassword;
    this.passwordEtNewPasswordRepeat = passwordEtNewPasswordRepeat;
    this.passwordEtOldPassword = passwordEtOldPassword;
    this.passwordEtPassword = passwordEtPassword;
    this.passwordLayoutForgot = passwordLayoutForgot;
    this.passwordLayoutUpdate = passwordLayoutUpdate;
    this.passwordToolbar = passwordToolbar;
    this.passwordTvForgetPwdLink = passwordTvForgetPwdLink;
    this.passwordTvMessage = passwordTvMessage;
    this.passwordTvTitle = passwordTvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout root that bind casts.
    // Manual attachment follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If password_appbar, password_btn_submit and password_collapsing are found but
    // password_cv_card is missing, id holds R.id.password_cv_card when the block breaks, and the
    // message names that id.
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

      // Sits between the lookups in id order but performs no lookup, so it can fail only with a
      // ClassCastException when the root is not a CoordinatorLayout. id is left as it was.
      CoordinatorLayout passwordCoordinator = (CoordinatorLayout) rootView;

      id = R.id.password_cv_card;
      CardView passwordCvCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCvCard == null) {
        break missingId;
      }

      // The R.id constant names follow the layout ids exactly, mixing underscores and camel case,
      // so renaming an id in the layout breaks compilation of this line.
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

      id = R.id.password_et_password;
      AppCompatEditText passwordEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtPassword == null) {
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

      id = R.id.password_tv_forgetPwdLink;
      TextView passwordTvForgetPwdLink = ViewBindings.findChildViewById(rootView, id);
      if (passwordTvForgetPwdLink == null) {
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

      // This cast repeats the earlier one on the same root, so rootView and passwordCoordinator
      // receive one object.
      return new ActivityPasswordBinding((CoordinatorLayout) rootView, passwordAppbar,
          passwordBtnSubmit, passwordCollapsing, passwordCoordinator, passwordCvCard,
          passwordEtNewPassword, passwordEtNewPasswordRepeat, passwordEtOldPassword,
          passwordEtPassword, passwordLayoutForgot, passwordLayoutUpdate, passwordToolbar,
          passwordTvForgetPwdLink, passwordTvMessage, passwordTvTitle);
    }
    // Reached only by a break, when id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
