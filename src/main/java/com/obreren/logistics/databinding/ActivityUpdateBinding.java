/*
 * Inflates and binds the update screen's layout, holding ten views that include two LinearLayout
 * sections, password and generic text inputs, a phone-number widget and an update button. The
 * inflate methods inflate the layout and pass its root to bind. bind resolves each view in a fixed
 * order and throws on the first one absent. Only then does it call the private constructor, so
 * every public field of an instance is non-null. The root must be a RelativeLayout.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both section layouts are required by bind even if a screen shows only one, so each must exist
   * in the layout file.
   */
  @NonNull
  public final LinearLayout addCompanyDetailsLayout;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final EditText uaConfirmPasswordEt;

  @NonNull
  public final TextView uaEditLabelText;

  /**
   * Bound like any other required view; bind does not decide which input is shown or used.
   */
  @NonNull
  public final EditText uaGenericEt;

  @NonNull
  public final TextView uaHeaderText;

  @NonNull
  public final EditText uaNewPasswordEt;

  @NonNull
  public final PhoneNumberWidget uaPhoneWidget;

  @NonNull
  public final Button uaUpdateBtn;

  @NonNull
  public final CardView updateCvCard;

  /**
   * Private so instances come only from bind, after all ten lookups have succeeded.
   */
  private ActivityUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCompanyDetailsLayout, @NonNull LinearLayout changePasswordLayout,
      @NonNull EditText uaConfirmPasswordEt, @NonNull TextView uaEditLabelText,
      @NonNull EditText uaGenericEt, @NonNull TextView uaHeaderText, @NonNull EditText uaNewPasswordEt,
      @NonNull PhoneNumberWidget uaPhoneWidget, @NonNull Button uaUpdateBtn,
      @NonNull CardView updateCvCard) {
    this.rootView = rootView;
    this.addCompanyDetailsLayout = addCompanyDetailsLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.uaConfirmPasswordEt = uaConfirmPasswordEt;
    this.uaEditLabelText = uaEditLabelText;
    this.uaGenericEt = uaGenericEt;
    this.uaHeaderText = uaHeaderText;
    this.uaNewPasswordEt = uaNewPasswordEt;
    this.uaPhoneWidget = uaPhoneWidget;
    this.uaUpdateBtn = uaUpdateBtn;
    this.updateCvCard = updateCvCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets this layout's root and not the parent. An
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order the fields are declared and stops at the first null. For example, if
   * both password inputs are absent, only ua_confirm_password_et is reported, because it is
   * searched first.
   */
  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The only way out of this block besides the return is a break, which leads straight to the
    // exception.
    missingId: {
      id = R.id.add_company_details_layout;
      LinearLayout addCompanyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.ua_confirm_password_et;
      EditText uaConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (uaConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.ua_edit_label_text;
      TextView uaEditLabelText = ViewBindings.findChildViewById(rootView, id);
      if (uaEditLabelText == null) {
        break missingId;
      }

      id = R.id.ua_generic_et;
      EditText uaGenericEt = ViewBindings.findChildViewById(rootView, id);
      if (uaGenericEt == null) {
        break missingId;
      }

      id = R.id.ua_header_text;
      TextView uaHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (uaHeaderText == null) {
        break missingId;
      }

      id = R.id.ua_new_password_et;
      EditText uaNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (uaNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.ua_phone_widget;
      PhoneNumberWidget uaPhoneWidget = ViewBindings.findChildViewById(rootView, id);
      if (uaPhoneWidget == null) {
        break missingId;
      }

      id = R.id.ua_update_btn;
      Button uaUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (uaUpdateBtn == null) {
        break missingId;
      }

      id = R.id.update_cv_card;
      CardView updateCvCard = ViewBindings.findChildViewById(rootView, id);
      if (updateCvCard == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a wrong root class shows up as
      // ClassCastException rather than the missing-view error.
      return new ActivityUpdateBinding((RelativeLayout) rootView, addCompanyDetailsLayout,
          changePasswordLayout, uaConfirmPasswordEt, uaEditLabelText, uaGenericEt, uaHeaderText,
          uaNewPasswordEt, uaPhoneWidget, uaUpdateBtn, updateCvCard);
    }
    // Builds a message such as com.obreren.logistics:id/ua_update_btn from the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
