/*
 * Binds the views of the activity_change_address layout to typed fields. The layout holds a
 * confirm button, an address card with a secondary text line, a drop-off pin image, a map-center
 * marker view and two FragmentContainerView hosts, one for a map and one for place autocomplete.
 * inflate creates the layout and passes its root to bind, which can also be used on an already
 * inflated tree. bind checks each required id in order and throws a NullPointerException naming
 * the first missing one. caRoot and getRoot both refer to the same RelativeLayout at the top of
 * the layout.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button caBtnConfirm;

  @NonNull
  public final CardView caCvAddressGroup;

  @NonNull
  public final ImageView caDropoffPin;

  @NonNull
  public final View caMapCenter;

  @NonNull
  public final RelativeLayout caRoot;

  @NonNull
  public final TextView caTvAddrSecondary;

  @NonNull
  public final FragmentContainerView mapMain;

  @NonNull
  public final FragmentContainerView placeAutocompleteFragment;

  /**
   * The constructor is private, so bind is the single entry point, and all arguments reach it
   * already checked for null.
   */
  private ActivityChangeAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button caBtnConfirm,
      @NonNull CardView caCvAddressGroup, @NonNull ImageView caDropoffPin, @NonNull View caMapCenter,
      @NonNull RelativeLayout caRoot, @NonNull TextView caTvAddrSecondary,
      @NonNull FragmentContainerView mapMain,
      @NonNull FragmentContainerView placeAutocompleteFragment) {
    this.rootView = rootView;
    this.caBtnConfirm = caBtnConfirm;
    this.caCvAddressGroup = caCvAddressGroup;
    this.caDropoffPin = caDropoffPin;
    this.caMapCenter = caMapCenter;
    this.caRoot = caRoot;
    this.caTvAddrSecondary = caTvAddrSecondary;
    this.mapMain = mapMain;
    this.placeAutocompleteFragment = placeAutocompleteFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so layout_* attributes on the root are ignored
    // until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, because inflate with attach set to true
    // would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_change_address, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if ca_dropoff_pin is absent, the first two lookups succeed and the exception reports
    // ca_dropoff_pin.
    missingId: {
      id = R.id.ca_btn_confirm;
      Button caBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (caBtnConfirm == null) {
        break missingId;
      }

      id = R.id.ca_cv_addressGroup;
      CardView caCvAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (caCvAddressGroup == null) {
        break missingId;
      }

      id = R.id.ca_dropoff_pin;
      ImageView caDropoffPin = ViewBindings.findChildViewById(rootView, id);
      if (caDropoffPin == null) {
        break missingId;
      }

      id = R.id.ca_map_center;
      View caMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (caMapCenter == null) {
        break missingId;
      }

      // caRoot is taken from rootView itself, with no lookup or null check, because
      // findChildViewById searches only below the root and would never return it. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout caRoot = (RelativeLayout) rootView;

      id = R.id.ca_tv_addrSecondary;
      TextView caTvAddrSecondary = ViewBindings.findChildViewById(rootView, id);
      if (caTvAddrSecondary == null) {
        break missingId;
      }

      id = R.id.mapMain;
      FragmentContainerView mapMain = ViewBindings.findChildViewById(rootView, id);
      if (mapMain == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_fragment;
      FragmentContainerView placeAutocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteFragment == null) {
        break missingId;
      }

      // caRoot and the cast rootView are the same object, so the rootView field and the caRoot
      // field always refer to one view.
      return new ActivityChangeAddressBinding((RelativeLayout) rootView, caBtnConfirm, caCvAddressGroup,
          caDropoffPin, caMapCenter, caRoot, caTvAddrSecondary, mapMain, placeAutocompleteFragment);
    }
    // This is reached only through a break. The numeric id is turned into its package:type/entry
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
