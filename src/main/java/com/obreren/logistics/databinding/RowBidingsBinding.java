/*
 * Binds a bid row: a card root with label and value text views for labour charges and other
 * charges, an amount label and amount, a status text, a time text, and accept and reject controls
 * inside a LinearLayout. The two inflate methods inflate the row_bidings layout and hand the root
 * to bind. bind checks all eleven children in a fixed order, stopping at the first absent one, and
 * builds the binding only when every lookup has succeeded. The accept and reject controls are
 * typed as TextView, so callers set click handling on text views rather than buttons.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowBidingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labourChargesLabel;

  @NonNull
  public final TextView labourChargesValue;

  @NonNull
  public final TextView otherChargesLabel;

  @NonNull
  public final TextView otherChargesValue;

  @NonNull
  public final TextView rBidingAcceptBtn;

  @NonNull
  public final TextView rBidingAmountLabelTv;

  @NonNull
  public final TextView rBidingAmountTv;

  @NonNull
  public final LinearLayout rBidingBtnLayout;

  @NonNull
  public final TextView rBidingRejectBtn;

  @NonNull
  public final TextView rBidingStatusTv;

  @NonNull
  public final TextView rBidingTimeTv;

  /**
   * Private, so instances come only from bind and never hold a null view.
   */
  private RowBidingsBinding(@NonNull CardView rootView, @NonNull TextView labourChargesLabel,
      @NonNull TextView labourChargesValue, @NonNull TextView otherChargesLabel,
      @NonNull TextView otherChargesValue, @NonNull TextView rBidingAcceptBtn,
      @NonNull TextView rBidingAmountLabelTv, @NonNull TextView rBidingAmountTv,
      @NonNull LinearLayout rBidingBtnLayout, @NonNull TextView rBidingRejectBtn,
      @NonNull TextView rBidingStatusTv, @NonNull TextView rBidingTimeTv) {
    this.rootView = rootView;
    this.labourChargesLabel = labourChargesLabel;
    this.labourChargesValue = labourChargesValue;
    this.otherChargesLabel = otherChargesLabel;
    this.otherChargesValue = otherChargesValue;
    this.rBidingAcceptBtn = rBidingAcceptBtn;
    this.rBidingAmountLabelTv = rBidingAmountLabelTv;
    this.rBidingAmountTv = rBidingAmountTv;
    this.rBidingBtnLayout = rBidingBtnLayout;
    this.rBidingRejectBtn = rBidingRejectBtn;
    this.rBidingStatusTv = rBidingStatusTv;
    this.rBidingTimeTv = rBidingTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBidingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the row must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBidingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing attachment lets the root pick up the parent's layout
    // params; the manual addView below then attaches only if asked, and needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.row_bidings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBidingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block acts as an early exit: any null lookup breaks out with id still set to
    // the id just searched, and execution jumps to the error path after the block.
    missingId: {
      id = R.id.labour_charges_label;
      TextView labourChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (labourChargesLabel == null) {
        break missingId;
      }

      id = R.id.labour_charges_value;
      TextView labourChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (labourChargesValue == null) {
        break missingId;
      }

      id = R.id.other_charges_label;
      TextView otherChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherChargesLabel == null) {
        break missingId;
      }

      id = R.id.other_charges_value;
      TextView otherChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (otherChargesValue == null) {
        break missingId;
      }

      id = R.id.r_biding_accept_btn;
      TextView rBidingAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBidingAcceptBtn == null) {
        break missingId;
      }

      id = R.id.r_biding_amount_label_tv;
      TextView rBidingAmountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (rBidingAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.r_biding_amount_tv;
      TextView rBidingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rBidingAmountTv == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever type the variable asks for, so if this
      // id belonged to a view that is not a LinearLayout the assignment would throw
      // ClassCastException instead of breaking out.
      id = R.id.r_biding_btn_layout;
      LinearLayout rBidingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rBidingBtnLayout == null) {
        break missingId;
      }

      id = R.id.r_biding_reject_btn;
      TextView rBidingRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBidingRejectBtn == null) {
        break missingId;
      }

      id = R.id.r_biding_status_tv;
      TextView rBidingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (rBidingStatusTv == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the ten earlier views were found but are
      // discarded, since nothing is built before all eleven exist.
      id = R.id.r_biding_time_tv;
      TextView rBidingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rBidingTimeTv == null) {
        break missingId;
      }

      // Arguments follow constructor order exactly; all but one are TextView, so a swap among them
      // would still compile but bind the wrong views.
      return new RowBidingsBinding((CardView) rootView, labourChargesLabel, labourChargesValue,
          otherChargesLabel, otherChargesValue, rBidingAcceptBtn, rBidingAmountLabelTv,
          rBidingAmountTv, rBidingBtnLayout, rBidingRejectBtn, rBidingStatusTv, rBidingTimeTv);
    }
    // The resource name of the first missing view becomes the exception message, e.g. one ending
    // in id/r_biding_time_tv when only the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
