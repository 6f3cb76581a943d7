/*
 * Connects the booked-order detail screen's views to fields of BookedOrderDetailActivity and
 * routes taps on seven of them to the activity's handler methods. The constructor looks up each
 * view in a source view, assigns it to the activity, and keeps every clickable view in its own
 * field so the listener can be removed later. unbind reverses this: it nulls the activity's view
 * fields, detaches the listeners and drops the stored views. After unbind the binding is spent,
 * and a second call throws.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookedOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private BookedOrderDetailActivity target;

  /**
   * Holds the call-transporter view so unbind can remove its click listener; the other view fields
   * below serve the same purpose for their own clickable views.
   */
  private View view7f0a0101;

  private View view7f0a0100;

  private View view7f0a00b4;

  private View view7f0a0041;

  private View view7f0a0040;

  private View view7f0a039b;

  private View view7f0a01ec;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public BookedOrderDetailActivity_ViewBinding(BookedOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view id is absent from source or has another type, and the
   * quoted description names the field in that error. A layout missing any of these ids therefore
   * stops binding partway through.
   */
  public BookedOrderDetailActivity_ViewBinding(final BookedOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, kept in a field of
    // this class, then given a listener.
    View view;
    target.pickUpAddress = Utils.findRequiredViewAsType(source, R.id.bod_pu_address_tv, "field 'pickUpAddress'", TextView.class);
    target.dropOffAddress = Utils.findRequiredViewAsType(source, R.id.bod_do_address_tv, "field 'dropOffAddress'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.bod_time_tv, "field 'timeTv'", TextView.class);
    target.monthYearTv = Utils.findRequiredViewAsType(source, R.id.bod_month_year_tv, "field 'monthYearTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.bod_day_tv, "field 'dayTv'", TextView.class);
    target.taxiTypeTv = Utils.findRequiredViewAsType(source, R.id.bod_taxi_type_tv, "field 'taxiTypeTv'", TextView.class);
    target.transporterNameTv = Utils.findRequiredViewAsType(source, R.id.bod_transporter_name_tv, "field 'transporterNameTv'", TextView.class);
    target.transporterNumberTv = Utils.findRequiredViewAsType(source, R.id.bod_phone_number_tv, "field 'transporterNumberTv'", TextView.class);
    // The view is found untyped and cast separately because the same object both fills the field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.call_transporter, "field 'callTransporterButton' and method 'onCall'");
    target.callTransporterButton = Utils.castView(view, R.id.call_transporter, "field 'callTransporterButton'", ImageView.class);
    view7f0a0101 = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall(p0);
      }
    });
    target.driverStatusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'driverStatusTv'", TextView.class);
    target.driverStatusTimeTv = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'driverStatusTimeTv'", TextView.class);
    target.driverDetailLabelTv = Utils.findRequiredViewAsType(source, R.id.bod_driver_detail_label_tv, "field 'driverDetailLabelTv'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.bod_driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.bod_driver_number_tv, "field 'driverPhoneTv'", TextView.class);
    // Both call buttons forward to the same onCall with the tapped view, so onCall must tell the
    // transporter and driver buttons apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.call_driver, "field 'callDriverButton' and method 'onCall'");
    target.callDriverButton = Utils.castView(view, R.id.call_driver, "field 'callDriverButton'", ImageView.class);
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall(p0);
      }
    });
    target.driverImageView = Utils.findRequiredViewAsType(source, R.id.bod_driver_image, "field 'driverImageView'", CircleImageView.class);
    target.driverDetailCv = Utils.findRequiredViewAsType(source, R.id.driver_detail_cv, "field 'driverDetailCv'", CardView.class);
    target.vehicleDetailLabelTv = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_detail_label_tv, "field 'vehicleDetailLabelTv'", TextView.class);
    target.vehicleNameTv = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_name_tv, "field 'vehicleNameTv'", TextView.class);
    target.vehicleNumberTv = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_number_tv, "field 'vehicleNumberTv'", TextView.class);
    target.vehicleImageView = Utils.findRequiredViewAsType(source, R.id.bod_vehicle_image, "field 'vehicleImageView'", CircleImageView.class);
    target.vehicleDetailCv = Utils.findRequiredViewAsType(source, R.id.vehicle_detail_cv, "field 'vehicleDetailCv'", CardView.class);
    // Bound as a TextView even though it acts as a button, so the layout element must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.bod_confirm_loaded_unload, "field 'confirmLoadedUnLoadedBtn' and method 'confirmLoadedUnLoadedBtnClick'");
    target.confirmLoadedUnLoadedBtn = Utils.castView(view, R.id.bod_confirm_loaded_unload, "field 'confirmLoadedUnLoadedBtn'", TextView.class);
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLoadedUnLoadedBtnClick(p0);
      }
    });
    target.customMapView = Utils.findRequiredViewAsType(source, R.id.bod_map_layout, "field 'customMapView'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.bod_root_layout, "field 'rootLayout'", LinearLayout.class);
    target.tripAmountTextView = Utils.findRequiredViewAsType(source, R.id.trip_amount, "field 'tripAmountTextView'", TextView.class);
    target.paidAmountTextView = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paidAmountTextView'", TextView.class);
    target.outstandingAmountTextView = Utils.findRequiredViewAsType(source, R.id.outstanding_amount, "field 'outstandingAmountTextView'", TextView.class);
    target.paidAmountLayout = Utils.findRequiredViewAsType(source, R.id.paid_amount_layout, "field 'paidAmountLayout'", LinearLayout.class);
    target.outstandingAmountLayout = Utils.findRequiredViewAsType(source, R.id.outstanding_amount_layout, "field 'outstandingAmountLayout'", LinearLayout.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.paymentDivider = Utils.findRequiredView(source, R.id.payment_divider, "field 'paymentDivider'");
    view = Utils.findRequiredView(source, R.id.actionAdditionalPickups, "field 'additionalPickups' and method 'onAdditionalPickups'");
    target.additionalPickups = Utils.castView(view, R.id.actionAdditionalPickups, "field 'additionalPickups'", TextView.class);
    view7f0a0041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAdditionalPickups takes no argument, so the tapped view is dropped.
        target.onAdditionalPickups();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionAdditionalDropOffs, "field 'additionalDropOffs' and method 'onAdditionalDropOffs'");
    target.additionalDropOffs = Utils.castView(view, R.id.actionAdditionalDropOffs, "field 'additionalDropOffs'", TextView.class);
    view7f0a0040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the pickups handler, this is called without the tapped view.
        target.onAdditionalDropOffs();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_now_button, "field 'payNowButton' and method 'onPayNow'");
    target.payNowButton = Utils.castView(view, R.id.pay_now_button, "field 'payNowButton'", MaterialButton.class);
    view7f0a039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onPayNow also takes no view argument.
        target.onPayNow();
      }
    });
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'distanceLayout'", RelativeLayout.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_value, "field 'distanceTextView'", TextView.class);
    target.distanceProgress = Utils.findRequiredViewAsType(source, R.id.distance_progress, "field 'distanceProgress'", ProgressBar.class);
    target.driverLocationLayout = Utils.findRequiredViewAsType(source, R.id.driver_location_layout, "field 'driverLocationLayout'", LinearLayout.class);
    target.driverLocationTextView = Utils.findRequiredViewAsType(source, R.id.driver_location, "field 'driverLocationTextView'", TextView.class);
    // The expand button is bound only for its click: no activity field receives it, so unbind has
    // only its listener and stored reference to clear.
    view = Utils.findRequiredView(source, R.id.expand_button, "method 'expandBtnClick'");
    view7f0a01ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the no-argument handlers, expandBtnClick receives the tapped view.
        target.expandBtnClick(p0);
      }
    });
  }

  /**
   * Clears the activity fields first and the listeners afterwards. Any click still queued after
   * this reaches a listener that unbind has already removed.
   */
  @Override
  public void unbind() {
    BookedOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a nested or repeated unbind fails the check above.
    this.target = null;

    target.pickUpAddress = null;
    target.dropOffAddress = null;
    target.timeTv = null;
    target.monthYearTv = null;
    target.dayTv = null;
    target.taxiTypeTv = null;
    target.transporterNameTv = null;
    target.transporterNumberTv = null;
    target.callTransporterButton = null;
    target.driverStatusTv = null;
    target.driverStatusTimeTv = null;
    target.driverDetailLabelTv = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.callDriverButton = null;
    target.driverImageView = null;
    target.driverDetailCv = null;
    target.vehicleDetailLabelTv = null;
    target.vehicleNameTv = null;
    target.vehicleNumberTv = null;
    target.vehicleImageView = null;
    target.vehicleDetailCv = null;
    target.confirmLoadedUnLoadedBtn = null;
    target.customMapView = null;
    target.rootLayout = null;
    target.tripAmountTextView = null;
    target.paidAmountTextView = null;
    target.outstandingAmountTextView = null;
    target.paidAmountLayout = null;
    target.outstandingAmountLayout = null;
    target.paymentDivider = null;
    target.additionalPickups = null;
    target.additionalDropOffs = null;
    target.payNowButton = null;
    target.distanceLayout = null;
    target.distanceTextView = null;
    target.distanceProgress = null;
    target.driverLocationLayout = null;
    target.driverLocationTextView = null;

    // Removing each listener also releases the reference to the activity that the anonymous
    // listener captured.
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a0041.setOnClickListener(null);
    view7f0a0041 = null;
    view7f0a0040.setOnClickListener(null);
    view7f0a0040 = null;
    view7f0a039b.setOnClickListener(null);
    view7f0a039b = null;
    view7f0a01ec.setOnClickListener(null);
    view7f0a01ec = null;
  }
}
