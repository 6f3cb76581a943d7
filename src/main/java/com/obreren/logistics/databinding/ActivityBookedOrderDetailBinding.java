/*
 * Holds typed references to the views of the activity_booked_order_detail layout so callers read
 * them as fields instead of searching the tree themselves. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up every required id in a fixed order, passes the
 * results to the private constructor and throws if any id is absent. The root is kept twice: once
 * behind getRoot and once as the public rootView field, and both are the same RelativeLayout.
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, with a private constructor, so instances come only from bind, directly or through
 * inflate.
 */
public final class ActivityBookedOrderDetailBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as the public rootView field, because bind passes
   * the cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView actionAdditionalDropOffs;

  @NonNull
  public final TextView actionAdditionalPickups;

  @NonNull
  public final TextView bodConfirmLoadedUnload;

  @NonNull
  public final TextView bodDayTv;

  @NonNull
  public final TextView bodDoAddressTv;

  @NonNull
  public final TextView bodDriverDetailLabelTv;

  /**
   * The view under this id must be a CircleImageView; a view of another type makes bind throw
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final CircleImageView bodDriverImage;

  @NonNull
  public final TextView bodDriverNameTv;

  @NonNull
  public final TextView bodDriverNumberTv;

  @NonNull
  public final RelativeLayout bodMapLayout;

  @NonNull
  public final TextView bodMonthYearTv;

  @NonNull
  public final TextView bodPhoneNumberTv;

  @NonNull
  public final TextView bodPuAddressTv;

  @NonNull
  public final LinearLayout bodRootLayout;

  @NonNull
  public final TextView bodTaxiTypeTv;

  @NonNull
  public final TextView bodTimeTv;

  @NonNull
  public final TextView bodTransporterNameTv;

  @NonNull
  public final TextView bodVehicleDetailLabelTv;

  @NonNull
  public final CircleImageView bodVehicleImage;

  @NonNull
  public final TextView bodVehicleNameTv;

  @NonNull
  public final TextView bodVehicleNumberTv;

  @NonNull
  public final ImageView callDriver;

  @NonNull
  public final ImageView callTransporter;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final ProgressBar distanceProgress;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final CardView driverDetailCv;

  @NonNull
  public final TextView driverLocation;

  @NonNull
  public final LinearLayout driverLocationLayout;

  @NonNull
  public final ImageButton expandButton;

  /**
   * Only the container view is bound here; any fragment it hosts is not reachable through this
   * class.
   */
  @NonNull
  public final FragmentContainerView mapMain;

  @NonNull
  public final TextView outstandingAmount;

  @NonNull
  public final LinearLayout outstandingAmountLayout;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final LinearLayout paidAmountLayout;

  @NonNull
  public final MaterialButton payNowButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View paymentDivider;

  /**
   * The root itself, taken by casting rather than by id lookup, since the child search in bind
   * never returns the root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView tripAmount;

  @NonNull
  public final LinearLayout tripAmountLayout;

  @NonNull
  public final CardView vehicleDetailCv;

  /**
   * Only stores its arguments and performs no lookup or check, so completeness is enforced in bind
   * alone. Many parameters share a type, so swapping two arguments in bind's call would still
   * compile and silently bind the wrong views. The argument order there must match this list
   * exactly.
   */
  private ActivityBookedOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionAdditionalDropOffs, @NonNull TextView actionAdditionalPickups,
      @NonNull TextView bodConfirmLoadedUnload, @NonNull TextView bodDayTv,
      @NonNull TextView bodDoAddressTv, @NonNull TextView bodDriverDetailLabelTv,
      @NonNull CircleImageView bodDriverImage, @NonNull TextView bodDriverNameTv,
      @NonNull TextView bodDriverNumberTv, @NonNull RelativeLayout bodMapLayout,
      @NonNull TextView bodMonthYearTv, @NonNull TextView bodPhoneNumberTv,
      @NonNull TextView bodPuAddressTv, @NonNull LinearLayout bodRootLayout,
      @NonNull TextView bodTaxiTypeTv, @NonNull TextView bodTimeTv,
      @NonNull TextView bodTransporterNameTv, @NonNull TextView bodVehicleDetailLabelTv,
      @NonNull CircleImageView bodVehicleImage, @NonNull TextView bodVehicleNameTv,
      @NonNull TextView bodVehicleNumberTv, @NonNull ImageView callDriver,
      @NonNull ImageView callTransporter, @NonNull TextView distanceLabel,
      @NonNull RelativeLayout distanceLayout, @NonNull ProgressBar distanceProgress,
      @NonNull TextView distanceValue, @NonNull CardView driverDetailCv,
      @NonNull TextView driverLocation, @NonNull LinearLayout driverLocationLayout,
      @NonNull ImageButton expandButton, @NonNull FragmentContainerView mapMain,
      @NonNull TextView outstandingAmount, @NonNull LinearLayout outstandingAmountLayout,
      @NonNull TextView paidAmount, @NonNull LinearLayout paidAmountLayout,
      @NonNull MaterialButton payNowButton, @NonNull View paymentDivider,
      @NonNull RelativeLayout rootView2, @NonNull TextView status, @NonNull TextView statusTime,
      @NonNull TextView tripAmount, @NonNull LinearLayout tripAmountLayout,
      @NonNull CardView vehicleDetailCv) {
    this.rootView_ = rootView;
    this.actionAdditionalDropOffs = actionAdditionalDropOffs;
    this.actionAdditionalPickups = actionAdditionalPickups;
    this.bodConfirmLoadedUnload = bodConfirmLoadedUnload;
    this.bodDayTv = bodDayTv;
    this.bodDoAddressTv = bodDoAddressTv;
    this.bodDriverDetailLabelTv = bodDriverDetailLabelTv;
    this.bodDriverImage = bodDriverImage;
    this.bodDriverNameTv = bodDriverNameTv;
    this.bodDriverNumberTv = bodDriverNumberTv;
    this.bodMapLayout = bodMapLayout;
    this.bodMonthYearTv = bodMonthYearTv;
    this.bodPhoneNumberTv = bodPhoneNumberTv;
    this.bodPuAddressTv = bodPuAddressTv;
    this.bodRootLayout = bodRootLayout;
    this.bodTaxiTypeTv = bodTaxiTypeTv;
    this.bodTimeTv = bodTimeTv;
    this.bodTransporterNameTv = bodTransporterNameTv;
    this.bodVehicleDetailLabelTv = bodVehicleDetailLabelTv;
    this.bodVehicleImage = bodVehicleImage;
    this.bodVehicleNameTv = bodVehicleNameTv;
    this.bodVehicleNumberTv = bodVehicleNumberTv;
    this.callDriver = callDriver;
    this.callTransporter = callTransporter;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.distanceProgress = distanceProgress;
    this.distanceValue = distanceValue;
    this.driverDetailCv = driverDetailCv;
    this.driverLocation = driverLocation;
    this.driverLocationLayout = driverLocationLayout;
    this.expandButton = expandButton;
    this.mapMain = mapMain;
    this.outstandingAmount = outstandingAmount;
    this.outstandingAmountLayout = outstandingAmountLayout;
    this.paidAmount = paidAmount;
    this.paidAmountLayout = paidAmountLayout;
    this.payNowButton = payNowButton;
    this.paymentDivider = paymentDivider;
    // rootView2 fills the public field while the first parameter fills rootView_; bind supplies
    // the same RelativeLayout for both.
    this.rootView = rootView2;
    this.status = status;
    this.statusTime = statusTime;
    this.tripAmount = tripAmount;
    this.tripAmountLayout = tripAmountLayout;
    this.vehicleDetailCv = vehicleDetailCv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was inflated or given to bind, with the cast already done
    // there.
    return rootView_;
  }

  @NonNull
  public static ActivityBookedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no parent to build LayoutParams from,
    // which suits a root that is set as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false but still passes parent, so the root's layout_*
    // attributes yield LayoutParams of parent's type. Attaching is left to the explicit addView
    // below, which runs before bind. If bind then throws, the root has already been added to
    // parent.
    View root = inflater.inflate(R.layout.activity_booked_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout and must hold every listed id among its descendants.
   * Example: if bod_day_tv is the only absent view, id holds R.id.bod_day_tv when the break runs,
   * and the views after it are never looked up. The exception then names that id.
   */
  @NonNull
  public static ActivityBookedOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the code after it is reached only
    // through a break, with id still set to the lookup that returned null.
    missingId: {
      // The sequence decides which id is reported when several are missing; reordering these steps
      // changes the reported id but not which layouts succeed.
      id = R.id.actionAdditionalDropOffs;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup. A non-ViewGroup root therefore
      // fails here, reporting actionAdditionalDropOffs. The generic result is cast to TextView at
      // this assignment, so a view of the wrong type throws ClassCastException.
      TextView actionAdditionalDropOffs = ViewBindings.findChildViewById(rootView, id);
      if (actionAdditionalDropOffs == null) {
        break missingId;
      }

      id = R.id.actionAdditionalPickups;
      TextView actionAdditionalPickups = ViewBindings.findChildViewById(rootView, id);
      if (actionAdditionalPickups == null) {
        break missingId;
      }

      id = R.id.bod_confirm_loaded_unload;
      TextView bodConfirmLoadedUnload = ViewBindings.findChildViewById(rootView, id);
      if (bodConfirmLoadedUnload == null) {
        break missingId;
      }

      id = R.id.bod_day_tv;
      TextView bodDayTv = ViewBindings.findChildViewById(rootView, id);
      if (bodDayTv == null) {
        break missingId;
      }

      id = R.id.bod_do_address_tv;
      TextView bodDoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bodDoAddressTv == null) {
        break missingId;
      }

      id = R.id.bod_driver_detail_label_tv;
      TextView bodDriverDetailLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bodDriverDetailLabelTv == null) {
        break missingId;
      }

      id = R.id.bod_driver_image;
      CircleImageView bodDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (bodDriverImage == null) {
        break missingId;
      }

      id = R.id.bod_driver_name_tv;
      TextView bodDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bodDriverNameTv == null) {
        break missingId;
      }

      id = R.id.bod_driver_number_tv;
      TextView bodDriverNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bodDriverNumberTv == null) {
        break missingId;
      }

      id = R.id.bod_map_layout;
      RelativeLayout bodMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodMapLayout == null) {
        break missingId;
      }

      id = R.id.bod_month_year_tv;
      TextView bodMonthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (bodMonthYearTv == null) {
        break missingId;
      }

      id = R.id.bod_phone_number_tv;
      TextView bodPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bodPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.bod_pu_address_tv;
      TextView bodPuAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bodPuAddressTv == null) {
        break missingId;
      }

      id = R.id.bod_root_layout;
      LinearLayout bodRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodRootLayout == null) {
        break missingId;
      }

      id = R.id.bod_taxi_type_tv;
      TextView bodTaxiTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bodTaxiTypeTv == null) {
        break missingId;
      }

      id = R.id.bod_time_tv;
      TextView bodTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bodTimeTv == null) {
        break missingId;
      }

      id = R.id.bod_transporter_name_tv;
      TextView bodTransporterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bodTransporterNameTv == null) {
        break missingId;
      }

      id = R.id.bod_vehicle_detail_label_tv;
      TextView bodVehicleDetailLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bodVehicleDetailLabelTv == null) {
        break missingId;
      }

      id = R.id.bod_vehicle_image;
      CircleImageView bodVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (bodVehicleImage == null) {
        break missingId;
      }

      id = R.id.bod_vehicle_name_tv;
      TextView bodVehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bodVehicleNameTv == null) {
        break missingId;
      }

      id = R.id.bod_vehicle_number_tv;
      TextView bodVehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bodVehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.call_driver;
      ImageView callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.call_transporter;
      ImageView callTransporter = ViewBindings.findChildViewById(rootView, id);
      if (callTransporter == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      RelativeLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_progress;
      ProgressBar distanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgress == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.driver_detail_cv;
      CardView driverDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailCv == null) {
        break missingId;
      }

      id = R.id.driver_location;
      TextView driverLocation = ViewBindings.findChildViewById(rootView, id);
      if (driverLocation == null) {
        break missingId;
      }

      id = R.id.driver_location_layout;
      LinearLayout driverLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLocationLayout == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.mapMain;
      FragmentContainerView mapMain = ViewBindings.findChildViewById(rootView, id);
      if (mapMain == null) {
        break missingId;
      }

      id = R.id.outstanding_amount;
      TextView outstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmount == null) {
        break missingId;
      }

      id = R.id.outstanding_amount_layout;
      LinearLayout outstandingAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmountLayout == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.paid_amount_layout;
      LinearLayout paidAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLayout == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      MaterialButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      // The cast runs only after all the preceding lookups succeed. A root that is not a
      // RelativeLayout and also lacks one of the earlier ids is reported as a missing id; with all
      // of them present it throws ClassCastException here instead.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.trip_amount;
      TextView tripAmount = ViewBindings.findChildViewById(rootView, id);
      if (tripAmount == null) {
        break missingId;
      }

      id = R.id.trip_amount_layout;
      LinearLayout tripAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripAmountLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_cv;
      CardView vehicleDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailCv == null) {
        break missingId;
      }

      // Casts the same root again for the first argument, so rootView_ and rootView end up
      // referring to one object.
      return new ActivityBookedOrderDetailBinding((RelativeLayout) rootView,
          actionAdditionalDropOffs, actionAdditionalPickups, bodConfirmLoadedUnload, bodDayTv,
          bodDoAddressTv, bodDriverDetailLabelTv, bodDriverImage, bodDriverNameTv,
          bodDriverNumberTv, bodMapLayout, bodMonthYearTv, bodPhoneNumberTv, bodPuAddressTv,
          bodRootLayout, bodTaxiTypeTv, bodTimeTv, bodTransporterNameTv, bodVehicleDetailLabelTv,
          bodVehicleImage, bodVehicleNameTv, bodVehicleNumberTv, callDriver, callTransporter,
          distanceLabel, distanceLayout, distanceProgress, distanceValue, driverDetailCv,
          driverLocation, driverLocationLayout, expandButton, mapMain, outstandingAmount,
          outstandingAmountLayout, paidAmount, paidAmountLayout, payNowButton, paymentDivider,
          rootView2, status, statusTime, tripAmount, tripAmountLayout, vehicleDetailCv);
    }
    // Turns the failing id into its resource name for the message, in the form package:id/entry,
    // e.g. "com.obreren.logistics:id/status". An id that rootView's Resources cannot resolve makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId2 = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a binding with every field set or this
    // exception, raised after the resource name has been resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
