/*
 * Holds typed references to the views of the fragment_comfirmation layout, so callers reach each
 * widget through a final field instead of looking it up by id. The two inflate methods build the
 * view tree from that layout and pass its root to bind, which can also be called directly on a
 * tree that is already inflated. bind looks up twenty-two child views in a fixed order and
 * constructs the object only when every one is found. Otherwise it throws, naming the first id
 * that was absent. getRoot hands back the RelativeLayout at the top of the tree.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obreren.logistics.R;

/**
 * Instances come only from bind, because the constructor is private; the ViewBinding contract this
 * class fulfils is the getRoot method.
 */
public final class FragmentComfirmationBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, set once in the constructor and never null, because bind
   * builds the object only after every lookup returned a view.
   */
  @NonNull
  public final EditText bookingNotes;

  @NonNull
  public final AppCompatCheckBox checkingRatesSwitch;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView estimatedFare;

  @NonNull
  public final TextView estimatedFareLabel;

  @NonNull
  public final TextView estimatedFareMessage;

  @NonNull
  public final TextView goodsInfo;

  /**
   * Declared as AppCompatEditText while bookingNotes is a plain EditText; each field's type must
   * match the view the layout actually creates, since the generic lookup in bind casts to it and
   * throws ClassCastException on a mismatch.
   */
  @NonNull
  public final AppCompatEditText noOfVehicle;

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
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final EditText proposedAmount;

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

  @NonNull
  public final TextView vehicle;

  /**
   * Parameters arrive from bind in exactly this order; a view added to the layout needs a field, a
   * parameter here and a lookup in bind to be reachable.
   */
  private FragmentComfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText bookingNotes, @NonNull AppCompatCheckBox checkingRatesSwitch,
      @NonNull TextView dataTime, @NonNull TextView estimatedFare,
      @NonNull TextView estimatedFareLabel, @NonNull TextView estimatedFareMessage,
      @NonNull TextView goodsInfo, @NonNull AppCompatEditText noOfVehicle,
      @NonNull TextView noOfVehicleLabel, @NonNull TextView noOfVehicleMsg,
      @NonNull RadioGroup orderType, @NonNull TextView orderTypeLabel,
      @NonNull RadioButton privateOrder, @NonNull LinearProgressIndicator progressBar,
      @NonNull EditText proposedAmount, @NonNull TextView proposedAmountLabel,
      @NonNull RadioButton publicOrder, @NonNull RadioGroup receivePayment,
      @NonNull TextView receivePaymentLabel, @NonNull RadioButton receiver,
      @NonNull RadioButton shipper, @NonNull TextView vehicle) {
    this.rootView = rootView;
    this.bookingNotes = bookingNotes;
    this.checkingRatesSwitch = checkingRatesSwitch;
    this.dataTime = dataTime;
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
    this.proposedAmount = proposedAmount;
    this.proposedAmountLabel = proposedAmountLabel;
    this.publicOrder = publicOrder;
    this.receivePayment = receivePayment;
    this.receivePaymentLabel = receivePaymentLabel;
    this.receiver = receiver;
    this.shipper = shipper;
    this.vehicle = vehicle;
  }

  /**
   * Returns the RelativeLayout passed to bind, typed narrowly so callers that need layout-specific
   * methods need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until some container later adds the view.
   */
  @NonNull
  public static FragmentComfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root instead of the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_comfirmation, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is invoked on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups and the check that each view exists happen in bind; inflate adds nothing
    // beyond creating and optionally attaching the tree.
    return bind(root);
  }

  @NonNull
  public static FragmentComfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order below and stop at the first miss: if booking_notes is found but
    // checking_rates_switch is not, id is left at R.id.checking_rates_switch and the remaining
    // twenty views are never searched.
    missingId: {
      id = R.id.booking_notes;
      // findChildViewById returns null rather than throwing when no view carries the id, which is
      // what lets each check turn an absent view into a break.
      EditText bookingNotes = ViewBindings.findChildViewById(rootView, id);
      if (bookingNotes == null) {
        break missingId;
      }

      id = R.id.checking_rates_switch;
      AppCompatCheckBox checkingRatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkingRatesSwitch == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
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
      AppCompatEditText noOfVehicle = ViewBindings.findChildViewById(rootView, id);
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
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proposed_amount;
      EditText proposedAmount = ViewBindings.findChildViewById(rootView, id);
      if (proposedAmount == null) {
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

      id = R.id.vehicle;
      TextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must receive the root of this layout.
      return new FragmentComfirmationBinding((RelativeLayout) rootView, bookingNotes,
          checkingRatesSwitch, dataTime, estimatedFare, estimatedFareLabel, estimatedFareMessage,
          goodsInfo, noOfVehicle, noOfVehicleLabel, noOfVehicleMsg, orderType, orderTypeLabel,
          privateOrder, progressBar, proposedAmount, proposedAmountLabel, publicOrder,
          receivePayment, receivePaymentLabel, receiver, shipper, vehicle);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows the id as
    // written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
