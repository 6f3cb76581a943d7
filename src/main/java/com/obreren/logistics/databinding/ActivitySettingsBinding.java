/*
 * Binds a layout rooted at a LinearLayout, giving typed access to five RelativeLayout containers,
 * the ImageView and TextView children inside them, and a version text. Both inflate methods end in
 * bind, which looks up eighteen children by id in a fixed order. It returns a binding only if all
 * of them exist and otherwise throws a NullPointerException naming the first one absent. The root
 * is held twice: the private rootLayout field returned by getRoot and the public rootView field
 * refer to the same LinearLayout.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root into this field and into the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutSettingsContactUs;

  @NonNull
  public final RelativeLayout layoutSettingsLanguage;

  @NonNull
  public final RelativeLayout layoutSettingsRateApp;

  @NonNull
  public final RelativeLayout layoutTerms;

  /**
   * Despite its name, this is a public field, not what getRoot reads. It refers to the very object
   * in rootLayout, so changes made through either affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sfContactImg;

  @NonNull
  public final TextView sfContactUsLabel;

  @NonNull
  public final ImageView sfLanguageImg;

  @NonNull
  public final TextView sfLanguageLabel;

  @NonNull
  public final ImageView sfLanguageMore;

  @NonNull
  public final TextView sfLanguageValue;

  @NonNull
  public final ImageView sfPrivacyPolicyImg;

  @NonNull
  public final TextView sfPrivacyPolicyLabel;

  @NonNull
  public final ImageView sfRateAppImg;

  @NonNull
  public final TextView sfRateAppLabel;

  @NonNull
  public final ImageView sfTermsImg;

  @NonNull
  public final TextView sfTermsLabel;

  @NonNull
  public final TextView version;

  /**
   * The constructor takes the root twice, as rootLayout and as rootView, and bind passes the same
   * instance for both.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout layoutPrivacyPolicy,
      @NonNull RelativeLayout layoutSettingsContactUs,
      @NonNull RelativeLayout layoutSettingsLanguage,
      @NonNull RelativeLayout layoutSettingsRateApp, @NonNull RelativeLayout layoutTerms,
      @NonNull LinearLayout rootView, @NonNull ImageView sfContactImg,
      @NonNull TextView sfContactUsLabel, @NonNull ImageView sfLanguageImg,
      @NonNull TextView sfLanguageLabel, @NonNull ImageView sfLanguageMore,
      @NonNull TextView sfLanguageValue, @NonNull ImageView sfPrivacyPolicyImg,
      @NonNull TextView sfPrivacyPolicyLabel, @NonNull ImageView sfRateAppImg,
      @NonNull TextView sfRateAppLabel, @NonNull ImageView sfTermsImg,
      @NonNull TextView sfTermsLabel, @NonNull TextView version) {
    this.rootLayout = rootLayout;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutSettingsContactUs = layoutSettingsContactUs;
    this.layoutSettingsLanguage = layoutSettingsLanguage;
    this.layoutSettingsRateApp = layoutSettingsRateApp;
    this.layoutTerms = layoutTerms;
    this.rootView = rootView;
    this.sfContactImg = sfContactImg;
    this.sfContactUsLabel = sfContactUsLabel;
    this.sfLanguageImg = sfLanguageImg;
    this.sfLanguageLabel = sfLanguageLabel;
    this.sfLanguageMore = sfLanguageMore;
    this.sfLanguageValue = sfLanguageValue;
    this.sfPrivacyPolicyImg = sfPrivacyPolicyImg;
    this.sfPrivacyPolicyLabel = sfPrivacyPolicyLabel;
    this.sfRateAppImg = sfRateAppImg;
    this.sfRateAppLabel = sfRateAppLabel;
    this.sfTermsImg = sfTermsImg;
    this.sfTermsLabel = sfTermsLabel;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private rootLayout, not the public rootView field, though both refer to one
    // view.
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks to the throw after this block. id is kept outside the block so it
    // still names the lookup that failed.
    missingId: {
      id = R.id.layout_privacy_policy;
      RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_settings_contact_us;
      RelativeLayout layoutSettingsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsContactUs == null) {
        break missingId;
      }

      id = R.id.layout_settings_language;
      RelativeLayout layoutSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.layout_settings_rate_app;
      RelativeLayout layoutSettingsRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsRateApp == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      RelativeLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. If one of the five container lookups fails,
      // the NullPointerException comes first. A non-LinearLayout root throws ClassCastException
      // only after all five succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sf_contact_img;
      ImageView sfContactImg = ViewBindings.findChildViewById(rootView, id);
      if (sfContactImg == null) {
        break missingId;
      }

      id = R.id.sf_contact_us_label;
      TextView sfContactUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sfContactUsLabel == null) {
        break missingId;
      }

      id = R.id.sf_language_img;
      ImageView sfLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (sfLanguageImg == null) {
        break missingId;
      }

      id = R.id.sf_language_label;
      TextView sfLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sfLanguageLabel == null) {
        break missingId;
      }

      id = R.id.sf_language_more;
      ImageView sfLanguageMore = ViewBindings.findChildViewById(rootView, id);
      if (sfLanguageMore == null) {
        break missingId;
      }

      id = R.id.sf_language_value;
      TextView sfLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (sfLanguageValue == null) {
        break missingId;
      }

      id = R.id.sf_privacy_policy_img;
      ImageView sfPrivacyPolicyImg = ViewBindings.findChildViewById(rootView, id);
      if (sfPrivacyPolicyImg == null) {
        break missingId;
      }

      id = R.id.sf_privacy_policy_label;
      TextView sfPrivacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (sfPrivacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.sf_rate_app_img;
      ImageView sfRateAppImg = ViewBindings.findChildViewById(rootView, id);
      if (sfRateAppImg == null) {
        break missingId;
      }

      id = R.id.sf_rate_app_label;
      TextView sfRateAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (sfRateAppLabel == null) {
        break missingId;
      }

      id = R.id.sf_terms_img;
      ImageView sfTermsImg = ViewBindings.findChildViewById(rootView, id);
      if (sfTermsImg == null) {
        break missingId;
      }

      id = R.id.sf_terms_label;
      TextView sfTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sfTermsLabel == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // rootLayout is passed in both root positions, which is why getRoot and the rootView field
      // see the same view.
      return new ActivitySettingsBinding(rootLayout, layoutPrivacyPolicy,
          layoutSettingsContactUs, layoutSettingsLanguage, layoutSettingsRateApp, layoutTerms,
          rootLayout, sfContactImg, sfContactUsLabel, sfLanguageImg, sfLanguageLabel, sfLanguageMore,
          sfLanguageValue, sfPrivacyPolicyImg, sfPrivacyPolicyLabel, sfRateAppImg, sfRateAppLabel,
          sfTermsImg, sfTermsLabel, version);
    }
    // Example: if the five containers and both contact views are found but sf_language_img is
    // missing, id holds R.id.sf_language_img and the later lookups never run. The message reads
    // "Missing required view with ID: " followed by package:id/sf_language_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
