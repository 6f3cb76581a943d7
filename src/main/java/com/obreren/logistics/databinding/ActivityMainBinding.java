/*
 * Binds the main layout, whose root is a DrawerLayout, to typed fields for the content frame, the
 * navigation drawer and the toolbar. inflate loads the layout and passes the root to bind, which
 * casts the root and looks up three children before building the instance. Any missing child
 * raises an exception naming its ID.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.obreren.logistics.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: the drawer is the layout root, not a child of it.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final FrameLayout mainFlContent;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final Toolbar mainToolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mainDrawerLayout, @NonNull FrameLayout mainFlContent,
      @NonNull NavigationView mainNavigationView, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainFlContent = mainFlContent;
    this.mainNavigationView = mainNavigationView;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById matches only descendants, so the drawer is taken by casting the root
      // before any lookup; a root of another type throws ClassCastException here, before any
      // missing-child check runs.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      // If several children are missing, only the first in this order is reported:
      // main_fl_content, then main_navigationView, then main_toolbar.
      id = R.id.main_fl_content;
      FrameLayout mainFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mainFlContent == null) {
        break missingId;
      }

      id = R.id.main_navigationView;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, mainDrawerLayout, mainFlContent,
          mainNavigationView, mainToolbar);
    }
    // id still holds the value set just before the failed lookup, so the reported name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
