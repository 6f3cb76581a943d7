/*
 * Holds typed references to the views of the addresses_addresses layout: an add-new row, a
 * RecyclerView list, a progress message, an EmptyView and a loading panel. Callers get an instance
 * either from one of the two inflate methods or by passing an already inflated tree to bind. Both
 * inflate paths end in bind, which finds every child by id and throws a NullPointerException
 * naming the first id it cannot find. The root must be a RelativeLayout, and it is stored twice:
 * once for getRoot and once in the public rootView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public final class AddressesAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout addressesLayoutAddNew;

  @NonNull
  public final RecyclerView addressesRvList;

  @NonNull
  public final TextView dProgressTvMessage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout loadingProgress;

  /**
   * Holds the same RelativeLayout object as rootView_, because bind passes the cast root view for
   * both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  private AddressesAddressesBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout addressesLayoutAddNew, @NonNull RecyclerView addressesRvList,
      @NonNull TextView dProgressTvMessage, @NonNull EmptyView emptyView,
      @NonNull LinearLayout loadingProgress, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.addressesLayoutAddNew = addressesLayoutAddNew;
    this.addressesRvList = addressesRvList;
    this.dProgressTvMessage = dProgressTvMessage;
    this.emptyView = emptyView;
    this.loadingProgress = loadingProgress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AddressesAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressesAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from that
    // parent. It still returns the inflated view itself rather than the parent, and bind needs
    // that view as its root.
    View root = inflater.inflate(R.layout.addresses_addresses, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressesAddressesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // The id variable keeps the last id tried, so a break leaves it at the missing view's id. For
    // example, if addresses_rv_list is absent, the first lookup succeeds, id is left at
    // R.id.addresses_rv_list, and the message names that resource.
    missingId: {
      id = R.id.addresses_layout_addNew;
      LinearLayout addressesLayoutAddNew = ViewBindings.findChildViewById(rootView, id);
      if (addressesLayoutAddNew == null) {
        break missingId;
      }

      id = R.id.addresses_rv_list;
      RecyclerView addressesRvList = ViewBindings.findChildViewById(rootView, id);
      if (addressesRvList == null) {
        break missingId;
      }

      id = R.id.d_progress_tv_message;
      TextView dProgressTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dProgressTvMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LinearLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new AddressesAddressesBinding((RelativeLayout) rootView, addressesLayoutAddNew,
          addressesRvList, dProgressTvMessage, emptyView, loadingProgress, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
