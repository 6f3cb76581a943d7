/*
 * Binds the widget_header_main layout, a LinearLayout root with three TextViews. Callers inflate
 * it detached or attached through the two inflate overloads, or wrap an existing view with bind.
 * bind resolves the three ids in order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class WidgetHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawerAppMode;

  @NonNull
  public final TextView drawerCustomerEmail;

  @NonNull
  public final TextView drawerCustomerName;

  private WidgetHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerAppMode, @NonNull TextView drawerCustomerEmail,
      @NonNull TextView drawerCustomerName) {
    this.rootView = rootView;
    this.drawerAppMode = drawerAppMode;
    this.drawerCustomerEmail = drawerCustomerEmail;
    this.drawerCustomerName = drawerCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below attaches the
    // view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if drawer_customer_email is missing,
    // drawer_app_mode is found first and the break leaves id at drawer_customer_email for the
    // message below.
    missingId: {
      id = R.id.drawer_app_mode;
      TextView drawerAppMode = ViewBindings.findChildViewById(rootView, id);
      if (drawerAppMode == null) {
        break missingId;
      }

      id = R.id.drawer_customer_email;
      TextView drawerCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (drawerCustomerEmail == null) {
        break missingId;
      }

      id = R.id.drawer_customer_name;
      TextView drawerCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (drawerCustomerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new WidgetHeaderMainBinding((LinearLayout) rootView, drawerAppMode, drawerCustomerEmail,
          drawerCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
