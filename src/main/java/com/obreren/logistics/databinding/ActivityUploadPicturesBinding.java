/*
 * Inflates and binds the picture-upload layout: a LinearLayoutCompat root holding an add-image
 * button, a RecyclerView and an upload button. The inflate methods pass the inflated root into
 * bind. bind looks up the three views in order and throws naming the first one absent, so a
 * returned binding always holds all three.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public final class ActivityUploadPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton addImageButton;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are set elsewhere, not
   * by bind.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton uploadButton;

  private ActivityUploadPicturesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton addImageButton, @NonNull RecyclerView list,
      @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.list = list;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPicturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order is add button, list, upload button; if the list and the upload button are both absent,
    // the error names list.
    missingId: {
      id = R.id.add_image_button;
      MaterialButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.upload_button;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class throws ClassCastException here.
      return new ActivityUploadPicturesBinding((LinearLayoutCompat) rootView, addImageButton, list,
          uploadButton);
    }
    // Resolves the id reached at the break into its name, e.g.
    // com.obreren.logistics:id/upload_button, for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
