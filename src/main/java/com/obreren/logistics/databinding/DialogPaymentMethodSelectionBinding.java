/*
 * Gives typed access to the dialog_payment_method_selection layout: a NestedScrollView root
 * holding a single RecyclerView. inflate creates the tree and passes it to bind. bind finds the
 * list by ID and throws a NullPointerException naming payment_methods if it is absent, so a
 * binding always carries a list.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class DialogPaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView paymentMethods;

  private DialogPaymentMethodSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView paymentMethods) {
    this.rootView = rootView;
    this.paymentMethods = paymentMethods;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve layout parameters. The view is attached on the next lines only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The only required view here, so the block exits to the exception only when payment_methods
      // is absent.
      id = R.id.payment_methods;
      RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new DialogPaymentMethodSelectionBinding((NestedScrollView) rootView, paymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
