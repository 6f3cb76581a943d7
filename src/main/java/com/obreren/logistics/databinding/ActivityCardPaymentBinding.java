/*
 * Holds typed references to the views of the activity_card_payment layout. These are a card entry
 * widget from the Stripe Android library, text views for amount, fee and total amount with their
 * surrounding rows, a header with an info icon, a divider and an action button. inflate builds the
 * layout and passes its root to bind; bind can also be called on an existing tree from that
 * layout. bind resolves the eleven child ids in the order they are written and throws a
 * NullPointerException naming the first missing one, so no field of a returned binding is null.
 * getRoot exposes the LinearLayoutCompat that tops the tree.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.android.view.CardInputWidget;
import com.obreren.logistics.R;

public final class ActivityCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayoutCompat feeLayout;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayoutCompat totalAmountLayout;

  /**
   * The constructor is private, so instances only come from bind, and every view passed in has
   * already been checked for null.
   */
  private ActivityCardPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView amount,
      @NonNull LinearLayoutCompat amountLayout, @NonNull CardInputWidget cardInputWidget,
      @NonNull View divider, @NonNull TextView fee, @NonNull LinearLayoutCompat feeLayout,
      @NonNull LinearLayoutCompat header, @NonNull ImageView info, @NonNull TextView totalAmount,
      @NonNull LinearLayoutCompat totalAmountLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.cardInputWidget = cardInputWidget;
    this.divider = divider;
    this.fee = fee;
    this.feeLayout = feeLayout;
    this.header = header;
    this.info = info;
    this.totalAmount = totalAmount;
    this.totalAmountLayout = totalAmountLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root's layout_*
    // attributes are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here because LayoutInflater.inflate would otherwise return the parent
    // instead of this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, so leaving the block by break keeps the id of the
    // view that failed. For example, if cardInputWidget is missing after action_button, amount and
    // amount_layout are found, id equals R.id.cardInputWidget at the throw.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      // The target type is inferred from the variable, so a view with this id that is not a
      // CardInputWidget throws ClassCastException rather than returning null.
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is held as a plain View, so any widget type in the layout with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayoutCompat feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_layout;
      LinearLayoutCompat totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; a tree with a different root type throws
      // ClassCastException here.
      return new ActivityCardPaymentBinding((LinearLayoutCompat) rootView, actionButton, amount,
          amountLayout, cardInputWidget, divider, fee, feeLayout, header, info, totalAmount,
          totalAmountLayout);
    }
    // This is reached only after a break. getResourceName converts the stored numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
