/*
 * Gives typed access to the dialog_payment_amount layout: an input field, an error text and a
 * submit control under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks the three children in order and throws a NullPointerException naming the first one
 * missing, so callers only ever receive a fully populated binding.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class DialogPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView submitButton;

  private DialogPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountInput, @NonNull TextView error, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.error = error;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the layout root. addView below
    // attaches it only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is updated before every lookup. For example, if only submit_button is missing,
      // amount_input and error are found and the exception names submit_button.
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a ConstraintLayout for this cast to pass.
      return new DialogPaymentAmountBinding((ConstraintLayout) rootView, amountInput, error,
          submitButton);
    }
    // Only reached through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
