/*
 * Binds the widget_confirm layout, a LinearLayout root with 24 child views: three EditTexts,
 * eleven TextViews, three RadioGroups, six RadioButtons and one ProgressBar. Callers get an
 * instance from either inflate overload, which inflates the layout detached, optionally attaches
 * it, and passes the root to bind. bind looks up the children one by one in a fixed order and
 * constructs the binding only when all 24 are found. Every public field is final and non-null
 * afterwards, so callers can use the fields without null checks for as long as they hold the
 * binding.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class WidgetConfirmBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is kept private, so callers reach it through the ViewBinding
   * interface method, typed here as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bookingNotes;

  /**
   * Held as a plain TextView even though the id names a spinner, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView confirmDateTimeSpinner;

  /**
   * Typed as a TextView, like the date-time field above.
   */
  @NonNull
  public final TextView confirmListVehiclesSpinner;

  @NonNull
  public final RadioButton confirmOrder;

  @NonNull
  public final EditText confirmProposedAmountEt;

  /**
   * One of three RadioGroups in this binding, alongside orderType and receivePayment; which
   * RadioButtons each group contains is decided by the layout.
   */
  @NonNull
  public final RadioGroup crazyLayout;

  @NonNull
  public final RadioButton estimate;

  @NonNull
  public final TextView estimatedFare;

  @NonNull
  public final TextView estimatedFareLabel;

  @NonNull
  public final TextView estimatedFareMessage;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final EditText noOfVehicle;

  @NonNull
  public final TextView noOfVehicleLabel;

  @NonNull
  public final TextView noOfVehicleMsg;

  @NonNull
  public final RadioGroup orderType;

  @NonNull
  public final TextView orderTypeLabel;

  @NonNull
  public final RadioButton privateOrder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView proposedAmountLabel;

  @NonNull
  public final RadioButton publicOrder;

  @NonNull
  public final RadioGroup receivePayment;

  @NonNull
  public final TextView receivePaymentLabel;

  @NonNull
  public final RadioButton receiver;

  @NonNull
  public final RadioButton shipper;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found in
   * the view tree; the arguments follow the same order as the lookups in bind.
   */
  private WidgetConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText bookingNotes,
      @NonNull TextView confirmDateTimeSpinner, @NonNull TextView confirmListVehiclesSpinner,
      @NonNull RadioButton confirmOrder, @NonNull EditText confirmProposedAmountEt,
      @NonNull RadioGroup crazyLayout, @NonNull RadioButton estimate,
      @NonNull TextView estimatedFare, @NonNull TextView estimatedFareLabel,
      @NonNull TextView estimatedFareMessage, @NonNull TextView goodsInfo,
      @NonNull EditText noOfVehicle, @NonNull TextView noOfVehicleLabel,
      @NonNull TextView noOfVehicleMsg, @NonNull RadioGroup orderType,
      @NonNull TextView orderTypeLabel, @NonNull RadioButton privateOrder,
      @NonNull ProgressBar progressBar, @NonNull TextView proposedAmountLabel,
      @NonNull RadioButton publicOrder, @NonNull RadioGroup receivePayment,
      @NonNull TextView receivePaymentLabel, @NonNull RadioButton receiver,
      @NonNull RadioButton shipper) {
    this.rootView = rootView;
    this.bookingNotes = bookingNotes;
    this.confirmDateTimeSpinner = confirmDateTimeSpinner;
    this.confirmListVehiclesSpinner = confirmListVehiclesSpinner;
    this.confirmOrder = confirmOrder;
    this.confirmProposedAmountEt = confirmProposedAmountEt;
    this.crazyLayout = crazyLayout;
    this.estimate = estimate;
    this.estimatedFare = estimatedFare;
    this.estimatedFareLabel = estimatedFareLabel;
    this.estimatedFareMessage = estimatedFareMessage;
    this.goodsInfo = goodsInfo;
    this.noOfVehicle = noOfVehicle;
    this.noOfVehicleLabel = noOfVehicleLabel;
    this.noOfVehicleMsg = noOfVehicleMsg;
    this.orderType = orderType;
    this.orderTypeLabel = orderTypeLabel;
    this.privateOrder = privateOrder;
    this.progressBar = progressBar;
    this.proposedAmountLabel = proposedAmountLabel;
    this.publicOrder = publicOrder;
    this.receivePayment = receivePayment;
    this.receivePaymentLabel = receivePaymentLabel;
    this.receiver = receiver;
    this.shipper = shipper;
  }

  /**
   * Returns the LinearLayout itself, a narrowing of ViewBinding's View return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be
    // reported.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still set to
    // that view's id. For example, if only progress_bar is absent, the first seventeen lookups
    // succeed, the eighteenth breaks, and the exception names progress_bar. No later id is
    // checked, so a second missing view is reported only after the first one is present.
    missingId: {
      id = R.id.booking_notes;
      EditText bookingNotes = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotes == null) {
        break missingId;
      }

      id = R.id.confirm_date_time_spinner;
      TextView confirmDateTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmDateTimeSpinner == null) {
        break missingId;
      }

      id = R.id.confirm_list_vehicles_spinner;
      TextView confirmListVehiclesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmListVehiclesSpinner == null) {
        break missingId;
      }

      id = R.id.confirm_order;
      RadioButton confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.confirm_proposed_amount_et;
      EditText confirmProposedAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmProposedAmountEt == null) {
        break missingId;
      }

      id = R.id.crazy_layout;
      RadioGroup crazyLayout = ViewBindings.findChildViewById(rootView, id);
      if (crazyLayout == null) {
        break missingId;
      }

      id = R.id.estimate;
      RadioButton estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.estimated_fare;
      TextView estimatedFare = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFare == null) {
        break missingId;
      }

      id = R.id.estimated_fare_label;
      TextView estimatedFareLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFareLabel == null) {
        break missingId;
      }

      id = R.id.estimated_fare_message;
      TextView estimatedFareMessage = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFareMessage == null) {
        break missingId;
      }

      id = R.id.goods_info;
      TextView goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.no_of_vehicle;
      EditText noOfVehicle = ViewBindings.findChildViewById(rootView, id);
      if (noOfVehicle == null) {
        break missingId;
      }

      id = R.id.no_of_vehicle_label;
      TextView noOfVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (noOfVehicleLabel == null) {
        break missingId;
      }

      id = R.id.no_of_vehicle_msg;
      TextView noOfVehicleMsg = ViewBindings.findChildViewById(rootView, id);
      if (noOfVehicleMsg == null) {
        break missingId;
      }

      id = R.id.order_type;
      RadioGroup orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_label;
      TextView orderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLabel == null) {
        break missingId;
      }

      id = R.id.private_order;
      RadioButton privateOrder = ViewBindings.findChildViewById(rootView, id);
      if (privateOrder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proposed_amount_label;
      TextView proposedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (proposedAmountLabel == null) {
        break missingId;
      }

      id = R.id.public_order;
      RadioButton publicOrder = ViewBindings.findChildViewById(rootView, id);
      if (publicOrder == null) {
        break missingId;
      }

      // Each lookup searches from rootView on its own, so moving a step changes only which missing
      // id is reported first, not the result when all views are present.
      id = R.id.receive_payment;
      RadioGroup receivePayment = ViewBindings.findChildViewById(rootView, id);
      if (receivePayment == null) {
        break missingId;
      }

      id = R.id.receive_payment_label;
      TextView receivePaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivePaymentLabel == null) {
        break missingId;
      }

      id = R.id.receiver;
      RadioButton receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.shipper;
      RadioButton shipper = ViewBindings.findChildViewById(rootView, id);
      if (shipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout;
      // because the root is checked last, this happens even after all 24 children were found.
      return new WidgetConfirmBinding((LinearLayout) rootView, bookingNotes,
          confirmDateTimeSpinner, confirmListVehiclesSpinner, confirmOrder, confirmProposedAmountEt,
          crazyLayout, estimate, estimatedFare, estimatedFareLabel, estimatedFareMessage, goodsInfo,
          noOfVehicle, noOfVehicleLabel, noOfVehicleMsg, orderType, orderTypeLabel, privateOrder,
          progressBar, proposedAmountLabel, publicOrder, receivePayment, receivePaymentLabel,
          receiver, shipper);
    }
    // getResourceName turns the failed id into its package:type/entry name so the message
    // identifies the view; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
