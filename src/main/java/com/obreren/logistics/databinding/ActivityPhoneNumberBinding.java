/*
 * Binds the phone number entry screen, whose outer view is a CoordinatorLayout. The inflate
 * methods build that layout and hand the root to bind. bind resolves ten children by id in a fixed
 * order and only then calls the private constructor; the first absent id aborts with an exception
 * naming it. passwordCoordinator is taken from the root rather than searched for, so it and
 * getRoot return the same view.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public final class ActivityPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView language;

  @NonNull
  public final CardView languageLayout;

  /**
   * Set from the root itself in bind, so it is the same CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout passwordCoordinator;

  @NonNull
  public final AppBarLayout phoneNumberAppbar;

  @NonNull
  public final Button phoneNumberBtnSubmit;

  @NonNull
  public final CollapsingToolbarLayout phoneNumberCollapsing;

  @NonNull
  public final CardView phoneNumberCvCard;

  @NonNull
  public final PhoneNumberWidget phoneNumberInput;

  @NonNull
  public final Toolbar phoneNumberToolbar;

  @NonNull
  public final TextView phoneNumberTvMessage;

  @NonNull
  public final TextView phoneNumberTvTitle;

  /**
   * Receives the root twice, as rootView and as passwordCoordinator, because bind passes the same
   * object for both. Every argument has already been checked non-null by bind.
   */
  private ActivityPhoneNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView language, @NonNull CardView languageLayout,
      @NonNull CoordinatorLayout passwordCoordinator, @NonNull AppBarLayout phoneNumberAppbar,
      @NonNull Button phoneNumberBtnSubmit, @NonNull CollapsingToolbarLayout phoneNumberCollapsing,
      @NonNull CardView phoneNumberCvCard, @NonNull PhoneNumberWidget phoneNumberInput,
      @NonNull Toolbar phoneNumberToolbar, @NonNull TextView phoneNumberTvMessage,
      @NonNull TextView phoneNumberTvTitle) {
    this.rootView = rootView;
    this.language = language;
    this.languageLayout = languageLayout;
    this.passwordCoordinator = passwordCoordinator;
    this.phoneNumberAppbar = phoneNumberAppbar;
    this.phoneNumberBtnSubmit = phoneNumberBtnSubmit;
    this.phoneNumberCollapsing = phoneNumberCollapsing;
    this.phoneNumberCvCard = phoneNumberCvCard;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberToolbar = phoneNumberToolbar;
    this.phoneNumberTvMessage = phoneNumberTvMessage;
    this.phoneNumberTvTitle = phoneNumberTvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Adding happens below so the returned view is
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
    // A true attachToParent with a null parent fails here, so callers who attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_phone_number as a CoordinatorLayout. Lookups stop at the first
   * missing id.
   */
  @NonNull
  public static ActivityPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_layout;
      CardView languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      // This cast runs between lookups. A wrong root type therefore shows up as ClassCastException
      // only if language and language_layout were both found; a missing one of those is reported
      // first.
      CoordinatorLayout passwordCoordinator = (CoordinatorLayout) rootView;

      id = R.id.phone_number_appbar;
      AppBarLayout phoneNumberAppbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAppbar == null) {
        break missingId;
      }

      id = R.id.phone_number_btn_submit;
      Button phoneNumberBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBtnSubmit == null) {
        break missingId;
      }

      id = R.id.phone_number_collapsing;
      CollapsingToolbarLayout phoneNumberCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCollapsing == null) {
        break missingId;
      }

      id = R.id.phone_number_cv_card;
      CardView phoneNumberCvCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCvCard == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      PhoneNumberWidget phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_number_toolbar;
      Toolbar phoneNumberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberToolbar == null) {
        break missingId;
      }

      id = R.id.phone_number_tv_message;
      TextView phoneNumberTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTvMessage == null) {
        break missingId;
      }

      id = R.id.phone_number_tv_title;
      TextView phoneNumberTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTvTitle == null) {
        break missingId;
      }

      // Every reference here is known to be non-null, which the NonNull annotations on the fields
      // rely on.
      return new ActivityPhoneNumberBinding((CoordinatorLayout) rootView, language, languageLayout,
          passwordCoordinator, phoneNumberAppbar, phoneNumberBtnSubmit, phoneNumberCollapsing,
          phoneNumberCvCard, phoneNumberInput, phoneNumberToolbar, phoneNumberTvMessage,
          phoneNumberTvTitle);
    }
    // id still holds the value of the lookup that failed, for example phone_number_input if the
    // phone widget is absent. Its full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
