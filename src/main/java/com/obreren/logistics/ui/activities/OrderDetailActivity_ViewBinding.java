/*
 * Binds the order detail screen's views to fields of an OrderDetailActivity, wires its confirm and
 * cancel buttons to activity methods, and undoes all of it in unbind. The constructor looks up
 * each view by resource id inside a source view, which defaults to the window's decor view.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
 * description names the field in that error. The two button views are kept in private fields so
 * unbind can detach their listeners after the activity's own references are cleared. unbind may
 * run only once, because it clears target first and throws if target is already null.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which also marks this binding as
   * spent.
   */
  private OrderDetailActivity target;

  /**
   * Kept separately from target.confirmOrderBtn so unbind can still reach the view after that
   * field is nulled.
   */
  private View confirmOrderBtnView;

  private View cancelOrderBtnView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for the two buttons, which each need both a typed field and a click listener.
    View view;
    target.pickUpAddress = Utils.findRequiredViewAsType(source, R.id.oda_pu_address_tv, "field 'pickUpAddress'", TextView.class);
    target.dropOffAddress = Utils.findRequiredViewAsType(source, R.id.oda_do_address_tv, "field 'dropOffAddress'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.oda_time_tv, "field 'timeTv'", TextView.class);
    target.monthYearTv = Utils.findRequiredViewAsType(source, R.id.oda_month_year_tv, "field 'monthYearTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.oda_day_tv, "field 'dayTv'", TextView.class);
    target.taxiTypeTv = Utils.findRequiredViewAsType(source, R.id.oda_taxi_type_tv, "field 'taxiTypeTv'", TextView.class);
    // Fetched as a plain View first because it is both cast into a field and given a listener; the
    // description names the field and the method, for a clearer error if the id is absent.
    view = Utils.findRequiredView(source, R.id.oda_confirm_btn, "field 'confirmOrderBtn' and method 'confirmBtnClick'");
    target.confirmOrderBtn = Utils.castView(view, R.id.oda_confirm_btn, "field 'confirmOrderBtn'", TextView.class);
    confirmOrderBtnView = view;
    // The debouncing listener makes rapid repeated taps on the button reach confirmBtnClick once
    // rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.oda_cancel_btn, "field 'cancelOrderBtn' and method 'cancelBtnClick'");
    target.cancelOrderBtn = Utils.castView(view, R.id.oda_cancel_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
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
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here; target is copied to a local first so the fields below can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no references into the view hierarchy once
    // it is unbound.
    target.pickUpAddress = null;
    target.dropOffAddress = null;
    target.timeTv = null;
    target.monthYearTv = null;
    target.dayTv = null;
    target.taxiTypeTv = null;
    target.confirmOrderBtn = null;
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

    // The listeners call methods on target, so they are removed from the buttons, or a later tap
    // would still reach an unbound activity.
    confirmOrderBtnView.setOnClickListener(null);
    confirmOrderBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
  }
}
