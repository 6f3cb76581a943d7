/*
 * Binds the widget_empty_view layout by inflating it directly into a required parent, so the
 * parent is the root. The five views (action button, content layout, image, message, title) are
 * found beneath that parent. bind walks those ids in order, returns the binding once all are
 * present, and otherwise throws an exception naming the first missing id.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public final class WidgetEmptyViewBinding implements ViewBinding {
  /**
   * Kept as a plain View, since the root is whatever parent was passed to inflate or bind, and no
   * cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private WidgetEmptyViewBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout contentLayout, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it; null is rejected with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind below receives the parent itself;
    // calling this twice on one parent adds a second set of views.
    inflater.inflate(R.layout.widget_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetEmptyViewBinding(rootView, actionButton, contentLayout, image, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
