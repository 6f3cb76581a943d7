/*
 * Gives typed access to the order-history layout. inflate builds the view tree, optionally
 * attaches it to a parent, and passes the root to bind. bind finds the empty view and the order
 * list by id and throws, naming the first one missing. Here the layout root serves as root_view,
 * so root and rootView hold the same object.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public final class ActivityOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView ohfOrderRvList;

  /**
   * The same object as root, taken by casting the view passed to bind rather than by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityOrdersHistoryBinding(@NonNull RelativeLayout root,
      @NonNull EmptyView emptyView, @NonNull RecyclerView ohfOrderRvList,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.emptyView = emptyView;
    this.ohfOrderRvList = ohfOrderRvList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root itself. A non-null
    // parent still supplies layout parameters, while attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ohf_order_rv_list;
      RecyclerView ohfOrderRvList = ViewBindings.findChildViewById(rootView, id);
      if (ohfOrderRvList == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so only the two lookups above can lead to the
      // exception below.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityOrdersHistoryBinding((RelativeLayout) rootView, emptyView, ohfOrderRvList,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
