/*
 * Gives typed access to the widgets of the account deletion dialog layout: cancel and delete
 * buttons, an error text, a password field and a linear progress indicator. Both inflate overloads
 * funnel into bind, so a layout inflated either way passes the same id checks. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it casts the root to LinearLayoutCompat and builds the binding, whose fields never
 * change after construction.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.obreren.logistics.R;

public final class DialogAccountDeletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * The two MaterialButton arguments share a type, so swapping them would still compile but would
   * bind each button to the other's field.
   */
  private DialogAccountDeletionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton deleteAccountButton,
      @NonNull TextView errorMessage, @NonNull TextInputEditText password,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteAccountButton = deleteAccountButton;
    this.errorMessage = errorMessage;
    this.password = password;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root rather than the parent, and
    // bind depends on that. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_account_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeletionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // After a break, id names the view that failed. For example, if cancel_button is found but
    // delete_account_button is not, id stays R.id.delete_account_button and getResourceName
    // reports that name.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new DialogAccountDeletionBinding((LinearLayoutCompat) rootView, cancelButton,
          deleteAccountButton, errorMessage, password, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
