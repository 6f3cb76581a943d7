/*
 * Binds one row of an address list on a ConstraintLayout root: an address text between two images
 * named add and remove. The inflate methods inflate row_multiple_address and pass the root to
 * bind, which resolves the three children by id and either returns a fully filled binding or
 * throws naming the first one missing.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowMultipleAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView remove;

  private RowMultipleAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull TextView address, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultipleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a call with a null parent and no attachment, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultipleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled only by the addView below, so a true attachToParent needs a non-null
    // parent or it fails there.
    View root = inflater.inflate(R.layout.row_multiple_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultipleAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run add, address, remove; each sets id first, so breaking out leaves the id of the
    // first absent view for the message below.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new RowMultipleAddressBinding((ConstraintLayout) rootView, add, address, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only the remove image gives a message ending in id/remove.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
