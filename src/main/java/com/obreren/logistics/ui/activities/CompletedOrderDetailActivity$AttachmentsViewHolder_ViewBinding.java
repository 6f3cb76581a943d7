/*
 * Binds the six view fields of the attachments row holder to views found in a row layout, and
 * clears them again on unbind. The constructor does every lookup at once against the given source
 * view. Unbind may run once, and afterwards all six holder fields are null.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.R;

public class CompletedOrderDetailActivity$AttachmentsViewHolder_ViewBinding implements Unbinder {
  private CompletedOrderDetailActivity.AttachmentsViewHolder target;

  public CompletedOrderDetailActivity$AttachmentsViewHolder_ViewBinding(
      CompletedOrderDetailActivity.AttachmentsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all six ids with these view classes.
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTextView'", TextView.class);
    target.signatureCardView = Utils.findRequiredViewAsType(source, R.id.signature_layout, "field 'signatureCardView'", MaterialCardView.class);
    target.signatureImageView = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureImageView'", ImageView.class);
    target.pictureCardView = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'pictureCardView'", MaterialCardView.class);
    target.pictureImageView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedOrderDetailActivity.AttachmentsViewHolder target = this.target;
    // Clearing this.target first makes a second unbind fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.locationTextView = null;
    target.signatureCardView = null;
    target.signatureImageView = null;
    target.pictureCardView = null;
    target.pictureImageView = null;
  }
}
