/*
 * Binds the widget_phone_number layout, rooted in a RelativeLayout, to a country-code label, its
 * enclosing LinearLayout and an AppCompatEditText for the number. inflate creates the view tree
 * and delegates to bind, which looks up the three children by id in a fixed order. bind throws a
 * NullPointerException naming the first one absent, so only a complete set reaches the private
 * constructor. getRoot returns the root for the caller to place or attach.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class WidgetPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetPnCountryCode;

  @NonNull
  public final LinearLayout widgetPnCountryLayout;

  @NonNull
  public final AppCompatEditText widgetPnPhoneNumber;

  private WidgetPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView widgetPnCountryCode, @NonNull LinearLayout widgetPnCountryLayout,
      @NonNull AppCompatEditText widgetPnPhoneNumber) {
    this.rootView = rootView;
    this.widgetPnCountryCode = widgetPnCountryCode;
    this.widgetPnCountryLayout = widgetPnCountryLayout;
    this.widgetPnPhoneNumber = widgetPnPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below, and only with a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return to the throw, with id holding that lookup's id. For
    // example, if widget_pn_countryLayout is missing, widget_pn_phoneNumber is never searched for.
    missingId: {
      id = R.id.widget_pn_countryCode;
      TextView widgetPnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (widgetPnCountryCode == null) {
        break missingId;
      }

      id = R.id.widget_pn_countryLayout;
      LinearLayout widgetPnCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetPnCountryLayout == null) {
        break missingId;
      }

      id = R.id.widget_pn_phoneNumber;
      // The generic lookup hands back the view as AppCompatEditText; a view of another class under
      // this id fails with ClassCastException at this assignment.
      AppCompatEditText widgetPnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (widgetPnPhoneNumber == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WidgetPhoneNumberBinding((RelativeLayout) rootView, widgetPnCountryCode,
          widgetPnCountryLayout, widgetPnPhoneNumber);
    }
    // The resource name, such as package:id/widget_pn_countryCode, makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
