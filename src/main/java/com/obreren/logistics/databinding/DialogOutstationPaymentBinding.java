/*
 * Gives typed access to the dialog_outstation_payment layout: a divider view, two text views and a
 * RecyclerView under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * looks up each child in turn and throws a NullPointerException naming the first missing ID, so a
 * binding it returns has no null fields.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class DialogOutstationPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any kind of view carrying the divider_one ID satisfies bind.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final TextView title;

  private DialogOutstationPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerOne, @NonNull TextView message,
      @NonNull RecyclerView paymentMethodsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.message = message;
    this.paymentMethodsList = paymentMethodsList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutstationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutstationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching to
    // parent happens on the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_outstation_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutstationPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The order only decides which ID is reported. If both message and title are absent, the
      // exception names message because it is checked first.
      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.payment_methods_list;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new DialogOutstationPaymentBinding((RelativeLayout) rootView, dividerOne, message,
          paymentMethodsList, title);
    }
    // Turns the ID left in id by the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
