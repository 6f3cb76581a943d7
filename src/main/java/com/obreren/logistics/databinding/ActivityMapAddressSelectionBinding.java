/*
 * Binds the map address selection layout to typed fields: a map container, a place-autocomplete
 * container, a search card, a centre marker with a drop-off pin, a location card, a confirm
 * button, and a no-service card with its message. inflate loads the layout and hands the root to
 * bind. bind looks up nine children in a fixed order and builds the binding only if all are found.
 * The two FragmentContainerView fields hold the container views only; this class keeps no
 * reference to the fragments inside them.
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

public final class ActivityMapAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button caBtnConfirm;

  /**
   * A CardView, not a Button; findChildViewById matches by ID only, so a view of another type
   * under this ID throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CardView caBtnLocation;

  @NonNull
  public final ImageView caDropoffPin;

  /**
   * Typed as plain View, so any view class under ca_map_center satisfies the lookup.
   */
  @NonNull
  public final View caMapCenter;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView noServiceLayout;

  @NonNull
  public final TextView noServiceMessage;

  @NonNull
  public final FragmentContainerView placeAutocompleteFragment;

  @NonNull
  public final CardView searchCard;

  private ActivityMapAddressSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button caBtnConfirm, @NonNull CardView caBtnLocation,
      @NonNull ImageView caDropoffPin, @NonNull View caMapCenter,
      @NonNull FragmentContainerView map, @NonNull CardView noServiceLayout,
      @NonNull TextView noServiceMessage,
      @NonNull FragmentContainerView placeAutocompleteFragment, @NonNull CardView searchCard) {
    this.rootView = rootView;
    this.caBtnConfirm = caBtnConfirm;
    this.caBtnLocation = caBtnLocation;
    this.caDropoffPin = caDropoffPin;
    this.caMapCenter = caMapCenter;
    this.map = map;
    this.noServiceLayout = noServiceLayout;
    this.noServiceMessage = noServiceMessage;
    this.placeAutocompleteFragment = placeAutocompleteFragment;
    this.searchCard = searchCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; any attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Nine lookups run in field order, and the first missing one ends the block; for example, with
    // map and search_card both absent, only map's ID is reported.
    missingId: {
      id = R.id.ca_btn_confirm;
      Button caBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (caBtnConfirm == null) {
        break missingId;
      }

      id = R.id.ca_btn_location;
      CardView caBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (caBtnLocation == null) {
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

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.no_service_layout;
      CardView noServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noServiceLayout == null) {
        break missingId;
      }

      id = R.id.no_service_message;
      TextView noServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (noServiceMessage == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_fragment;
      FragmentContainerView placeAutocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteFragment == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after all nine lookups, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new ActivityMapAddressSelectionBinding((RelativeLayout) rootView, caBtnConfirm,
          caBtnLocation, caDropoffPin, caMapCenter, map, noServiceLayout, noServiceMessage,
          placeAutocompleteFragment, searchCard);
    }
    // getResourceName gives the package:type/name form of the ID. The failure is raised as
    // NullPointerException even though its cause is a missing view, so callers that catch it must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
