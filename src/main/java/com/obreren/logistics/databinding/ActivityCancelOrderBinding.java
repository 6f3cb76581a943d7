/*
 * Gives callers typed fields for every view they need in the activity_cancel_order layout, so they
 * do not have to repeat id lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from calling bind directly on a view tree already inflated from that
 * layout. bind looks up each required child id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is non-null. getRoot
 * returns the RelativeLayout at the top of the tree, for example to pass to setContentView.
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

public final class ActivityCancelOrderBinding implements ViewBinding {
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
  public final EditText otherReasonTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView reasonsLayout;

  @NonNull
  public final RadioGroup rgReasons;

  /**
   * The constructor is private, so bind is the only way to build an instance, and each argument
   * has already passed bind's null checks.
   */
  private ActivityCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionCancel, @NonNull MaterialButton actionSubmit,
      @NonNull LinearLayout actionsLayout, @NonNull TextView error, @NonNull TextView messageTv,
      @NonNull EditText otherReasonTv, @NonNull ProgressBar progressBar,
      @NonNull ScrollView reasonsLayout, @NonNull RadioGroup rgReasons) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.actionsLayout = actionsLayout;
    this.error = error;
    this.messageTv = messageTv;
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
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the root element, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards. LayoutInflater.inflate
    // returns the parent, not the inflated root, when asked to attach, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the one that was
    // missing. For example, if action_submit is absent, action_cancel is found, id becomes
    // R.id.action_submit, and the exception names that resource.
    missingId: {
      id = R.id.action_cancel;
      // findChildViewById searches below rootView, so a match can sit at any depth but is never
      // rootView itself.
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all ids were found.
      return new ActivityCancelOrderBinding((RelativeLayout) rootView, actionCancel, actionSubmit,
          actionsLayout, error, messageTv, otherReasonTv, progressBar, reasonsLayout, rgReasons);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
