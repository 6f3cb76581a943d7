/*
 * Binds the pending-order detail screen's views into fields of PendingOrderDetailsActivity and
 * connects its confirm and cancel buttons to the activity's click methods. The constructor looks
 * up each view by id under a root view and fails at once if an id is absent or has the wrong view
 * class. It keeps the two clickable views in fields so that unbind can later detach their
 * listeners. unbind may run only once, and after it every bound field of the activity is null.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class PendingOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private PendingOrderDetailsActivity target;

  /**
   * Confirm button, kept only so that unbind can remove its click listener.
   */
  private View view7f0a0346;

  /**
   * Cancel button, kept only so that unbind can remove its click listener.
   */
  private View view7f0a0345;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set with
   * setContentView before this runs, or every required lookup throws.
   */
  @UiThread
  public PendingOrderDetailsActivity_ViewBinding(PendingOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingOrderDetailsActivity_ViewBinding(final PendingOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is missing or the view is not of the given class. A layout change that drops or
    // retypes any of these ids therefore breaks binding when the screen opens.
    target.pickUpAddress = Utils.findRequiredViewAsType(source, R.id.oda_pu_address_tv, "field 'pickUpAddress'", TextView.class);
    target.dropOffAddress = Utils.findRequiredViewAsType(source, R.id.oda_do_address_tv, "field 'dropOffAddress'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.oda_time_tv, "field 'timeTv'", TextView.class);
    target.monthYearTv = Utils.findRequiredViewAsType(source, R.id.oda_month_year_tv, "field 'monthYearTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.oda_day_tv, "field 'dayTv'", TextView.class);
    target.taxiTypeTv = Utils.findRequiredViewAsType(source, R.id.oda_taxi_type_tv, "field 'taxiTypeTv'", TextView.class);
    target.goodsInfoTv = Utils.findRequiredViewAsType(source, R.id.oda_do_goods_info_tv, "field 'goodsInfoTv'", TextView.class);
    // The local view is reused for both buttons: it is looked up once, cast into the field, saved
    // for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.oda_confirm_btn, "field 'confirmOrderBtn' and method 'confirmBtnClick'");
    target.confirmOrderBtn = Utils.castView(view, R.id.oda_confirm_btn, "field 'confirmOrderBtn'", TextView.class);
    view7f0a0346 = view;
    // DebouncingOnClickListener drops a tap that comes in quick succession after another, so a
    // fast double tap calls confirmBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtnClick();
      }
    });
    // Bound as a plain View, so any view class at this id is accepted.
    target.actionSpacer = Utils.findRequiredView(source, R.id.spacer, "field 'actionSpacer'");
    view = Utils.findRequiredView(source, R.id.oda_cancel_btn, "field 'cancelOrderBtn' and method 'cancelBtnClick'");
    target.cancelOrderBtn = Utils.castView(view, R.id.oda_cancel_btn, "field 'cancelOrderBtn'", TextView.class);
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBtnClick();
      }
    });
    target.proposedAmountLayout = Utils.findRequiredViewAsType(source, R.id.oda_proposed_layout, "field 'proposedAmountLayout'", LinearLayout.class);
    target.proposedAmountTv = Utils.findRequiredViewAsType(source, R.id.oda_proposed_amount_tv, "field 'proposedAmountTv'", TextView.class);
    target.estimatedAmountLayout = Utils.findRequiredViewAsType(source, R.id.oda_estimated_layout, "field 'estimatedAmountLayout'", LinearLayout.class);
    target.estimatedAmountTv = Utils.findRequiredViewAsType(source, R.id.oda_estimated_amount_tv, "field 'estimatedAmountTv'", TextView.class);
    target.estimatedNotesTv = Utils.findRequiredViewAsType(source, R.id.oda_estimated_notes_tv, "field 'estimatedNotesTv'", TextView.class);
    target.bookingIdTv = Utils.findRequiredViewAsType(source, R.id.oda_pu_booking_id_tv, "field 'bookingIdTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.oda_biding_rv_list, "field 'recyclerView'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.oda_top_layout, "field 'topLayout'", LinearLayout.class);
    target.bidsLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'bidsLayout'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayoutCompat.class);
    target.progressMessage = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMessage'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircularProgressIndicator.class);
    target.countdownTimer = Utils.findRequiredViewAsType(source, R.id.countdown_timer, "field 'countdownTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before touching any field, so a repeated call sees null and
    // throws instead of clearing twice.
    PendingOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpAddress = null;
    target.dropOffAddress = null;
    target.timeTv = null;
    target.monthYearTv = null;
    target.dayTv = null;
    target.taxiTypeTv = null;
    target.goodsInfoTv = null;
    target.confirmOrderBtn = null;
    target.actionSpacer = null;
    target.cancelOrderBtn = null;
    target.proposedAmountLayout = null;
    target.proposedAmountTv = null;
    target.estimatedAmountLayout = null;
    target.estimatedAmountTv = null;
    target.estimatedNotesTv = null;
    target.bookingIdTv = null;
    target.recyclerView = null;
    target.topLayout = null;
    target.bidsLayout = null;
    target.emptyView = null;
    target.progressLayout = null;
    target.progressMessage = null;
    target.progressView = null;
    target.progress = null;
    target.countdownTimer = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, so the buttons
    // no longer keep it reachable; the saved view fields are then nulled as well.
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
  }
}
