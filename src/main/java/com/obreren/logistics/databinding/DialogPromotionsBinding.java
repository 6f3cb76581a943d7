/*
 * Gives typed access to the dialog_promotions layout: a close button, an image with a progress
 * bar, and title and message texts under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind looks up the five children in order and throws a NullPointerException naming
 * the first missing ID, so a returned binding has every field set.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public final class DialogPromotionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView promotionImage;

  /**
   * A separate view from promotionImage, held so callers can control the two independently.
   */
  @NonNull
  public final ProgressBar promotionImageProgress;

  @NonNull
  public final TextView promotionMessage;

  @NonNull
  public final TextView promotionTitle;

  private DialogPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ImageView promotionImage,
      @NonNull ProgressBar promotionImageProgress, @NonNull TextView promotionMessage,
      @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.promotionImage = promotionImage;
    this.promotionImageProgress = promotionImageProgress;
    this.promotionMessage = promotionMessage;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. When attachToParent is
    // true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id tracks the current one. For example, if
      // promotion_image_progress and promotion_title are both absent, the block exits at the third
      // step and the message names promotion_image_progress.
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.promotion_image;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotion_image_progress;
      ProgressBar promotionImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageProgress == null) {
        break missingId;
      }

      id = R.id.promotion_message;
      TextView promotionMessage = ViewBindings.findChildViewById(rootView, id);
      if (promotionMessage == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast requires a RelativeLayout root.
      return new DialogPromotionsBinding((RelativeLayout) rootView, closeButton, promotionImage,
          promotionImageProgress, promotionMessage, promotionTitle);
    }
    // The name comes from the ID left by the failing step; getResourceName formats it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
