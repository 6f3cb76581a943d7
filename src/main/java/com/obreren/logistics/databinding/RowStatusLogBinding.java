/*
 * Binds the row_status_log layout, a LinearLayout root with two text views. Both inflate overloads
 * end in bind. bind looks up the status view and then the timestamp view, and throws a
 * NullPointerException naming the first one not found, so the holder only exists with both views
 * present.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowStatusLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timestamp;

  private RowStatusLogBinding(@NonNull LinearLayout rootView, @NonNull TextView status,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatusLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. parent, when given, only shapes the root's
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.row_status_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStatusLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before any wrong root type.
      return new RowStatusLogBinding((LinearLayout) rootView, status, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
