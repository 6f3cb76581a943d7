/*
 * Binds the row_upload_picture layout, whose root is a RelativeSizeLayout holding a single
 * ShapeableImageView. bind checks only for that image view and throws a NullPointerException
 * naming it when it is absent. Otherwise it casts the root and keeps both references.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.RelativeSizeLayout;

public final class RowUploadPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeSizeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  private RowUploadPictureBinding(@NonNull RelativeSizeLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeSizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, any break leaves id at image, so the message always names that view.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If the root is not a RelativeSizeLayout, this cast throws ClassCastException, after the
      // image check has already passed.
      return new RowUploadPictureBinding((RelativeSizeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
