/*
 * Holds typed references to every view the order-detail layout needs, so callers skip repeated id
 * lookups. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing view tree to bind. Both routes end in bind, which looks up each required descendant by
 * id and throws a NullPointerException naming the first id it cannot find. The layout root is kept
 * apart from the child whose id is root_view, and getRoot returns the root.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top-level view of the tree, returned by getRoot. bind casts the view it receives into this
   * field, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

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
  public final TextView odaTaxiTypeLabelTv;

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
   * A descendant RelativeLayout found under the id root_view. It is a separate object from root,
   * not the layout root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so in this class instances come only from bind, after each looked-up view has passed
   * its null check.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout root,
      @NonNull TextView countdownTimer, @NonNull EmptyView emptyView,
      @NonNull RecyclerView odaBidingRvList, @NonNull TextView odaCancelBtn,
      @NonNull TextView odaConfirmBtn, @NonNull TextView odaDayTv,
      @NonNull TextView odaDoAddressTv, @NonNull TextView odaEstimatedAmountTv,
      @NonNull LinearLayout odaEstimatedLayout, @NonNull TextView odaEstimatedNotesTv,
      @NonNull TextView odaMonthYearTv, @NonNull TextView odaProposedAmountTv,
      @NonNull LinearLayout odaProposedLayout, @NonNull TextView odaPuAddressTv,
      @NonNull TextView odaPuBookingIdTv, @NonNull TextView odaTaxiTypeLabelTv,
      @NonNull TextView odaTaxiTypeTv, @NonNull TextView odaTimeTv, @NonNull LinearLayout odaTopLayout,
      @NonNull CircularProgressIndicator progress, @NonNull LinearLayoutCompat progressLayout,
      @NonNull TextView progressMessage, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.countdownTimer = countdownTimer;
    this.emptyView = emptyView;
    this.odaBidingRvList = odaBidingRvList;
    this.odaCancelBtn = odaCancelBtn;
    this.odaConfirmBtn = odaConfirmBtn;
    this.odaDayTv = odaDayTv;
    this.odaDoAddressTv = odaDoAddressTv;
    this.odaEstimatedAmountTv = odaEstimatedAmountTv;
    this.odaEstimatedLayout = odaEstimatedLayout;
    this.odaEstimatedNotesTv = odaEstimatedNotesTv;
    this.odaMonthYearTv = odaMonthYearTv;
    this.odaProposedAmountTv = odaProposedAmountTv;
    this.odaProposedLayout = odaProposedLayout;
    this.odaPuAddressTv = odaPuAddressTv;
    this.odaPuBookingIdTv = odaPuBookingIdTv;
    this.odaTaxiTypeLabelTv = odaTaxiTypeLabelTv;
    this.odaTaxiTypeTv = odaTaxiTypeTv;
    this.odaTimeTv = odaTimeTv;
    this.odaTopLayout = odaTopLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressMessage = progressMessage;
    this.progressView = progressView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container, and false
    // stops it from adding the view. Attaching by hand below means bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order and returns a binding only when all are found;
   * otherwise it throws and no binding is built.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // failed. For example, if countdown_timer is found but empty_view is not, the block exits with
    // id equal to R.id.empty_view, and the code after the block reports that id.
    missingId: {
      id = R.id.countdown_timer;
      // A null result means no descendant carries the id, and that is the only case each step
      // checks. A view of another class fails at the assignment with a ClassCastException instead.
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

      id = R.id.oda_taxi_type_label_tv;
      TextView odaTaxiTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (odaTaxiTypeLabelTv == null) {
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

      id = R.id.root_view;
      // The trailing underscore is needed because the parameter rootView already holds the layout
      // root; this lookup finds a separate descendant with the id root_view.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, even when every lookup above
      // succeeded. The views are passed in the order the constructor declares its parameters.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, countdownTimer, emptyView,
          odaBidingRvList, odaCancelBtn, odaConfirmBtn, odaDayTv, odaDoAddressTv,
          odaEstimatedAmountTv, odaEstimatedLayout, odaEstimatedNotesTv, odaMonthYearTv,
          odaProposedAmountTv, odaProposedLayout, odaPuAddressTv, odaPuBookingIdTv,
          odaTaxiTypeLabelTv, odaTaxiTypeTv, odaTimeTv, odaTopLayout, progress, progressLayout,
          progressMessage, progressView, rootView_);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as com.obreren.logistics:id/empty_view, so the message names
    // the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any caller that receives a binding can rely on
    // every @NonNull field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
