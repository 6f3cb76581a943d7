/*
 * Binds the pending orders list screen. inflate builds the layout and passes its root to bind,
 * which resolves the empty view, the order list and the refresh layout by id and throws an
 * exception naming the first one absent. rootView needs no search because it is the inflated root
 * itself, so both root fields refer to the same RelativeLayout.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public final class ActivityPendingOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView pofOrderRvList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Same object as rootView_, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityPendingOrdersBinding(@NonNull RelativeLayout rootView_,
      @NonNull EmptyView emptyView, @NonNull RecyclerView pofOrderRvList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.pofOrderRvList = pofOrderRvList;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent yet returns
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_pending_orders, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers who attach must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_pending_orders as a RelativeLayout. The cast happens only after
   * all three lookups succeed.
   */
  @NonNull
  public static ActivityPendingOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pof_order_rv_list;
      RecyclerView pofOrderRvList = ViewBindings.findChildViewById(rootView, id);
      if (pofOrderRvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only below it.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityPendingOrdersBinding((RelativeLayout) rootView, emptyView, pofOrderRvList,
          refreshLayout, rootView_);
    }
    // id still holds the failed lookup, for example refresh_layout when the swipe container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
