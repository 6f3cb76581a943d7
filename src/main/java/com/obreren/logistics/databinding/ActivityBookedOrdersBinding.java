/*
 * Binds the activity_booked_orders layout: a RecyclerView, an EmptyView and a SwipeRefreshLayout
 * under a RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the three ids in order and throws a NullPointerException naming the first one
 * missing. The root is stored both behind getRoot and in the public rootView field.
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

public final class ActivityBookedOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView bofOrderRvList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityBookedOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bofOrderRvList, @NonNull EmptyView emptyView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rootView2) {
    this.rootView_ = rootView;
    this.bofOrderRvList = bofOrderRvList;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBookedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's LayoutParams come from parent. The
    // addView below runs before bind, so a failing bind leaves the root already attached.
    View root = inflater.inflate(R.layout.activity_booked_orders, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookedOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first of the three ids found missing, in this order, is the one named in the
      // exception.
      id = R.id.bof_order_rv_list;
      RecyclerView bofOrderRvList = ViewBindings.findChildViewById(rootView, id);
      if (bofOrderRvList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityBookedOrdersBinding((RelativeLayout) rootView, bofOrderRvList, emptyView,
          refreshLayout, rootView2);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
