/*
 * Gives typed access to the footer_more_loading layout: a LinearLayout root plus a LinearLayout
 * found by the footer_root_view ID. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming footer_root_view if no such view is found under the root.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class FooterMoreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored separately from rootView, and bind fills it from the result of the ID lookup.
   */
  @NonNull
  public final LinearLayout footerRootView;

  private FooterMoreLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerRootView) {
    this.rootView = rootView;
    this.footerRootView = footerRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMoreLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The single required lookup; if it fails, id still names footer_root_view for the message.
      id = R.id.footer_root_view;
      LinearLayout footerRootView = ViewBindings.findChildViewById(rootView, id);
      if (footerRootView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new FooterMoreLoadingBinding((LinearLayout) rootView, footerRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
