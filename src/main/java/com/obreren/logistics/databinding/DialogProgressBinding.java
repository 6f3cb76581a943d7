/*
 * Gives typed access to the dialog_progress layout, whose RelativeLayout root holds one message
 * text view. inflate builds the tree and passes it to bind. bind throws a NullPointerException
 * naming d_progress_tv_message when that view is missing, so every binding holds both views.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dProgressTvMessage;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dProgressTvMessage) {
    this.rootView = rootView;
    this.dProgressTvMessage = dProgressTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout root. Attaching to parent happens separately,
    // and only when requested.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The single required lookup; if it is absent, id still names d_progress_tv_message for the
      // exception below.
      id = R.id.d_progress_tv_message;
      TextView dProgressTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dProgressTvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogProgressBinding((RelativeLayout) rootView, dProgressTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
