/*
 * Holds typed references to the views of the fragment_edit_address layout, whose root is a
 * NestedScrollView. Both inflate methods turn the layout into a view tree and pass its root to
 * bind; bind can also be given a tree inflated elsewhere. bind looks up thirteen child views in a
 * fixed order and builds the object only when all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

/**
 * The private constructor means bind is the single way to obtain an instance, so a binding never
 * exists with a view left unset.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to NestedScrollView, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and non-null once constructed, because bind refuses to build the
   * object while any lookup returned null.
   */
  @NonNull
  public final LinearLayout addCompanyDetailsLayout;

  @NonNull
  public final EditText anaAddressDetailsEt;

  @NonNull
  public final EditText anaAddressEt;

  @NonNull
  public final TextView anaAddressStatusTv;

  @NonNull
  public final EditText anaAddressTitleEt;

  @NonNull
  public final TextView anaAddressTitleLabel;

  @NonNull
  public final TextView anaCityTv;

  /**
   * Typed as the app's PhoneNumberEditText, so the layout must create that exact class or a
   * subclass at ana_phone_et, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText anaPhoneEt;

  @NonNull
  public final LinearLayout anaStatusLayout;

  @NonNull
  public final Switch anaStatusSwitch;

  @NonNull
  public final CardView anaaCvCard;

  @NonNull
  public final TextView businessPhoneLabel;

  @NonNull
  public final Button efEditAddressBtn;

  /**
   * Argument order must match the call in bind; both lists have to change together when a view is
   * added or removed.
   */
  private FragmentEditAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addCompanyDetailsLayout, @NonNull EditText anaAddressDetailsEt,
      @NonNull EditText anaAddressEt, @NonNull TextView anaAddressStatusTv,
      @NonNull EditText anaAddressTitleEt, @NonNull TextView anaAddressTitleLabel,
      @NonNull TextView anaCityTv, @NonNull PhoneNumberEditText anaPhoneEt,
      @NonNull LinearLayout anaStatusLayout, @NonNull Switch anaStatusSwitch,
      @NonNull CardView anaaCvCard, @NonNull TextView businessPhoneLabel,
      @NonNull Button efEditAddressBtn) {
    this.rootView = rootView;
    this.addCompanyDetailsLayout = addCompanyDetailsLayout;
    this.anaAddressDetailsEt = anaAddressDetailsEt;
    this.anaAddressEt = anaAddressEt;
    this.anaAddressStatusTv = anaAddressStatusTv;
    this.anaAddressTitleEt = anaAddressTitleEt;
    this.anaAddressTitleLabel = anaAddressTitleLabel;
    this.anaCityTv = anaCityTv;
    this.anaPhoneEt = anaPhoneEt;
    this.anaStatusLayout = anaStatusLayout;
    this.anaStatusSwitch = anaStatusSwitch;
    this.anaaCvCard = anaaCvCard;
    this.businessPhoneLabel = businessPhoneLabel;
    this.efEditAddressBtn = efEditAddressBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params until a container adds
   * the view.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; the parent only provides
    // layout params, and the attach is done explicitly after.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView runs on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent view ends the search: if add_company_details_layout is missing, id stays
    // R.id.add_company_details_layout and none of the other twelve views are looked up.
    missingId: {
      id = R.id.add_company_details_layout;
      // findChildViewById returns null when no view carries the id, and each check turns that null
      // into a break.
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

      id = R.id.ana_address_status_tv;
      TextView anaAddressStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (anaAddressStatusTv == null) {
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

      id = R.id.ana_city_tv;
      TextView anaCityTv = ViewBindings.findChildViewById(rootView, id);
      if (anaCityTv == null) {
        break missingId;
      }

      id = R.id.ana_phone_et;
      PhoneNumberEditText anaPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (anaPhoneEt == null) {
        break missingId;
      }

      id = R.id.ana_status_layout;
      LinearLayout anaStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (anaStatusLayout == null) {
        break missingId;
      }

      id = R.id.ana_status_switch;
      Switch anaStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (anaStatusSwitch == null) {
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

      id = R.id.ef_edit_address_btn;
      Button efEditAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (efEditAddressBtn == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentEditAddressBinding((NestedScrollView) rootView, addCompanyDetailsLayout,
          anaAddressDetailsEt, anaAddressEt, anaAddressStatusTv, anaAddressTitleEt,
          anaAddressTitleLabel, anaCityTv, anaPhoneEt, anaStatusLayout, anaStatusSwitch, anaaCvCard,
          businessPhoneLabel, efEditAddressBtn);
    }
    // Resolves the integer id to its package:type/entry name so the message can be matched against
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
