/*
 * Binds the additional pickups dialog layout, exposing a divider, a RecyclerView of pickups and a
 * title text under a RelativeLayout root. The inflate overloads produce the view tree and hand it
 * to bind. bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class DialogAdditionalPickupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView pickups;

  @NonNull
  public final TextView title;

  private DialogAdditionalPickupsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView pickups, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.pickups = pickups;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdditionalPickupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdditionalPickupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without attaching. The
    // returned root is therefore the dialog view that bind expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_additional_pickups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdditionalPickupsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // For example, if divider and pickups are found but title is not, id ends at R.id.title and
    // the exception message names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pickups;
      RecyclerView pickups = ViewBindings.findChildViewById(rootView, id);
      if (pickups == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new DialogAdditionalPickupsBinding((RelativeLayout) rootView, divider, pickups, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
