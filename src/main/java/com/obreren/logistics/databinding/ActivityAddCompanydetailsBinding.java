/*
 * Builds typed references to the views of R.layout.activity_add_companydetails. inflate creates
 * the view tree and passes it to bind, which finds fourteen child views by ID and gives them, with
 * the root, to the private constructor. Calls run one way only, from inflate to bind to the
 * constructor, so every instance holds a full set of non-null views. Nothing is cached or shared
 * between instances, and each bind call returns a new instance over the tree it is given. A layout
 * that lacks any required ID fails inside bind, not later when a field is used.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public final class ActivityAddCompanydetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText acdCnicEt;

  @NonNull
  public final EditText acdCompanyAddressEt;

  @NonNull
  public final EditText acdCompanyDescEt;

  @NonNull
  public final EditText acdCompanyEt;

  @NonNull
  public final EditText acdNtnCnicEt;

  /**
   * The view found under acd_phone_et is assigned straight to this app-specific type, so a view of
   * any other class under that ID makes bind fail with a ClassCastException.
   */
  @NonNull
  public final PhoneNumberWidget acdPhoneEt;

  @NonNull
  public final LinearLayout addCompanyDetailsLayout;

  @NonNull
  public final Button addInfoBtn;

  @NonNull
  public final TextView businessPhoneLabel;

  @NonNull
  public final TextView companyAddressLabel;

  @NonNull
  public final TextView companyDescLabel;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView ntnCnicLabel;

  @NonNull
  public final CardView signinCvCard;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what makes
   * each field below reliably non-null.
   */
  private ActivityAddCompanydetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText acdCnicEt, @NonNull EditText acdCompanyAddressEt,
      @NonNull EditText acdCompanyDescEt, @NonNull EditText acdCompanyEt,
      @NonNull EditText acdNtnCnicEt, @NonNull PhoneNumberWidget acdPhoneEt,
      @NonNull LinearLayout addCompanyDetailsLayout, @NonNull Button addInfoBtn,
      @NonNull TextView businessPhoneLabel, @NonNull TextView companyAddressLabel,
      @NonNull TextView companyDescLabel, @NonNull TextView companyLabel,
      @NonNull TextView ntnCnicLabel, @NonNull CardView signinCvCard) {
    this.rootView = rootView;
    this.acdCnicEt = acdCnicEt;
    this.acdCompanyAddressEt = acdCompanyAddressEt;
    this.acdCompanyDescEt = acdCompanyDescEt;
    this.acdCompanyEt = acdCompanyEt;
    this.acdNtnCnicEt = acdNtnCnicEt;
    this.acdPhoneEt = acdPhoneEt;
    this.addCompanyDetailsLayout = addCompanyDetailsLayout;
    this.addInfoBtn = addInfoBtn;
    this.businessPhoneLabel = businessPhoneLabel;
    this.companyAddressLabel = companyAddressLabel;
    this.companyDescLabel = companyDescLabel;
    this.companyLabel = companyLabel;
    this.ntnCnicLabel = ntnCnicLabel;
    this.signinCvCard = signinCvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build layout
   * params from; use the three-argument form when the tree will sit inside a ViewGroup.
   */
  @NonNull
  public static ActivityAddCompanydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the attaching is left to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_companydetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanydetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before it looks up the view, so a break leaves id naming the
    // first missing view in this order. For example, if acd_cnic_et resolves but
    // acd_company_address_et does not, id holds R.id.acd_company_address_et when control reaches
    // the throw, and any later missing IDs go unreported.
    missingId: {
      id = R.id.acd_cnic_et;
      EditText acdCnicEt = ViewBindings.findChildViewById(rootView, id);
      if (acdCnicEt == null) {
        break missingId;
      }

      id = R.id.acd_company_address_et;
      EditText acdCompanyAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (acdCompanyAddressEt == null) {
        break missingId;
      }

      id = R.id.acd_company_desc_et;
      EditText acdCompanyDescEt = ViewBindings.findChildViewById(rootView, id);
      if (acdCompanyDescEt == null) {
        break missingId;
      }

      id = R.id.acd_company_et;
      EditText acdCompanyEt = ViewBindings.findChildViewById(rootView, id);
      if (acdCompanyEt == null) {
        break missingId;
      }

      id = R.id.acd_ntn_cnic_et;
      EditText acdNtnCnicEt = ViewBindings.findChildViewById(rootView, id);
      if (acdNtnCnicEt == null) {
        break missingId;
      }

      id = R.id.acd_phone_et;
      PhoneNumberWidget acdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (acdPhoneEt == null) {
        break missingId;
      }

      id = R.id.add_company_details_layout;
      LinearLayout addCompanyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.add_info_btn;
      Button addInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInfoBtn == null) {
        break missingId;
      }

      id = R.id.business_phone_label;
      TextView businessPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneLabel == null) {
        break missingId;
      }

      id = R.id.company_address_label;
      TextView companyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLabel == null) {
        break missingId;
      }

      id = R.id.company_desc_label;
      TextView companyDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyDescLabel == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.ntn_cnic_label;
      TextView ntnCnicLabel = ViewBindings.findChildViewById(rootView, id);
      if (ntnCnicLabel == null) {
        break missingId;
      }

      id = R.id.signin_cv_card;
      CardView signinCvCard = ViewBindings.findChildViewById(rootView, id);
      if (signinCvCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAddCompanydetailsBinding((ConstraintLayout) rootView, acdCnicEt,
          acdCompanyAddressEt, acdCompanyDescEt, acdCompanyEt, acdNtnCnicEt, acdPhoneEt,
          addCompanyDetailsLayout, addInfoBtn, businessPhoneLabel, companyAddressLabel,
          companyDescLabel, companyLabel, ntnCnicLabel, signinCvCard);
    }
    // Control reaches this only through a break. The numeric ID is turned into its resource name,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
