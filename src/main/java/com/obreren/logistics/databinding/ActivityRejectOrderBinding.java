/*
 * Gives typed access to the views of a layout rooted at a RelativeLayout, holding two
 * MaterialButtons, an error and a message text, two EditTexts, a progress bar and a ScrollView
 * with a RadioGroup. Both inflate methods end in bind, which finds each child by id in a fixed
 * order. It returns a binding only when all ten are present and otherwise throws, naming the first
 * missing id. The constructor is private, so bind is the only way a binding is produced, and every
 * field of one is set.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public final class ActivityRejectOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. Unlike the view fields, it is not public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final MaterialButton actionSubmit;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final EditText offerTv;

  @NonNull
  public final EditText otherReasonTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView reasonsLayout;

  @NonNull
  public final RadioGroup rgReasons;

  private ActivityRejectOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionCancel, @NonNull MaterialButton actionSubmit,
      @NonNull LinearLayout actionsLayout, @NonNull TextView error, @NonNull TextView messageTv,
      @NonNull EditText offerTv, @NonNull EditText otherReasonTv, @NonNull ProgressBar progressBar,
      @NonNull ScrollView reasonsLayout, @NonNull RadioGroup rgReasons) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.actionsLayout = actionsLayout;
    this.error = error;
    this.messageTv = messageTv;
    this.offerTv = offerTv;
    this.otherReasonTv = otherReasonTv;
    this.progressBar = progressBar;
    this.reasonsLayout = reasonsLayout;
    this.rgReasons = rgReasons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent is used only for layout params, and
    // the view is added manually below.
    View root = inflater.inflate(R.layout.activity_reject_order, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, while id keeps
    // the value of the lookup that failed.
    missingId: {
      id = R.id.action_cancel;
      MaterialButton actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_submit;
      MaterialButton actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.offer_tv;
      EditText offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.other_reason_tv;
      EditText otherReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reasons_layout;
      ScrollView reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = R.id.rg_reasons;
      RadioGroup rgReasons = ViewBindings.findChildViewById(rootView, id);
      if (rgReasons == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityRejectOrderBinding((RelativeLayout) rootView, actionCancel, actionSubmit,
          actionsLayout, error, messageTv, offerTv, otherReasonTv, progressBar, reasonsLayout,
          rgReasons);
    }
    // Example: if action_cancel and action_submit are found but actions_layout is not, id holds
    // R.id.actions_layout. The exception message then ends with its full resource name,
    // package:id/actions_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
