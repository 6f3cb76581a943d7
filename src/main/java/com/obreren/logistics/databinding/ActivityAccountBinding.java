/*
 * Connects the views of the activity_account layout to typed, final fields so callers can reach
 * each one without looking it up again. Control runs from either inflate overload into bind and
 * then into the private constructor. The inflate overloads build the view tree, optionally adding
 * it to a parent. bind then finds every required child by ID, stops at the first one that is
 * absent and throws, and otherwise hands all the references to the constructor. The root of the
 * layout must be a CoordinatorLayout, because bind casts it twice and uses it both as the binding
 * root and as the signinCoordinator field.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.R;

/**
 * Holds only references into one inflated view tree. Every public field is non-null once an
 * instance exists, because bind reaches the constructor only after every lookup has returned a
 * view.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Same object as signinCoordinator. Both are filled from the single root view passed to bind,
   * and getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout accountAppbar;

  @NonNull
  public final CollapsingToolbarLayout accountCollapsing;

  @NonNull
  public final Toolbar accountToolbar;

  @NonNull
  public final TextView businessInfoTitle;

  @NonNull
  public final TextView businessPhoneLabel;

  @NonNull
  public final TextView cnicLabel;

  @NonNull
  public final TextView companyAddressLabel;

  @NonNull
  public final TextView companyDescLabel;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView industryLabel;

  @NonNull
  public final RelativeLayout layoutMyAccountBusinessPhone;

  @NonNull
  public final RelativeLayout layoutMyAccountCompany;

  @NonNull
  public final RelativeLayout layoutMyAccountCompanyAddress;

  @NonNull
  public final RelativeLayout layoutMyAccountCompanyDesc;

  @NonNull
  public final RelativeLayout layoutMyAccountEmail;

  @NonNull
  public final RelativeLayout layoutMyAccountIndustry;

  @NonNull
  public final RelativeLayout layoutMyAccountName;

  @NonNull
  public final RelativeLayout layoutMyAccountNtnCnic;

  @NonNull
  public final LinearLayout layoutMyAccountOrderType;

  @NonNull
  public final RelativeLayout layoutMyAccountPassword;

  @NonNull
  public final RelativeLayout layoutMyAccountPersonalPhone;

  @NonNull
  public final Button myAccountAddInfoBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View myAccountBusinessDivider;

  @NonNull
  public final RelativeLayout myAccountBusinessInfo;

  @NonNull
  public final TextView myAccountBusinessPhone;

  @NonNull
  public final TextView myAccountCnic;

  @NonNull
  public final TextView myAccountCompany;

  @NonNull
  public final TextView myAccountCompanyAddress;

  @NonNull
  public final TextView myAccountCompanyDesc;

  @NonNull
  public final LinearLayout myAccountCompanyDetailsLayout;

  @NonNull
  public final TextView myAccountEmail;

  @NonNull
  public final TextView myAccountIndustry;

  @NonNull
  public final ImageView myAccountIndustryEdit;

  @NonNull
  public final TextView myAccountName;

  @NonNull
  public final TextView myAccountNtnCnic;

  @NonNull
  public final TextView myAccountPassword;

  @NonNull
  public final TextView myAccountPersonalPhone;

  @NonNull
  public final TextView myAccountVerifyNotVerifyTv;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView ntnCnicLabel;

  /**
   * Like myAccountBusinessDivider, this is held as a plain View rather than a more specific widget
   * type.
   */
  @NonNull
  public final View orderTypeDivider;

  @NonNull
  public final SwitchCompat orderTypeSwitch;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView personalPhoneLabel;

  /**
   * Unlike the other fields, this is not a found child. It is the root view itself, cast to
   * CoordinatorLayout in bind.
   */
  @NonNull
  public final CoordinatorLayout signinCoordinator;

  @NonNull
  public final MaterialCardView signinCvCard;

  /**
   * Private, so bind is the only way to build an instance. It assigns the arguments without
   * checking them and relies on bind having already rejected any missing view.
   */
  private ActivityAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout accountAppbar, @NonNull CollapsingToolbarLayout accountCollapsing,
      @NonNull Toolbar accountToolbar, @NonNull TextView businessInfoTitle,
      @NonNull TextView businessPhoneLabel, @NonNull TextView cnicLabel,
      @NonNull TextView companyAddressLabel, @NonNull TextView companyDescLabel,
      @NonNull TextView companyLabel, @NonNull MaterialButton deleteAccountButton,
      @NonNull TextView emailLabel, @NonNull TextView industryLabel,
      @NonNull RelativeLayout layoutMyAccountBusinessPhone, @NonNull RelativeLayout layoutMyAccountCompany,
      @NonNull RelativeLayout layoutMyAccountCompanyAddress, @NonNull RelativeLayout layoutMyAccountCompanyDesc,
      @NonNull RelativeLayout layoutMyAccountEmail, @NonNull RelativeLayout layoutMyAccountIndustry,
      @NonNull RelativeLayout layoutMyAccountName, @NonNull RelativeLayout layoutMyAccountNtnCnic,
      @NonNull LinearLayout layoutMyAccountOrderType, @NonNull RelativeLayout layoutMyAccountPassword,
      @NonNull RelativeLayout layoutMyAccountPersonalPhone, @NonNull Button myAccountAddInfoBtn,
      @NonNull View myAccountBusinessDivider, @NonNull RelativeLayout myAccountBusinessInfo,
      @NonNull TextView myAccountBusinessPhone, @NonNull TextView myAccountCnic,
      @NonNull TextView myAccountCompany, @NonNull TextView myAccountCompanyAddress,
      @NonNull TextView myAccountCompanyDesc, @NonNull LinearLayout myAccountCompanyDetailsLayout,
      @NonNull TextView myAccountEmail, @NonNull TextView myAccountIndustry,
      @NonNull ImageView myAccountIndustryEdit, @NonNull TextView myAccountName,
      @NonNull TextView myAccountNtnCnic, @NonNull TextView myAccountPassword,
      @NonNull TextView myAccountPersonalPhone, @NonNull TextView myAccountVerifyNotVerifyTv,
      @NonNull TextView nameLabel, @NonNull TextView ntnCnicLabel, @NonNull View orderTypeDivider,
      @NonNull SwitchCompat orderTypeSwitch, @NonNull TextView passwordLabel,
      @NonNull TextView personalPhoneLabel, @NonNull CoordinatorLayout signinCoordinator,
      @NonNull MaterialCardView signinCvCard) {
    // This is the value getRoot returns. The same object is assigned again to signinCoordinator
    // below.
    this.rootView = rootView;
    this.accountAppbar = accountAppbar;
    this.accountCollapsing = accountCollapsing;
    this.accountToolbar = accountToolbar;
    this.businessInfoTitle = businessInfoTitle;
    this.businessPhoneLabel = businessPhoneLabel;
    this.cnicLabel = cnicLabel;
    this.companyAddressLabel = companyAddressLabel;
    this.companyDescLabel = companyDescLabel;
    this.companyLabel = companyLabel;
    this.deleteAccountButton = deleteAccountButton;
    this.emailLabel = emailLabel;
    this.industryLabel = industryLabel;
    this.layoutMyAccountBusinessPhone = layoutMyAccountBusinessPhone;
    this.layoutMyAccountCompany = layoutMyAccountCompany;
    this.layoutMyAccountCompanyAddress = layoutMyAccountCompanyAddress;
    this.layoutMyAccountCompanyDesc = layoutMyAccountCompanyDesc;
    this.layoutMyAccountEmail = layoutMyAccountEmail;
    this.layoutMyAccountIndustry = layoutMyAccountIndustry;
    this.layoutMyAccountName = layoutMyAccountName;
    this.layoutMyAccountNtnCnic = layoutMyAccountNtnCnic;
    this.layoutMyAccountOrderType = layoutMyAccountOrderType;
    this.layoutMyAccountPassword = layoutMyAccountPassword;
    this.layoutMyAccountPersonalPhone = layoutMyAccountPersonalPhone;
    this.myAccountAddInfoBtn = myAccountAddInfoBtn;
    this.myAccountBusinessDivider = myAccountBusinessDivider;
    this.myAccountBusinessInfo = myAccountBusinessInfo;
    this.myAccountBusinessPhone = myAccountBusinessPhone;
    this.myAccountCnic = myAccountCnic;
    this.myAccountCompany = myAccountCompany;
    this.myAccountCompanyAddress = myAccountCompanyAddress;
    this.myAccountCompanyDesc = myAccountCompanyDesc;
    this.myAccountCompanyDetailsLayout = myAccountCompanyDetailsLayout;
    this.myAccountEmail = myAccountEmail;
    this.myAccountIndustry = myAccountIndustry;
    this.myAccountIndustryEdit = myAccountIndustryEdit;
    this.myAccountName = myAccountName;
    this.myAccountNtnCnic = myAccountNtnCnic;
    this.myAccountPassword = myAccountPassword;
    this.myAccountPersonalPhone = myAccountPersonalPhone;
    this.myAccountVerifyNotVerifyTv = myAccountVerifyNotVerifyTv;
    this.nameLabel = nameLabel;
    this.ntnCnicLabel = ntnCnicLabel;
    this.orderTypeDivider = orderTypeDivider;
    this.orderTypeSwitch = orderTypeSwitch;
    this.passwordLabel = passwordLabel;
    this.personalPhoneLabel = personalPhoneLabel;
    // Receives the same reference as rootView, so the two fields always point at one view.
    this.signinCoordinator = signinCoordinator;
    this.signinCvCard = signinCvCard;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. With no parent, LayoutInflater has none to build layout
   * params from, so the layout_ attributes on the XML root are not turned into LayoutParams until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. If attachToParent is true, parent must be non-null, because
   * the code calls parent.addView directly and a null parent would raise a NullPointerException
   * there. If parent is given but attachToParent is false, the parent is used only to build layout
   * params.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater returns the parent instead of the new view
    // when it attaches, and then bind would search and cast the wrong view. Attaching is therefore
    // done by hand on the next lines, and root stays the inflated CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Adds the new tree as the last child of parent, keeping the layout params produced during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already exists, not only one made by inflate. It looks up the
   * required IDs one at a time in a fixed order and fails on the first that is missing. If
   * rootView is not a CoordinatorLayout, the cast further down throws ClassCastException instead
   * of the NullPointerException used for missing IDs.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break the code below the block can
    // name exactly which view was missing.
    int id;
    // Every lookup breaks out of this labeled block on null. Finishing normally means the return
    // inside the block has run, so the lines after the block run only on failure. For example, if
    // account_toolbar is absent, the app bar and collapsing lookups succeed, id becomes
    // R.id.account_toolbar, the lookup returns null, control breaks out, and the exception names
    // that resource.
    missingId: {
      id = R.id.account_appbar;
      // findChildViewById searches the root's descendants rather than the root itself. Its generic
      // result is cast to the declared type on assignment, so a view with this ID but a different
      // class gives a ClassCastException here, not a null.
      AppBarLayout accountAppbar = ViewBindings.findChildViewById(rootView, id);
      if (accountAppbar == null) {
        break missingId;
      }

      id = R.id.account_collapsing;
      CollapsingToolbarLayout accountCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (accountCollapsing == null) {
        break missingId;
      }

      id = R.id.account_toolbar;
      Toolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.business_info_title;
      TextView businessInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessInfoTitle == null) {
        break missingId;
      }

      id = R.id.business_phone_label;
      TextView businessPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneLabel == null) {
        break missingId;
      }

      id = R.id.cnic_label;
      TextView cnicLabel = ViewBindings.findChildViewById(rootView, id);
      if (cnicLabel == null) {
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

      // Declared as a MaterialButton, so the view with this ID in the layout must be that class or
      // a subclass, or the assignment cast fails.
      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.industry_label;
      TextView industryLabel = ViewBindings.findChildViewById(rootView, id);
      if (industryLabel == null) {
        break missingId;
      }

      id = R.id.layout_my_account_business_phone;
      RelativeLayout layoutMyAccountBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountBusinessPhone == null) {
        break missingId;
      }

      id = R.id.layout_my_account_company;
      RelativeLayout layoutMyAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountCompany == null) {
        break missingId;
      }

      id = R.id.layout_my_account_company_address;
      RelativeLayout layoutMyAccountCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountCompanyAddress == null) {
        break missingId;
      }

      id = R.id.layout_my_account_company_desc;
      RelativeLayout layoutMyAccountCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountCompanyDesc == null) {
        break missingId;
      }

      id = R.id.layout_my_account_email;
      RelativeLayout layoutMyAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountEmail == null) {
        break missingId;
      }

      id = R.id.layout_my_account_industry;
      RelativeLayout layoutMyAccountIndustry = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountIndustry == null) {
        break missingId;
      }

      id = R.id.layout_my_account_name;
      RelativeLayout layoutMyAccountName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountName == null) {
        break missingId;
      }

      id = R.id.layout_my_account_ntn_cnic;
      RelativeLayout layoutMyAccountNtnCnic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountNtnCnic == null) {
        break missingId;
      }

      // One of the few row containers typed as LinearLayout instead of RelativeLayout. Changing
      // the row's class in the layout means changing this type as well.
      id = R.id.layout_my_account_order_type;
      LinearLayout layoutMyAccountOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountOrderType == null) {
        break missingId;
      }

      id = R.id.layout_my_account_password;
      RelativeLayout layoutMyAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountPassword == null) {
        break missingId;
      }

      id = R.id.layout_my_account_personal_phone;
      RelativeLayout layoutMyAccountPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccountPersonalPhone == null) {
        break missingId;
      }

      // Held as a plain Button, while deleteAccountButton above is a MaterialButton. Any subclass
      // of Button passes the cast here.
      id = R.id.my_account_add_info_btn;
      Button myAccountAddInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAddInfoBtn == null) {
        break missingId;
      }

      // Typed as View, so any class of view with this ID satisfies the lookup.
      id = R.id.my_account_business_divider;
      View myAccountBusinessDivider = ViewBindings.findChildViewById(rootView, id);
      if (myAccountBusinessDivider == null) {
        break missingId;
      }

      id = R.id.my_account_business_info;
      RelativeLayout myAccountBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (myAccountBusinessInfo == null) {
        break missingId;
      }

      id = R.id.my_account_business_phone;
      TextView myAccountBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (myAccountBusinessPhone == null) {
        break missingId;
      }

      id = R.id.my_account_cnic;
      TextView myAccountCnic = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCnic == null) {
        break missingId;
      }

      id = R.id.my_account_company;
      TextView myAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCompany == null) {
        break missingId;
      }

      id = R.id.my_account_company_address;
      TextView myAccountCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCompanyAddress == null) {
        break missingId;
      }

      id = R.id.my_account_company_desc;
      TextView myAccountCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCompanyDesc == null) {
        break missingId;
      }

      id = R.id.my_account_company_details_layout;
      LinearLayout myAccountCompanyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCompanyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.my_account_email;
      TextView myAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmail == null) {
        break missingId;
      }

      id = R.id.my_account_industry;
      TextView myAccountIndustry = ViewBindings.findChildViewById(rootView, id);
      if (myAccountIndustry == null) {
        break missingId;
      }

      // An ImageView lookup. Any ImageView subclass in the layout passes the cast.
      id = R.id.my_account_industry_edit;
      ImageView myAccountIndustryEdit = ViewBindings.findChildViewById(rootView, id);
      if (myAccountIndustryEdit == null) {
        break missingId;
      }

      id = R.id.my_account_name;
      TextView myAccountName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountName == null) {
        break missingId;
      }

      id = R.id.my_account_ntn_cnic;
      TextView myAccountNtnCnic = ViewBindings.findChildViewById(rootView, id);
      if (myAccountNtnCnic == null) {
        break missingId;
      }

      id = R.id.my_account_password;
      TextView myAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPassword == null) {
        break missingId;
      }

      id = R.id.my_account_personal_phone;
      TextView myAccountPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPersonalPhone == null) {
        break missingId;
      }

      id = R.id.my_account_verify_not_verify_tv;
      TextView myAccountVerifyNotVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountVerifyNotVerifyTv == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.ntn_cnic_label;
      TextView ntnCnicLabel = ViewBindings.findChildViewById(rootView, id);
      if (ntnCnicLabel == null) {
        break missingId;
      }

      id = R.id.order_type_divider;
      View orderTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeDivider == null) {
        break missingId;
      }

      // Requires a SwitchCompat or a subclass. A framework Switch with this ID would fail the cast
      // on assignment.
      id = R.id.order_type_switch;
      SwitchCompat orderTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSwitch == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.personal_phone_label;
      TextView personalPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneLabel == null) {
        break missingId;
      }

      // No ID check is made for this one, because findChildViewById never matches the root. The
      // root itself is used, and the cast is where a root of the wrong type fails.
      CoordinatorLayout signinCoordinator = (CoordinatorLayout) rootView;

      // Last of the required lookups. Once it passes, every field the constructor needs has a
      // non-null value.
      id = R.id.signin_cv_card;
      MaterialCardView signinCvCard = ViewBindings.findChildViewById(rootView, id);
      if (signinCvCard == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and signinCoordinator refer
      // to the same object. Arguments follow the constructor's order exactly, and swapping two of
      // the same type would compile but bind the wrong views.
      return new ActivityAccountBinding((CoordinatorLayout) rootView, accountAppbar,
          accountCollapsing, accountToolbar, businessInfoTitle, businessPhoneLabel, cnicLabel,
          companyAddressLabel, companyDescLabel, companyLabel, deleteAccountButton, emailLabel,
          industryLabel, layoutMyAccountBusinessPhone, layoutMyAccountCompany,
          layoutMyAccountCompanyAddress, layoutMyAccountCompanyDesc, layoutMyAccountEmail,
          layoutMyAccountIndustry, layoutMyAccountName, layoutMyAccountNtnCnic,
          layoutMyAccountOrderType, layoutMyAccountPassword, layoutMyAccountPersonalPhone,
          myAccountAddInfoBtn, myAccountBusinessDivider, myAccountBusinessInfo,
          myAccountBusinessPhone, myAccountCnic, myAccountCompany, myAccountCompanyAddress,
          myAccountCompanyDesc, myAccountCompanyDetailsLayout, myAccountEmail, myAccountIndustry,
          myAccountIndustryEdit, myAccountName, myAccountNtnCnic, myAccountPassword,
          myAccountPersonalPhone, myAccountVerifyNotVerifyTv, nameLabel, ntnCnicLabel,
          orderTypeDivider, orderTypeSwitch, passwordLabel, personalPhoneLabel, signinCoordinator,
          signinCvCard);
    }
    // Reached only after a break. getResourceName turns the numeric ID left in id into its full
    // resource name of package, type and entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so callers that want to handle a missing view
    // must catch that type. No binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
