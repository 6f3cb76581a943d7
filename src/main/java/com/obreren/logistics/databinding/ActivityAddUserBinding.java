/*
 * Builds typed references to the views of R.layout.activity_add_user. inflate creates the tree and
 * passes it to bind, which finds eight child views by ID and gives them, with the ScrollView root,
 * to the private constructor. The constructor is reached only after every lookup succeeds, so each
 * public field of an instance is non-null. A missing ID ends in an exception that names it.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addCompanyDetailsLayout;

  @NonNull
  public final Button addUserBtn;

  @NonNull
  public final EditText auaEmailEt;

  @NonNull
  public final EditText auaFullNameEt;

  @NonNull
  public final EditText auaPasswordEt;

  /**
   * bind assigns the view under aua_phone_et to this app-specific type, so a plain EditText there
   * would throw ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText auaPhoneEt;

  @NonNull
  public final TextView ntnCnicLabel;

  @NonNull
  public final CardView signinCvCard;

  private ActivityAddUserBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addCompanyDetailsLayout, @NonNull Button addUserBtn,
      @NonNull EditText auaEmailEt, @NonNull EditText auaFullNameEt, @NonNull EditText auaPasswordEt,
      @NonNull PhoneNumberEditText auaPhoneEt, @NonNull TextView ntnCnicLabel,
      @NonNull CardView signinCvCard) {
    this.rootView = rootView;
    this.addCompanyDetailsLayout = addCompanyDetailsLayout;
    this.addUserBtn = addUserBtn;
    this.auaEmailEt = auaEmailEt;
    this.auaFullNameEt = auaFullNameEt;
    this.auaPasswordEt = auaPasswordEt;
    this.auaPhoneEt = auaPhoneEt;
    this.ntnCnicLabel = ntnCnicLabel;
    this.signinCvCard = signinCvCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root; use the other overload when
    // embedding the tree in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done separately below. A true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. If
    // add_company_details_layout and add_user_btn resolve but aua_email_et does not, the break
    // leaves id at R.id.aua_email_et, and the message names that resource.
    missingId: {
      id = R.id.add_company_details_layout;
      LinearLayout addCompanyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.add_user_btn;
      Button addUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (addUserBtn == null) {
        break missingId;
      }

      id = R.id.aua_email_et;
      EditText auaEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (auaEmailEt == null) {
        break missingId;
      }

      id = R.id.aua_full_name_et;
      EditText auaFullNameEt = ViewBindings.findChildViewById(rootView, id);
      if (auaFullNameEt == null) {
        break missingId;
      }

      id = R.id.aua_password_et;
      EditText auaPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (auaPasswordEt == null) {
        break missingId;
      }

      id = R.id.aua_phone_et;
      PhoneNumberEditText auaPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (auaPhoneEt == null) {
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

      // The layout root must be a ScrollView for this cast to succeed; otherwise bind throws
      // ClassCastException.
      return new ActivityAddUserBinding((ScrollView) rootView, addCompanyDetailsLayout, addUserBtn,
          auaEmailEt, auaFullNameEt, auaPasswordEt, auaPhoneEt, ntnCnicLabel, signinCvCard);
    }
    // Only a break reaches here; the resource name makes the failure point at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
