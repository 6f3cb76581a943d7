/*
 * Binds an attachment row whose ConstraintLayout root holds a label, a location text, and two
 * images for a picture and a signature, each image wrapped in its own MaterialCardView. Both
 * inflate methods inflate the row_attachment layout and pass the result to bind. bind resolves all
 * six children by id before it constructs anything, and throws on the first one it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.R;

public final class RowAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView picture;

  /**
   * Held apart from picture so the card around the image can be handled as a whole, for example
   * shown or hidden, independently of the image content.
   */
  @NonNull
  public final MaterialCardView pictureLayout;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final MaterialCardView signatureLayout;

  private RowAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView location, @NonNull ImageView picture,
      @NonNull MaterialCardView pictureLayout, @NonNull ImageView signature,
      @NonNull MaterialCardView signatureLayout) {
    this.rootView = rootView;
    this.label = label;
    this.location = location;
    this.picture = picture;
    this.pictureLayout = pictureLayout;
    this.signature = signature;
    this.signatureLayout = signatureLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; it happens only through the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable lives outside the labelled block, so after a break it still holds the id of
    // the view whose lookup returned null.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      MaterialCardView pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      MaterialCardView signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout, which
      // fails with ClassCastException if the layout's root is of another type.
      return new RowAttachmentBinding((ConstraintLayout) rootView, label, location, picture,
          pictureLayout, signature, signatureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, for
    // example one ending in id/signature_layout when only the signature card is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
