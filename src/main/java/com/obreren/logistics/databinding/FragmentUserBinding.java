/*
 * Binds the fragment_user layout, whose root is a RelativeLayout holding an EmptyView, a floating
 * action button and a RecyclerView. inflate builds the layout and passes its root to bind. bind
 * looks up the three children by id and then stores the root twice, once as the private value
 * getRoot returns and once in the public rootView field. A missing child makes bind throw a
 * NullPointerException naming its id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.EmptyView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * The value getRoot returns; it holds the same object as the public rootView field, because bind
   * fills both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView fuUserRvList;

  /**
   * Public field giving the root as a RelativeLayout. The underscore on the private field keeps
   * the two names apart within this class.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentUserBinding(@NonNull RelativeLayout rootView_, @NonNull EmptyView emptyView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView fuUserRvList,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.fab = fab;
    this.fuUserRvList = fuUserRvList;
    // Both root fields receive the same instance from bind, so changing one changes what the other
    // sees.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fu_user_rv_list;
      RecyclerView fuUserRvList = ViewBindings.findChildViewById(rootView, id);
      if (fuUserRvList == null) {
        break missingId;
      }

      // This field needs no lookup because the root itself fills it, so it can never be missing.
      // The only way it fails is a root of another type, which throws ClassCastException here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new FragmentUserBinding((RelativeLayout) rootView, emptyView, fab, fuUserRvList,
          rootView1);
    }
    // Only empty_view, fab or fu_user_rv_list can be named here, because the root field is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
