/*
 * Binds a country row on a RelativeLayout root holding a country-code text, a flag image and a
 * country-name text. The inflate methods inflate the row_countries layout and pass the root to
 * bind, which finds the three children by id and throws on the first missing one. The root is also
 * exposed publicly as rootLayout, so getRoot and rootLayout refer to the same view.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rCountryCodeTv;

  @NonNull
  public final ImageView rCountryFlagImg;

  @NonNull
  public final TextView rCountryNameTv;

  /**
   * Same object as the private rootView that getRoot returns; bind takes it from the root by cast,
   * not by lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private RowCountriesBinding(@NonNull RelativeLayout rootView, @NonNull TextView rCountryCodeTv,
      @NonNull ImageView rCountryFlagImg, @NonNull TextView rCountryNameTv,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rCountryCodeTv = rCountryCodeTv;
    this.rCountryFlagImg = rCountryFlagImg;
    this.rCountryNameTv = rCountryNameTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; the parent is used for layout params, and addView
    // below attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the flag image is reported
    // only when the code text was found first.
    missingId: {
      id = R.id.r_country_code_tv;
      TextView rCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (rCountryCodeTv == null) {
        break missingId;
      }

      id = R.id.r_country_flag_img;
      ImageView rCountryFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (rCountryFlagImg == null) {
        break missingId;
      }

      id = R.id.r_country_name_tv;
      TextView rCountryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rCountryNameTv == null) {
        break missingId;
      }

      // The root cannot be found by searching its descendants, so it is cast directly; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new RowCountriesBinding((RelativeLayout) rootView, rCountryCodeTv, rCountryFlagImg,
          rCountryNameTv, rootLayout);
    }
    // The resource name of the missing child, e.g. one ending in id/r_country_flag_img, is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
