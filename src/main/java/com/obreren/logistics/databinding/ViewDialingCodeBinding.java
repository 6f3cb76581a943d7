/*
 * Binds the view_dialing_code layout: a RelativeLayout root holding an ImageView and a TextView,
 * each found by id and kept in a final field. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, then hand the root to bind. bind checks each child in turn and
 * throws on the first one that is absent, so an instance exists only when both views are present.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ViewDialingCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetIvCountries;

  @NonNull
  public final TextView widgetTvDcode;

  private ViewDialingCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetIvCountries, @NonNull TextView widgetTvDcode) {
    this.rootView = rootView;
    this.widgetIvCountries = widgetIvCountries;
    this.widgetTvDcode = widgetTvDcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by addView below; if attachToParent is true the parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_dialing_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialingCodeBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block, and id still holds the id
    // that failed; the code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.widget_iv_countries;
      ImageView widgetIvCountries = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvCountries == null) {
        break missingId;
      }

      id = R.id.widget_tv_dcode;
      TextView widgetTvDcode = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvDcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ViewDialingCodeBinding((RelativeLayout) rootView, widgetIvCountries, widgetTvDcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
