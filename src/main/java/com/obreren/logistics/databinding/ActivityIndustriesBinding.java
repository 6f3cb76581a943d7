/*
 * Binds the industries list layout to typed fields: a RecyclerView, a search row with an icon and
 * a text field, and a divider view. inflate loads the layout and hands its root to bind. bind
 * looks up five children in a fixed order and constructs the binding only when all are found, so
 * no field is ever null. A missing child stops the sequence at that ID, and the exception reports
 * it by name.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivityIndustriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type under divider_search satisfies the lookup.
   */
  @NonNull
  public final View dividerSearch;

  @NonNull
  public final RecyclerView industries;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchText;

  private ActivityIndustriesBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerSearch, @NonNull RecyclerView industries,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchLayout,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.dividerSearch = dividerSearch;
    this.industries = industries;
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
  public static ActivityIndustriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below does the actual
    // attaching, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_industries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The order of lookups decides the reported ID: with search_icon and search_text both absent,
    // id holds search_icon's value at the break.
    missingId: {
      id = R.id.divider_search;
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.industries;
      RecyclerView industries = ViewBindings.findChildViewById(rootView, id);
      if (industries == null) {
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

      // The root is cast to RelativeLayout only after all five lookups pass, so a missing child is
      // reported before a wrong root type.
      return new ActivityIndustriesBinding((RelativeLayout) rootView, dividerSearch, industries,
          searchIcon, searchLayout, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
