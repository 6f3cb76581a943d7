/*
 * Gives typed, non-null access to the views of one layout whose root is a ScrollView, including
 * text fields, radio buttons, a RadioGroup and a button. inflate builds the layout and hands its
 * root to bind. bind checks each required id in turn and either returns a binding or throws an
 * exception naming the first missing id. Because the constructor is private, each instance comes
 * only from bind, with every field set once.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public final class ActivityEasyPaisaAndJazzCashPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText cnic;

  @NonNull
  public final TextView cnicLabel;

  @NonNull
  public final RadioButton epMobileAccount;

  @NonNull
  public final RadioButton epShop;

  @NonNull
  public final TextView invalidCnic;

  @NonNull
  public final TextView invalidPhoneNumber;

  @NonNull
  public final RadioButton jcMobileAccount;

  @NonNull
  public final RadioButton jcShop;

  @NonNull
  public final MaterialButton payNowButton;

  /**
   * Bound separately from the four RadioButton fields. bind finds each view by its own id and does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup paymentType;

  /**
   * Typed as the app's PhoneNumberEditText, so bind's lookup fails with ClassCastException if the
   * view with this id has another class.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumber;

  /**
   * A TextView, separate from the PhoneNumberEditText bound as phoneNumber.
   */
  @NonNull
  public final TextView phoneNumberInput;

  private ActivityEasyPaisaAndJazzCashPaymentBinding(@NonNull ScrollView rootView,
      @NonNull EditText cnic, @NonNull TextView cnicLabel, @NonNull RadioButton epMobileAccount,
      @NonNull RadioButton epShop, @NonNull TextView invalidCnic,
      @NonNull TextView invalidPhoneNumber, @NonNull RadioButton jcMobileAccount,
      @NonNull RadioButton jcShop, @NonNull MaterialButton payNowButton,
      @NonNull RadioGroup paymentType, @NonNull PhoneNumberEditText phoneNumber,
      @NonNull TextView phoneNumberInput) {
    this.rootView = rootView;
    this.cnic = cnic;
    this.cnicLabel = cnicLabel;
    this.epMobileAccount = epMobileAccount;
    this.epShop = epShop;
    this.invalidCnic = invalidCnic;
    this.invalidPhoneNumber = invalidPhoneNumber;
    this.jcMobileAccount = jcMobileAccount;
    this.jcShop = jcShop;
    this.payNowButton = payNowButton;
    this.paymentType = paymentType;
    this.phoneNumber = phoneNumber;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyPaisaAndJazzCashPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyPaisaAndJazzCashPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching the root. A true
    // attachToParent then needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.activity_easy_paisa_and_jazz_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyPaisaAndJazzCashPaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the identifier
    // that was not found.
    missingId: {
      id = R.id.cnic;
      EditText cnic = ViewBindings.findChildViewById(rootView, id);
      if (cnic == null) {
        break missingId;
      }

      id = R.id.cnic_label;
      TextView cnicLabel = ViewBindings.findChildViewById(rootView, id);
      if (cnicLabel == null) {
        break missingId;
      }

      id = R.id.ep_mobile_account;
      RadioButton epMobileAccount = ViewBindings.findChildViewById(rootView, id);
      if (epMobileAccount == null) {
        break missingId;
      }

      id = R.id.ep_shop;
      RadioButton epShop = ViewBindings.findChildViewById(rootView, id);
      if (epShop == null) {
        break missingId;
      }

      id = R.id.invalid_cnic;
      TextView invalidCnic = ViewBindings.findChildViewById(rootView, id);
      if (invalidCnic == null) {
        break missingId;
      }

      id = R.id.invalid_phone_number;
      TextView invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (invalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.jc_mobile_account;
      RadioButton jcMobileAccount = ViewBindings.findChildViewById(rootView, id);
      if (jcMobileAccount == null) {
        break missingId;
      }

      id = R.id.jc_shop;
      RadioButton jcShop = ViewBindings.findChildViewById(rootView, id);
      if (jcShop == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      MaterialButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payment_type;
      RadioGroup paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.phone_number;
      // The assignment casts the found view to PhoneNumberEditText, so an id match alone is not
      // enough for this lookup to succeed.
      PhoneNumberEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The ScrollView cast here is the only check on
      // the root's type.
      return new ActivityEasyPaisaAndJazzCashPaymentBinding((ScrollView) rootView, cnic, cnicLabel,
          epMobileAccount, epShop, invalidCnic, invalidPhoneNumber, jcMobileAccount, jcShop,
          payNowButton, paymentType, phoneNumber, phoneNumberInput);
    }
    // For example, if no view has id invalid_cnic, the message ends with id/invalid_cnic, taken
    // from the package:type/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
