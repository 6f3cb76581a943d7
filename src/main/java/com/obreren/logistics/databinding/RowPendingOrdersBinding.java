/*
 * Binds the row_pending_orders layout, a CardView root containing a button, a badge layout and
 * several text views. bind looks up the ten children in a fixed order and throws a
 * NullPointerException naming the first one absent. Only when all ten are found does it cast the
 * root and build the holder. The inflate overloads create the view, optionally attach it, and then
 * defer to bind.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public final class RowPendingOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept separate from the public rootView field, although bind stores
   * the same card in both.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final TextView rBookingIdTv;

  @NonNull
  public final TextView rPendingBadgeCountTv;

  @NonNull
  public final LinearLayout rPendingBadgeLayout;

  @NonNull
  public final TextView rPendingDayTv;

  @NonNull
  public final TextView rPendingDoAddressTv;

  @NonNull
  public final TextView rPendingMonthYearTv;

  @NonNull
  public final TextView rPendingPuAddressTv;

  @NonNull
  public final TextView rPendingStatusTv;

  @NonNull
  public final TextView rPendingTimeTv;

  @NonNull
  public final CardView rootView;

  /**
   * The first parameter goes to the private rootView_ and rootView1 goes to the public rootView,
   * so the parameter named rootView is not the one stored in the field of that name.
   */
  private RowPendingOrdersBinding(@NonNull CardView rootView, @NonNull MaterialButton detailsButton,
      @NonNull TextView rBookingIdTv, @NonNull TextView rPendingBadgeCountTv,
      @NonNull LinearLayout rPendingBadgeLayout, @NonNull TextView rPendingDayTv,
      @NonNull TextView rPendingDoAddressTv, @NonNull TextView rPendingMonthYearTv,
      @NonNull TextView rPendingPuAddressTv, @NonNull TextView rPendingStatusTv,
      @NonNull TextView rPendingTimeTv, @NonNull CardView rootView1) {
    this.rootView_ = rootView;
    this.detailsButton = detailsButton;
    this.rBookingIdTv = rBookingIdTv;
    this.rPendingBadgeCountTv = rPendingBadgeCountTv;
    this.rPendingBadgeLayout = rPendingBadgeLayout;
    this.rPendingDayTv = rPendingDayTv;
    this.rPendingDoAddressTv = rPendingDoAddressTv;
    this.rPendingMonthYearTv = rPendingMonthYearTv;
    this.rPendingPuAddressTv = rPendingPuAddressTv;
    this.rPendingStatusTv = rPendingStatusTv;
    this.rPendingTimeTv = rPendingTimeTv;
    this.rootView = rootView1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attach is false here. The explicit add happens
    // after inflation and before bind, so the row is already in parent even if bind then throws.
    View root = inflater.inflate(R.layout.row_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPendingOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field-declaration order. If the first four are found but r_pending_day_tv is
    // not, id is left at r_pending_day_tv, the remaining searches are skipped, and that name
    // appears in the message.
    missingId: {
      id = R.id.details_button;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.r_booking_id_tv;
      TextView rBookingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (rBookingIdTv == null) {
        break missingId;
      }

      id = R.id.r_pending_badge_count_tv;
      TextView rPendingBadgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingBadgeCountTv == null) {
        break missingId;
      }

      id = R.id.r_pending_badge_layout;
      LinearLayout rPendingBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rPendingBadgeLayout == null) {
        break missingId;
      }

      id = R.id.r_pending_day_tv;
      TextView rPendingDayTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingDayTv == null) {
        break missingId;
      }

      id = R.id.r_pending_do_address_tv;
      TextView rPendingDoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingDoAddressTv == null) {
        break missingId;
      }

      id = R.id.r_pending_month_year_tv;
      TextView rPendingMonthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingMonthYearTv == null) {
        break missingId;
      }

      id = R.id.r_pending_pu_address_tv;
      TextView rPendingPuAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingPuAddressTv == null) {
        break missingId;
      }

      id = R.id.r_pending_status_tv;
      TextView rPendingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingStatusTv == null) {
        break missingId;
      }

      id = R.id.r_pending_time_tv;
      TextView rPendingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingTimeTv == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a missing child is reported before a
      // wrong root type. The same root also fills rootView_ through the first constructor
      // argument.
      CardView rootView1 = (CardView) rootView;

      return new RowPendingOrdersBinding((CardView) rootView, detailsButton, rBookingIdTv,
          rPendingBadgeCountTv, rPendingBadgeLayout, rPendingDayTv, rPendingDoAddressTv,
          rPendingMonthYearTv, rPendingPuAddressTv, rPendingStatusTv, rPendingTimeTv, rootView1);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
