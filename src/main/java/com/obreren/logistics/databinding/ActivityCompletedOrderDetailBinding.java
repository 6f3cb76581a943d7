/*
 * Gives typed, non-null access to the views of one layout whose root is a RelativeLayout. The
 * inflate overloads build that layout from its resource and pass the root to bind. bind looks up
 * every required child by id and then either returns a binding that holds all of them or throws an
 * exception naming the first id it could not find. The constructor is private, so every instance
 * comes from bind with each field filled, and the fields never change after construction.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCompletedOrderDetailBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot. bind passes the same root view
   * for this field and for the public rootView field, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final CardView attachmentsCv;

  @NonNull
  public final TextView bodAttachmentsLabelTv;

  @NonNull
  public final TextView bodDayTv;

  @NonNull
  public final TextView bodDoAddressTv;

  @NonNull
  public final TextView bodDriverDetailLabelTv;

  /**
   * CircleImageView comes from the de.hdodenhof library and is an ImageView drawn clipped to a
   * circle. bind's lookup therefore fails with ClassCastException if the view with this id is a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView bodDriverImage;

  @NonNull
  public final TextView bodDriverNameTv;

  @NonNull
  public final RelativeLayout bodMapLayout;

  @NonNull
  public final TextView bodMonthYearTv;

  @NonNull
  public final TextView bodProposedAmountTv;

  @NonNull
  public final TextView bodPuAddressTv;

  @NonNull
  public final LinearLayout bodRootLayout;

  @NonNull
  public final TextView bodStatusTv;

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
  public final CardView driverDetailCv;

  /**
   * A container that hosts a fragment. This binding only holds the reference and attaches nothing
   * to it.
   */
  @NonNull
  public final FragmentContainerView mapMain;

  @NonNull
  public final MaterialButton rateDriverButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingValue;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView statusCv;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final CardView vehicleDetailCv;

  /**
   * Only stores references that bind has already checked for null. Parameter order matches the
   * field order, and the root arrives twice: first as rootView_, and again as rootView near the
   * end.
   */
  private ActivityCompletedOrderDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView attachmentList, @NonNull CardView attachmentsCv,
      @NonNull TextView bodAttachmentsLabelTv, @NonNull TextView bodDayTv,
      @NonNull TextView bodDoAddressTv, @NonNull TextView bodDriverDetailLabelTv,
      @NonNull CircleImageView bodDriverImage, @NonNull TextView bodDriverNameTv,
      @NonNull RelativeLayout bodMapLayout, @NonNull TextView bodMonthYearTv,
      @NonNull TextView bodProposedAmountTv, @NonNull TextView bodPuAddressTv,
      @NonNull LinearLayout bodRootLayout, @NonNull TextView bodStatusTv,
      @NonNull TextView bodTimeTv, @NonNull TextView bodTransporterNameTv,
      @NonNull TextView bodVehicleDetailLabelTv, @NonNull CircleImageView bodVehicleImage,
      @NonNull TextView bodVehicleNameTv, @NonNull TextView bodVehicleNumberTv,
      @NonNull CardView driverDetailCv, @NonNull FragmentContainerView mapMain,
      @NonNull MaterialButton rateDriverButton, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratingValue,
      @NonNull RelativeLayout rootView, @NonNull CardView statusCv,
      @NonNull RecyclerView statusList, @NonNull CardView vehicleDetailCv) {
    this.rootView_ = rootView_;
    this.attachmentList = attachmentList;
    this.attachmentsCv = attachmentsCv;
    this.bodAttachmentsLabelTv = bodAttachmentsLabelTv;
    this.bodDayTv = bodDayTv;
    this.bodDoAddressTv = bodDoAddressTv;
    this.bodDriverDetailLabelTv = bodDriverDetailLabelTv;
    this.bodDriverImage = bodDriverImage;
    this.bodDriverNameTv = bodDriverNameTv;
    this.bodMapLayout = bodMapLayout;
    this.bodMonthYearTv = bodMonthYearTv;
    this.bodProposedAmountTv = bodProposedAmountTv;
    this.bodPuAddressTv = bodPuAddressTv;
    this.bodRootLayout = bodRootLayout;
    this.bodStatusTv = bodStatusTv;
    this.bodTimeTv = bodTimeTv;
    this.bodTransporterNameTv = bodTransporterNameTv;
    this.bodVehicleDetailLabelTv = bodVehicleDetailLabelTv;
    this.bodVehicleImage = bodVehicleImage;
    this.bodVehicleNameTv = bodVehicleNameTv;
    this.bodVehicleNumberTv = bodVehicleNumberTv;
    this.driverDetailCv = driverDetailCv;
    this.mapMain = mapMain;
    this.rateDriverButton = rateDriverButton;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingValue = ratingValue;
    this.rootView = rootView;
    this.statusCv = statusCv;
    this.statusList = statusList;
    this.vehicleDetailCv = vehicleDetailCv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCompletedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the explicit addView. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_completed_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout that lacks a required id fails
    // here with the exception from bind.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout. Lookups search the root's descendants,
   * so passing a child view instead makes the earlier lookups fail.
   */
  @NonNull
  public static ActivityCompletedOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the identifier just tried.
    missingId: {
      id = R.id.attachment_list;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // on assignment, so a view with the right id but a different class throws ClassCastException
      // instead of breaking out.
      RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.attachments_cv;
      CardView attachmentsCv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCv == null) {
        break missingId;
      }

      id = R.id.bod_attachments_label_tv;
      TextView bodAttachmentsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bodAttachmentsLabelTv == null) {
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

      id = R.id.bod_proposed_amount_tv;
      TextView bodProposedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (bodProposedAmountTv == null) {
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

      id = R.id.bod_status_tv;
      TextView bodStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bodStatusTv == null) {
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

      id = R.id.driver_detail_cv;
      CardView driverDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailCv == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the others, so the field keeps exactly the same name
      // as the id.
      id = R.id.mapMain;
      FragmentContainerView mapMain = ViewBindings.findChildViewById(rootView, id);
      if (mapMain == null) {
        break missingId;
      }

      id = R.id.rate_driver_button;
      MaterialButton rateDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDriverButton == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after every earlier lookup has found its view, and never reaches
      // the lookups below.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.status_cv;
      CardView statusCv = ViewBindings.findChildViewById(rootView, id);
      if (statusCv == null) {
        break missingId;
      }

      id = R.id.status_list;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_cv;
      CardView vehicleDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailCv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first is the root that getRoot
      // returns, and rootView_ near the end fills the public rootView field with the same object.
      return new ActivityCompletedOrderDetailBinding((RelativeLayout) rootView, attachmentList,
          attachmentsCv, bodAttachmentsLabelTv, bodDayTv, bodDoAddressTv, bodDriverDetailLabelTv,
          bodDriverImage, bodDriverNameTv, bodMapLayout, bodMonthYearTv, bodProposedAmountTv,
          bodPuAddressTv, bodRootLayout, bodStatusTv, bodTimeTv, bodTransporterNameTv,
          bodVehicleDetailLabelTv, bodVehicleImage, bodVehicleNameTv, bodVehicleNumberTv,
          driverDetailCv, mapMain, rateDriverButton, ratingBar, ratingLayout, ratingValue, rootView_,
          statusCv, statusList, vehicleDetailCv);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if
    // bod_day_tv is absent, the message ends in id/bod_day_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
