/*
 * Builds typed references to the views of R.layout.activity_add_new_address. inflate creates the
 * tree and hands it to bind, which looks up thirteen child views by ID and passes them, with the
 * root, to the private constructor. The root must be a ScrollView, and every lookup must succeed.
 * As a result, any instance holds non-null EditTexts, an AutoCompleteTextView, an ImageView, two
 * phone inputs of different classes and a button. Each bind call returns a new instance over the
 * given tree, and nothing is cached between instances.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final LinearLayout addCompanyDetailsLayout;

  @NonNull
  public final EditText anaAddressDetailsEt;

  @NonNull
  public final EditText anaAddressEt;

  @NonNull
  public final EditText anaAddressTitleEt;

  @NonNull
  public final TextView anaAddressTitleLabel;

  /**
   * The view under ana_city_spinner must be an AutoCompleteTextView or a subclass; any other class
   * makes bind throw ClassCastException when it assigns the view.
   */
  @NonNull
  public final AutoCompleteTextView anaCitySpinner;

  @NonNull
  public final TextView anaCityTv;

  @NonNull
  public final ImageView anaDropDownImg;

  /**
   * Two separate phone views are required. This one is a PhoneNumberEditText and the next is a
   * PhoneNumberWidget, and bind fails if either ID is absent from the layout.
   */
  @NonNull
  public final PhoneNumberEditText anaPhoneEt;

  @NonNull
  public final PhoneNumberWidget anaPhoneEt1;

  @NonNull
  public final CardView anaaCvCard;

  @NonNull
  public final TextView businessPhoneLabel;

  /**
   * Reached only from bind once all thirteen lookups have succeeded, so no argument is null.
   */
  private ActivityAddNewAddressBinding(@NonNull ScrollView rootView, @NonNull Button addAddressBtn,
      @NonNull LinearLayout addCompanyDetailsLayout, @NonNull EditText anaAddressDetailsEt,
      @NonNull EditText anaAddressEt, @NonNull EditText anaAddressTitleEt,
      @NonNull TextView anaAddressTitleLabel, @NonNull AutoCompleteTextView anaCitySpinner,
      @NonNull TextView anaCityTv, @NonNull ImageView anaDropDownImg,
      @NonNull PhoneNumberEditText anaPhoneEt, @NonNull PhoneNumberWidget anaPhoneEt1,
      @NonNull CardView anaaCvCard, @NonNull TextView businessPhoneLabel) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addCompanyDetailsLayout = addCompanyDetailsLayout;
    this.anaAddressDetailsEt = anaAddressDetailsEt;
    this.anaAddressEt = anaAddressEt;
    this.anaAddressTitleEt = anaAddressTitleEt;
    this.anaAddressTitleLabel = anaAddressTitleLabel;
    this.anaCitySpinner = anaCitySpinner;
    this.anaCityTv = anaCityTv;
    this.anaDropDownImg = anaDropDownImg;
    this.anaPhoneEt = anaPhoneEt;
    this.anaPhoneEt1 = anaPhoneEt1;
    this.anaaCvCard = anaaCvCard;
    this.businessPhoneLabel = businessPhoneLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, which suits a tree that
    // becomes the whole window content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and the attaching happens below.
    // Callers passing attachToParent true must supply a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still identifies the failed view. If the
    // first eight IDs resolve but ana_drop_down_img does not, id is R.id.ana_drop_down_img at the
    // throw. When several IDs are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.add_address_btn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.add_company_details_layout;
      LinearLayout addCompanyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ana_address_details_et;
      EditText anaAddressDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (anaAddressDetailsEt == null) {
        break missingId;
      }

      id = R.id.ana_address_et;
      EditText anaAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (anaAddressEt == null) {
        break missingId;
      }

      id = R.id.ana_address_title_et;
      EditText anaAddressTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (anaAddressTitleEt == null) {
        break missingId;
      }

      id = R.id.ana_address_title_label;
      TextView anaAddressTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (anaAddressTitleLabel == null) {
        break missingId;
      }

      id = R.id.ana_city_spinner;
      AutoCompleteTextView anaCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (anaCitySpinner == null) {
        break missingId;
      }

      id = R.id.ana_city_tv;
      TextView anaCityTv = ViewBindings.findChildViewById(rootView, id);
      if (anaCityTv == null) {
        break missingId;
      }

      id = R.id.ana_drop_down_img;
      ImageView anaDropDownImg = ViewBindings.findChildViewById(rootView, id);
      if (anaDropDownImg == null) {
        break missingId;
      }

      id = R.id.ana_phone_et;
      PhoneNumberEditText anaPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (anaPhoneEt == null) {
        break missingId;
      }

      id = R.id.ana_phone_et1;
      PhoneNumberWidget anaPhoneEt1 = ViewBindings.findChildViewById(rootView, id);
      if (anaPhoneEt1 == null) {
        break missingId;
      }

      id = R.id.anaa_cv_card;
      CardView anaaCvCard = ViewBindings.findChildViewById(rootView, id);
      if (anaaCvCard == null) {
        break missingId;
      }

      id = R.id.business_phone_label;
      TextView businessPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneLabel == null) {
        break missingId;
      }

      // Casts the root to ScrollView, matching getRoot's return type; a layout with another root
      // class throws ClassCastException here.
      return new ActivityAddNewAddressBinding((ScrollView) rootView, addAddressBtn,
          addCompanyDetailsLayout, anaAddressDetailsEt, anaAddressEt, anaAddressTitleEt,
          anaAddressTitleLabel, anaCitySpinner, anaCityTv, anaDropDownImg, anaPhoneEt, anaPhoneEt1,
          anaaCvCard, businessPhoneLabel);
    }
    // Reached only through a break, with id holding the missing view; getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
