/*
 * Gives typed access to the dialog_rate_driver layout: a comment field, a CircleImageView for the
 * picture, a name text, an error text, a progress bar, a rating bar and a submit button under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind checks the seven
 * children in order and throws a NullPointerException naming the first absent ID. Because of that
 * check, every field of a returned binding refers to a view in this tree.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogRateDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText driverComments;

  /**
   * Declared as CircleImageView, so the view under driver_image must be that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton submitButton;

  private DialogRateDriverBinding(@NonNull LinearLayout rootView,
      @NonNull EditText driverComments, @NonNull CircleImageView driverImage,
      @NonNull TextView driverName, @NonNull TextView error, @NonNull ProgressBar progress,
      @NonNull RatingBar ratingBar, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.driverComments = driverComments;
    this.driverImage = driverImage;
    this.driverName = driverName;
    this.error = error;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. Attachment happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id names the view being sought at each step. For example, if rating_bar is missing, the
      // first five lookups succeed and the exception names rating_bar.
      id = R.id.driver_comments;
      EditText driverComments = ViewBindings.findChildViewById(rootView, id);
      if (driverComments == null) {
        break missingId;
      }

      id = R.id.driver_image;
      CircleImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // R.id.error is the same constant other bindings use for their own error text. The search is
      // limited to this rootView, so only this dialog's view is matched.
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires a LinearLayout root.
      return new DialogRateDriverBinding((LinearLayout) rootView, driverComments, driverImage,
          driverName, error, progress, ratingBar, submitButton);
    }
    // Only reached through a break, so id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
