/*
 * ButterKnife binding for CompletedOrderDetailActivity with a two-step lifecycle. The constructor
 * looks up each layout view by id, checks its type and stores it in a field of the activity;
 * unbind clears all of those fields and detaches the click listener. Between the two calls the
 * binding holds the activity in target and the rate button in view7f0a041c, and unbind may run
 * only once. A required view that is missing or of the wrong type makes construction fail, and the
 * error names the field from the quoted description.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the CompletedOrderDetailActivity views to its fields and routes rate_driver_button taps
 * to onRateDriver.
 */
public class CompletedOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private CompletedOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view7f0a041c;

  public CompletedOrderDetailActivity_ViewBinding(CompletedOrderDetailActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CompletedOrderDetailActivity_ViewBinding(final CompletedOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the string names the field in that message.
    target.customMapView = Utils.findRequiredViewAsType(source, R.id.bod_map_layout, "field 'customMapView'", RelativeLayout.class);
    target.pickUpAddress = Utils.findRequiredViewAsType(source, R.id.bod_pu_address_tv, "field 'pickUpAddress'", TextView.class);
    target.dropOffAddress = Utils.findRequiredViewAsType(source, R.id.bod_do_address_tv, "field 'dropOffAddress'", TextView.class);
    target.proposedAmount = Utils.findRequiredViewAsType(source, R.id.bod_proposed_amount_tv, "field 'proposedAmount'", TextView.class);
    target.statusLogTextView = Utils.findRequiredViewAsType(source, R.id.bod_status_tv, "field 'statusLogTextView'", TextView.class);
    target.statusList = Utils.findRequiredViewAsType(source, R.id.status_list, "field 'statusList'", RecyclerView.class);
    target.statusCardView = Utils.findRequiredViewAsType(source, R.id.status_cv, "field 'statusCardView'", CardView.class);
    target.attachmentsCardView = Utils.findRequiredViewAsType(source, R.id.attachments_cv, "field 'attachmentsCardView'", CardView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.bod_time_tv, "field 'timeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.bod_day_tv, "field 'dayTv'", TextView.class);
    target.monthYearTv = Utils.findRequiredViewAsType(source, R.id.bod_month_year_tv, "field 'monthYearTv'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.bod_root_layout, "field 'rootLayout'", LinearLayout.class);
    target.driverDetailLabelTv = Utils.findRequiredViewAsType(source, R.id.bod_driver_detail_label_tv, "field 'driverDetailLabelTv'", TextView.class);
    target.driverDetailCv = Utils.findRequiredViewAsType(source, R.id.driver_detail_cv, "field 'driverDetailCv'", CardView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.bod_driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverImageView = Utils.findRequiredViewAsType(source, R.id.bod_driver_image, "field 'driverImageView'", CircleImageView.class);
    target.vehicleDetailCv = Utils.findRequiredViewAsType(source, R.id.vehicle_detail_cv, "field 'vehicleDetailCv'", CardView.class);
    target.vehicleDetailLabelTv = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_detail_label_tv, "field 'vehicleDetailLabelTv'", TextView.class);
    target.vehicleNameTv = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_name_tv, "field 'vehicleNameTv'", TextView.class);
    target.vehicleNumberTv = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_number_tv, "field 'vehicleNumberTv'", TextView.class);
    target.vehicleImageView = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_image, "field 'vehicleImageView'", CircleImageView.class);
    target.transporterNameTv = Utils.findRequiredViewAsType(source, R.id.bod_transporter_name_tv, "field 'transporterNameTv'", TextView.class);
    target.attachmentList = Utils.findRequiredViewAsType(source, R.id.attachment_list, "field 'attachmentList'", RecyclerView.class);
    target.attachmentTextView = Utils.findRequiredViewAsType(source, R.id.bod_attachments_label_tv, "field 'attachmentTextView'", TextView.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.rating_value, "field 'ratingTextView'", TextView.class);
    target.ratingBarWidget = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBarWidget'", RatingBar.class);
    // The rate button needs both a field and a listener, so the plain view is found once, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rate_driver_button, "field 'rateDriverButton' and method 'onRateDriver'");
    target.rateDriverButton = Utils.castView(view, R.id.rate_driver_button, "field 'rateDriverButton'", MaterialButton.class);
    view7f0a041c = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a double tap calls onRateDriver once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateDriver();
      }
    });
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'ratingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompletedOrderDetailActivity target = this.target;
    // A second unbind fails here and does not touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer refers to the activity whatever follows.
    this.target = null;

    // Nulling each view field lets the activity drop its views; any use of these fields after
    // unbind meets null.
    target.customMapView = null;
    target.pickUpAddress = null;
    target.dropOffAddress = null;
    target.proposedAmount = null;
    target.statusLogTextView = null;
    target.statusList = null;
    target.statusCardView = null;
    target.attachmentsCardView = null;
    target.timeTv = null;
    target.dayTv = null;
    target.monthYearTv = null;
    target.rootLayout = null;
    target.driverDetailLabelTv = null;
    target.driverDetailCv = null;
    target.driverNameTv = null;
    target.driverImageView = null;
    target.vehicleDetailCv = null;
    target.vehicleDetailLabelTv = null;
    target.vehicleNameTv = null;
    target.vehicleNumberTv = null;
    target.vehicleImageView = null;
    target.transporterNameTv = null;
    target.attachmentList = null;
    target.attachmentTextView = null;
    target.ratingTextView = null;
    target.ratingBarWidget = null;
    target.rateDriverButton = null;
    target.ratingLayout = null;

    // Removing the listener stops the view from calling back into the activity.
    view7f0a041c.setOnClickListener(null);
    view7f0a041c = null;
  }
}
