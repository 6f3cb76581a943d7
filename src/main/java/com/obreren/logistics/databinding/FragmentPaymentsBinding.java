/*
 * Gives typed access to the eight required views of the fragment_payments layout, including a
 * PhoneNumberWidget from this app and a PinEntryEditText from an outside pin-entry library.
 * inflate creates the layout and passes its root to bind. bind finds each child by id in
 * declaration order and hands them to the private constructor. A missing child ends binding with a
 * NullPointerException instead of producing a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public final class FragmentPaymentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button payBtnSendOtp;

  @NonNull
  public final Button payBtnVerify;

  @NonNull
  public final LinearLayout payCardNumber;

  @NonNull
  public final LinearLayout payCardOtp;

  @NonNull
  public final TextView payCardTitle;

  /**
   * If the layout puts a view of another class at pay_et_phoneNumber, the assignment in bind
   * throws ClassCastException rather than reporting the view as missing. This is because
   * findChildViewById returns whatever type the assignment asks for.
   */
  @NonNull
  public final PhoneNumberWidget payEtPhoneNumber;

  @NonNull
  public final PinEntryEditText payPetOtp;

  @NonNull
  public final TextView payTvCustomerName;

  /**
   * Stores the eight references exactly as bind found them; it does no checks of its own and is
   * private, so bind is the only way to build an instance.
   */
  private FragmentPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button payBtnSendOtp, @NonNull Button payBtnVerify,
      @NonNull LinearLayout payCardNumber, @NonNull LinearLayout payCardOtp,
      @NonNull TextView payCardTitle, @NonNull PhoneNumberWidget payEtPhoneNumber,
      @NonNull PinEntryEditText payPetOtp, @NonNull TextView payTvCustomerName) {
    this.rootView = rootView;
    this.payBtnSendOtp = payBtnSendOtp;
    this.payBtnVerify = payBtnVerify;
    this.payCardNumber = payCardNumber;
    this.payCardOtp = payCardOtp;
    this.payCardTitle = payCardTitle;
    this.payEtPhoneNumber = payEtPhoneNumber;
    this.payPetOtp = payPetOtp;
    this.payTvCustomerName = payTvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pay_btn_sendOtp;
      Button payBtnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (payBtnSendOtp == null) {
        break missingId;
      }

      id = R.id.pay_btn_verify;
      Button payBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (payBtnVerify == null) {
        break missingId;
      }

      id = R.id.pay_card_number;
      LinearLayout payCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (payCardNumber == null) {
        break missingId;
      }

      id = R.id.pay_card_otp;
      LinearLayout payCardOtp = ViewBindings.findChildViewById(rootView, id);
      if (payCardOtp == null) {
        break missingId;
      }

      id = R.id.pay_card_title;
      TextView payCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (payCardTitle == null) {
        break missingId;
      }

      id = R.id.pay_et_phoneNumber;
      PhoneNumberWidget payEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (payEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pay_pet_otp;
      PinEntryEditText payPetOtp = ViewBindings.findChildViewById(rootView, id);
      if (payPetOtp == null) {
        break missingId;
      }

      id = R.id.pay_tv_customerName;
      TextView payTvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (payTvCustomerName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the LinearLayout cast comes after them, so a
      // wrong root type is reported only once every child exists.
      return new FragmentPaymentsBinding((LinearLayout) rootView, payBtnSendOtp, payBtnVerify,
          payCardNumber, payCardOtp, payCardTitle, payEtPhoneNumber, payPetOtp, payTvCustomerName);
    }
    // Reports only the first missing id in lookup order, for example
    // "com.obreren.logistics:id/pay_btn_sendOtp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
