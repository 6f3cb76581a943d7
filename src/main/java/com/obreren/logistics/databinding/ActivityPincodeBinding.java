/*
 * Wraps the views of a layout built around a PIN entry field, with toolbar, card, countdown and
 * resend texts, in one object with a typed field per view. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up every required child by id in a fixed order and either returns a
 * fully populated binding or throws. A returned binding therefore never holds a null field. The
 * root must be a CoordinatorLayout, because bind casts it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obreren.logistics.R;

public final class ActivityPincodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as pincodeCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView pinHint;

  @NonNull
  public final AppBarLayout pincodeAppbar;

  @NonNull
  public final Button pincodeBtnSubmit;

  @NonNull
  public final CollapsingToolbarLayout pincodeCollapsing;

  /**
   * Not filled by a child lookup: bind stores the root view itself here, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout pincodeCoordinator;

  @NonNull
  public final CardView pincodeCvCard;

  @NonNull
  public final LinearLayout pincodeLayoutCountdown;

  @NonNull
  public final PinEntryEditText pincodePetPincode;

  @NonNull
  public final Toolbar pincodeToolbar;

  @NonNull
  public final TextView pincodeTvCountdown;

  @NonNull
  public final TextView pincodeTvResendPin;

  private ActivityPincodeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView pinHint,
      @NonNull AppBarLayout pincodeAppbar, @NonNull Button pincodeBtnSubmit,
      @NonNull CollapsingToolbarLayout pincodeCollapsing, @NonNull CoordinatorLayout pincodeCoordinator,
      @NonNull CardView pincodeCvCard, @NonNull LinearLayout pincodeLayoutCountdown,
      @NonNull PinEntryEditText pincodePetPincode, @NonNull Toolbar pincodeToolbar,
      @NonNull TextView pincodeTvCountdown, @NonNull TextView pincodeTvResendPin) {
    this.rootView = rootView;
    this.pinHint = pinHint;
    this.pincodeAppbar = pincodeAppbar;
    this.pincodeBtnSubmit = pincodeBtnSubmit;
    this.pincodeCollapsing = pincodeCollapsing;
    this.pincodeCoordinator = pincodeCoordinator;
    this.pincodeCvCard = pincodeCvCard;
    this.pincodeLayoutCountdown = pincodeLayoutCountdown;
    this.pincodePetPincode = pincodePetPincode;
    this.pincodeToolbar = pincodeToolbar;
    this.pincodeTvCountdown = pincodeTvCountdown;
    this.pincodeTvResendPin = pincodeTvResendPin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but false so it is not
    // attached yet. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_pincode, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPincodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and reaching the return means
    // every view was found. id is declared outside the block so that after a break it still holds
    // the id whose lookup failed.
    missingId: {
      id = R.id.pin_hint;
      TextView pinHint = ViewBindings.findChildViewById(rootView, id);
      if (pinHint == null) {
        break missingId;
      }

      id = R.id.pincode_appbar;
      AppBarLayout pincodeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (pincodeAppbar == null) {
        break missingId;
      }

      id = R.id.pincode_btn_submit;
      Button pincodeBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pincodeBtnSubmit == null) {
        break missingId;
      }

      id = R.id.pincode_collapsing;
      CollapsingToolbarLayout pincodeCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (pincodeCollapsing == null) {
        break missingId;
      }

      // The coordinator is the root itself, taken by cast rather than searched among the children.
      // A root of another type fails here with a ClassCastException.
      CoordinatorLayout pincodeCoordinator = (CoordinatorLayout) rootView;

      id = R.id.pincode_cv_card;
      CardView pincodeCvCard = ViewBindings.findChildViewById(rootView, id);
      if (pincodeCvCard == null) {
        break missingId;
      }

      id = R.id.pincode_layout_countdown;
      LinearLayout pincodeLayoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (pincodeLayoutCountdown == null) {
        break missingId;
      }

      id = R.id.pincode_pet_pincode;
      PinEntryEditText pincodePetPincode = ViewBindings.findChildViewById(rootView, id);
      if (pincodePetPincode == null) {
        break missingId;
      }

      id = R.id.pincode_toolbar;
      Toolbar pincodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pincodeToolbar == null) {
        break missingId;
      }

      id = R.id.pincode_tv_countdown;
      TextView pincodeTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTvCountdown == null) {
        break missingId;
      }

      id = R.id.pincode_tv_resendPin;
      TextView pincodeTvResendPin = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTvResendPin == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so it and pincodeCoordinator point
      // at one object.
      return new ActivityPincodeBinding((CoordinatorLayout) rootView, pinHint, pincodeAppbar,
          pincodeBtnSubmit, pincodeCollapsing, pincodeCoordinator, pincodeCvCard,
          pincodeLayoutCountdown, pincodePetPincode, pincodeToolbar, pincodeTvCountdown,
          pincodeTvResendPin);
    }
    // Example: if the first four lookups succeed and pincode_cv_card is absent, id still holds
    // R.id.pincode_cv_card and the later lookups never run. The message then ends with that
    // entry's full name, in the form package:id/pincode_cv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
