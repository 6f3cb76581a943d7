/*
 * Inflates and binds the splash layout, holding its static logo image and its Lottie animation
 * view under a RelativeLayout root. The inflate methods inflate the layout and hand the root to
 * bind. bind finds both children in order and throws on the first one missing, so a constructed
 * binding always has both views.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obreren.logistics.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashIvLogo;

  @NonNull
  public final LottieAnimationView splashLavLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashIvLogo,
      @NonNull LottieAnimationView splashLavLogo) {
    this.rootView = rootView;
    this.splashIvLogo = splashIvLogo;
    this.splashLavLogo = splashLavLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root and not the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The image is checked before the animation, so if both are absent the error names
    // splash_iv_logo.
    missingId: {
      id = R.id.splash_iv_logo;
      ImageView splashIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashIvLogo == null) {
        break missingId;
      }

      id = R.id.splash_lav_logo;
      LottieAnimationView splashLavLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLavLogo == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, after both
      // lookups have succeeded.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashIvLogo, splashLavLogo);
    }
    // Turns the recorded id into its resource name, such as
    // com.obreren.logistics:id/splash_lav_logo, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
