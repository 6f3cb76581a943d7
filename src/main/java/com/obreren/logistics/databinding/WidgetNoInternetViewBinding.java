/*
 * Binds the widget_no_internet_view layout, whose root is a RelativeLayout, to typed references.
 * inflate builds the tree, and bind finds the image, the inner LinearLayout and the message text
 * by id before the private constructor stores them with the root. A missing child stops bind with
 * a NullPointerException naming that id, so every field is set once a binding exists.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class WidgetNoInternetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final LinearLayout internetLayout;

  @NonNull
  public final TextView messageTv;

  private WidgetNoInternetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImageView, @NonNull LinearLayout internetLayout,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.internetLayout = internetLayout;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true; a null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.widget_no_internet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoInternetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order image, layout, message. The first null breaks to the throw with id
    // still set to that lookup, so a layout missing both the layout and the message reports only
    // internet_layout.
    missingId: {
      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.internet_layout;
      LinearLayout internetLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new WidgetNoInternetViewBinding((RelativeLayout) rootView, errorImageView,
          internetLayout, messageTv);
    }
    // Resolves the id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
