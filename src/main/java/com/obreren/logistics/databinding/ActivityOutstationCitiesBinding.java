/*
 * Binds the outstation-cities layout, whose root is a RelativeLayout, to fields for ten child
 * views. The inflate overloads build the tree and pass its root to bind. bind resolves the ten
 * children by id in alphabetical order of id and throws a NullPointerException naming the first
 * one it cannot find. In this class only bind calls the private constructor, so a returned binding
 * has every field set.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivityOutstationCitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comingSoonMessage;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryText;

  /**
   * Typed as plain View, so bind accepts any view class under divider_country; dividerSearch works
   * the same way.
   */
  @NonNull
  public final View dividerCountry;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final RecyclerView outstationCities;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Because the field is an EditText, a view of another class under search_text makes bind fail
   * with a ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public final EditText searchText;

  private ActivityOutstationCitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comingSoonMessage, @NonNull ImageView countryIcon,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryText,
      @NonNull View dividerCountry, @NonNull View dividerSearch,
      @NonNull RecyclerView outstationCities, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchLayout, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.comingSoonMessage = comingSoonMessage;
    this.countryIcon = countryIcon;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.dividerCountry = dividerCountry;
    this.dividerSearch = dividerSearch;
    this.outstationCities = outstationCities;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutstationCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstationCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of the parent, which
    // is what bind expects. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_outstation_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstationCitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If, say, the first three views are found but country_text is
    // missing, the break leaves id equal to R.id.country_text, and that name goes into the
    // message.
    missingId: {
      id = R.id.coming_soon_message;
      TextView comingSoonMessage = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonMessage == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.divider_country;
      // Only a null result breaks out; the found views are not checked for visibility or content.
      View dividerCountry = ViewBindings.findChildViewById(rootView, id);
      if (dividerCountry == null) {
        break missingId;
      }

      id = R.id.divider_search;
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.outstation_cities;
      RecyclerView outstationCities = ViewBindings.findChildViewById(rootView, id);
      if (outstationCities == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Casting the argument means bind also rejects, with a ClassCastException, a root of any
      // other type, even when all ten children are present.
      return new ActivityOutstationCitiesBinding((RelativeLayout) rootView, comingSoonMessage,
          countryIcon, countryLayout, countryText, dividerCountry, dividerSearch, outstationCities,
          searchIcon, searchLayout, searchText);
    }
    // The full resource name of the missing id is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
