/*
 * Holds typed references to every view in the pending order details screen that carries an id, so
 * callers reach them through fields instead of repeated lookups. Callers start with one of the
 * inflate methods, which turn the layout resource into a view tree and hand its root to bind, or
 * they call bind directly on a tree they already have. bind resolves each of the twenty-five ids
 * under that root. Only when all of them are found does it call the private constructor, which
 * just stores them. Otherwise it throws an exception naming the first id that was absent, and all
 * fields are final once built.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public final class ActivityPendingOrderDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, returned by getRoot. It is a different view from the
   * public rootView field, which is a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView countdownTimer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView odaBidingRvList;

  @NonNull
  public final TextView odaCancelBtn;

  @NonNull
  public final TextView odaConfirmBtn;

  @NonNull
  public final TextView odaDayTv;

  @NonNull
  public final TextView odaDoAddressTv;

  @NonNull
  public final TextView odaDoGoodsInfoTv;

  @NonNull
  public final TextView odaEstimatedAmountTv;

  @NonNull
  public final LinearLayout odaEstimatedLayout;

  @NonNull
  public final TextView odaEstimatedNotesTv;

  @NonNull
  public final TextView odaMonthYearTv;

  @NonNull
  public final TextView odaProposedAmountTv;

  @NonNull
  public final LinearLayout odaProposedLayout;

  @NonNull
  public final TextView odaPuAddressTv;

  @NonNull
  public final TextView odaPuBookingIdTv;

  @NonNull
  public final TextView odaTaxiTypeTv;

  @NonNull
  public final TextView odaTimeTv;

  @NonNull
  public final LinearLayout odaTopLayout;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * The descendant whose id is root_view, resolved in bind like any other child. It is not the
   * outer view held in rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View spacer;

  /**
   * Only bind calls this, after confirming every argument is non-null, so the constructor does no
   * checks of its own. The first parameter becomes rootView_ and rootView2 becomes the public
   * rootView field.
   */
  private ActivityPendingOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTimer, @NonNull EmptyView emptyView,
      @NonNull RecyclerView odaBidingRvList, @NonNull TextView odaCancelBtn,
      @NonNull TextView odaConfirmBtn, @NonNull TextView odaDayTv, @NonNull TextView odaDoAddressTv,
      @NonNull TextView odaDoGoodsInfoTv, @NonNull TextView odaEstimatedAmountTv,
      @NonNull LinearLayout odaEstimatedLayout, @NonNull TextView odaEstimatedNotesTv,
      @NonNull TextView odaMonthYearTv, @NonNull TextView odaProposedAmountTv,
      @NonNull LinearLayout odaProposedLayout, @NonNull TextView odaPuAddressTv,
      @NonNull TextView odaPuBookingIdTv, @NonNull TextView odaTaxiTypeTv,
      @NonNull TextView odaTimeTv, @NonNull LinearLayout odaTopLayout,
      @NonNull CircularProgressIndicator progress, @NonNull LinearLayoutCompat progressLayout,
      @NonNull TextView progressMessage, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rootView2, @NonNull View spacer) {
    this.rootView_ = rootView;
    this.countdownTimer = countdownTimer;
    this.emptyView = emptyView;
    this.odaBidingRvList = odaBidingRvList;
    this.odaCancelBtn = odaCancelBtn;
    this.odaConfirmBtn = odaConfirmBtn;
    this.odaDayTv = odaDayTv;
    this.odaDoAddressTv = odaDoAddressTv;
    this.odaDoGoodsInfoTv = odaDoGoodsInfoTv;
    this.odaEstimatedAmountTv = odaEstimatedAmountTv;
    this.odaEstimatedLayout = odaEstimatedLayout;
    this.odaEstimatedNotesTv = odaEstimatedNotesTv;
    this.odaMonthYearTv = odaMonthYearTv;
    this.odaProposedAmountTv = odaProposedAmountTv;
    this.odaProposedLayout = odaProposedLayout;
    this.odaPuAddressTv = odaPuAddressTv;
    this.odaPuBookingIdTv = odaPuBookingIdTv;
    this.odaTaxiTypeTv = odaTaxiTypeTv;
    this.odaTimeTv = odaTimeTv;
    this.odaTopLayout = odaTopLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressMessage = progressMessage;
    this.progressView = progressView;
    this.rootView = rootView2;
    this.spacer = spacer;
  }

  /**
   * Satisfies the ViewBinding contract by returning the view that inflate created or that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root.
    // Attaching is left false so the call returns the inflated root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_pending_order_details, parent, false);
    // Attaching by hand after inflation puts the root into parent while bind still receives the
    // root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout, or the final cast fails with
   * ClassCastException. Lookups run in a fixed order and the first absent id ends the search, so
   * later views are never checked; if both oda_day_tv and spacer are missing, only oda_day_tv is
   * reported.
   */
  @NonNull
  public static ActivityPendingOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. A full
    // pass returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.countdown_timer;
      TextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.oda_biding_rv_list;
      RecyclerView odaBidingRvList = ViewBindings.findChildViewById(rootView, id);
      if (odaBidingRvList == null) {
        break missingId;
      }

      id = R.id.oda_cancel_btn;
      TextView odaCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (odaCancelBtn == null) {
        break missingId;
      }

      id = R.id.oda_confirm_btn;
      TextView odaConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (odaConfirmBtn == null) {
        break missingId;
      }

      id = R.id.oda_day_tv;
      TextView odaDayTv = ViewBindings.findChildViewById(rootView, id);
      if (odaDayTv == null) {
        break missingId;
      }

      id = R.id.oda_do_address_tv;
      TextView odaDoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (odaDoAddressTv == null) {
        break missingId;
      }

      id = R.id.oda_do_goods_info_tv;
      TextView odaDoGoodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (odaDoGoodsInfoTv == null) {
        break missingId;
      }

      id = R.id.oda_estimated_amount_tv;
      TextView odaEstimatedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (odaEstimatedAmountTv == null) {
        break missingId;
      }

      id = R.id.oda_estimated_layout;
      LinearLayout odaEstimatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (odaEstimatedLayout == null) {
        break missingId;
      }

      id = R.id.oda_estimated_notes_tv;
      TextView odaEstimatedNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (odaEstimatedNotesTv == null) {
        break missingId;
      }

      id = R.id.oda_month_year_tv;
      TextView odaMonthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (odaMonthYearTv == null) {
        break missingId;
      }

      id = R.id.oda_proposed_amount_tv;
      TextView odaProposedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (odaProposedAmountTv == null) {
        break missingId;
      }

      id = R.id.oda_proposed_layout;
      LinearLayout odaProposedLayout = ViewBindings.findChildViewById(rootView, id);
      if (odaProposedLayout == null) {
        break missingId;
      }

      id = R.id.oda_pu_address_tv;
      TextView odaPuAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (odaPuAddressTv == null) {
        break missingId;
      }

      id = R.id.oda_pu_booking_id_tv;
      TextView odaPuBookingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (odaPuBookingIdTv == null) {
        break missingId;
      }

      id = R.id.oda_taxi_type_tv;
      TextView odaTaxiTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (odaTaxiTypeTv == null) {
        break missingId;
      }

      id = R.id.oda_time_tv;
      TextView odaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (odaTimeTv == null) {
        break missingId;
      }

      id = R.id.oda_top_layout;
      LinearLayout odaTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (odaTopLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // findChildViewById looks through the root's children rather than the root itself, so this
      // yields an inner RelativeLayout and never the outer view.
      id = R.id.root_view;
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // spacer is kept as a plain View, so a view of any type under that id satisfies the lookup.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The outer view is cast only after every lookup, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityPendingOrderDetailsBinding((RelativeLayout) rootView, countdownTimer,
          emptyView, odaBidingRvList, odaCancelBtn, odaConfirmBtn, odaDayTv, odaDoAddressTv,
          odaDoGoodsInfoTv, odaEstimatedAmountTv, odaEstimatedLayout, odaEstimatedNotesTv,
          odaMonthYearTv, odaProposedAmountTv, odaProposedLayout, odaPuAddressTv, odaPuBookingIdTv,
          odaTaxiTypeTv, odaTimeTv, odaTopLayout, progress, progressLayout, progressMessage,
          progressView, rootView2, spacer);
    }
    // getResourceName gives the full package:type/entry form, so a missing countdown timer yields
    // a message ending in com.obreren.logistics:id/countdown_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers see the same exception type whichever
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
