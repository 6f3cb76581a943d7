/*
 * Connects UploadPicturesActivity's annotated fields to the views in its layout and routes clicks
 * on the add button to onAddImage; unbind clears those references and the listener again. The
 * one-argument constructor searches the window's decor view, so setContentView must have run
 * first.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public class UploadPicturesActivity_ViewBinding implements Unbinder {
  private UploadPicturesActivity target;

  private View addImageButtonView;

  public UploadPicturesActivity_ViewBinding(UploadPicturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadPicturesActivity_ViewBinding(final UploadPicturesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the quoted description names
    // the field in the message.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.list, "field 'imageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_image_button, "field 'addImageButton' and method 'onAddImage'");
    target.addImageButton = Utils.castView(view, R.id.add_image_button, "field 'addImageButton'", MaterialButton.class);
    addImageButtonView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap opens one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImage();
      }
    });
    target.uploadButton = Utils.findRequiredViewAsType(source, R.id.upload_button, "field 'uploadButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    UploadPicturesActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageList = null;
    target.addImageButton = null;
    target.uploadButton = null;

    addImageButtonView.setOnClickListener(null);
    addImageButtonView = null;
  }
}
