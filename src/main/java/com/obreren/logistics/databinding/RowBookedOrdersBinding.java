/*
 * Binds a booked-order row: a card root holding text views for the booked day, month and year, and
 * time, a status text, pickup and drop-off address texts, and a text view used as a detail
 * control. The inflate methods inflate the row_booked_orders layout and pass the root to bind,
 * which looks up the seven child text views by id and throws on the first one missing. The root
 * card is exposed twice, privately as root for getRoot and publicly as rootView, and bind sets
 * both to the same view.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowBookedOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView rBookedDayTv;

  @NonNull
  public final TextView rBookedMonthYearTv;

  @NonNull
  public final TextView rBookedTimeTv;

  @NonNull
  public final TextView rPendingDetailBtn;

  @NonNull
  public final TextView rPendingDoAddressTv;

  @NonNull
  public final TextView rPendingPuAddressTv;

  @NonNull
  public final TextView rPendingStatusTv;

  /**
   * Public handle on the root card itself, equal to getRoot(); it cannot be found by a child
   * lookup, so bind takes it from the root view directly.
   */
  @NonNull
  public final CardView rootView;

  private RowBookedOrdersBinding(@NonNull CardView root, @NonNull TextView rBookedDayTv,
      @NonNull TextView rBookedMonthYearTv, @NonNull TextView rBookedTimeTv,
      @NonNull TextView rPendingDetailBtn, @NonNull TextView rPendingDoAddressTv,
      @NonNull TextView rPendingPuAddressTv, @NonNull TextView rPendingStatusTv,
      @NonNull CardView rootView) {
    this.root = root;
    this.rBookedDayTv = rBookedDayTv;
    this.rBookedMonthYearTv = rBookedMonthYearTv;
    this.rBookedTimeTv = rBookedTimeTv;
    this.rPendingDetailBtn = rPendingDetailBtn;
    this.rPendingDoAddressTv = rPendingDoAddressTv;
    this.rPendingPuAddressTv = rPendingPuAddressTv;
    this.rPendingStatusTv = rPendingStatusTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the private root field, which bind fills with the same object as rootView, so either
    // may be used to reach the card.
    return root;
  }

  @NonNull
  public static RowBookedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row is inflated detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment, when requested, happens only through addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_booked_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookedOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups set id before each search so that breaking out leaves the failing id for the error
    // message; with several views missing, the first in this order is the one reported.
    missingId: {
      id = R.id.r_booked_day_tv;
      TextView rBookedDayTv = ViewBindings.findChildViewById(rootView, id);
      if (rBookedDayTv == null) {
        break missingId;
      }

      id = R.id.r_booked_month_year_tv;
      TextView rBookedMonthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (rBookedMonthYearTv == null) {
        break missingId;
      }

      id = R.id.r_booked_time_tv;
      TextView rBookedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rBookedTimeTv == null) {
        break missingId;
      }

      id = R.id.r_pending_detail_btn;
      TextView rPendingDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (rPendingDetailBtn == null) {
        break missingId;
      }

      id = R.id.r_pending_do_address_tv;
      TextView rPendingDoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (rPendingDoAddressTv == null) {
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

      // The root is taken by cast rather than looked up, because the child search covers only the
      // root's descendants and would not return the root itself; a non-CardView root throws
      // ClassCastException here.
      CardView rootView_ = (CardView) rootView;

      // Both the first and the last argument are the same root card, giving the root and rootView
      // fields one identical object.
      return new RowBookedOrdersBinding((CardView) rootView, rBookedDayTv, rBookedMonthYearTv,
          rBookedTimeTv, rPendingDetailBtn, rPendingDoAddressTv, rPendingPuAddressTv,
          rPendingStatusTv, rootView_);
    }
    // Reports the missing child by full resource name, for instance one ending in
    // id/r_pending_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
