/*
 * Inflates and binds the tracking-map layout: a RelativeLayout root with one FragmentContainerView
 * under the map id. The inflate methods feed the inflated root into bind. bind either returns a
 * binding holding that container or throws naming the missing id.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivityTrackingMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the container view; any fragment placed in it is reached through the fragment
   * manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  private ActivityTrackingMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Reached only when the map container was found; the root must also be a RelativeLayout or
      // the cast throws.
      return new ActivityTrackingMapBinding((RelativeLayout) rootView, map);
    }
    // With a single lookup, the reported name can only be the map id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
