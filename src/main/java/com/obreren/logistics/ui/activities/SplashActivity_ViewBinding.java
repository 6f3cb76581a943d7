/*
 * Binds and unbinds SplashActivity's two logo views. The one-argument constructor looks them up
 * under the window's decor view, and findRequiredViewAsType throws if an id is missing or has the
 * wrong type. unbind nulls both fields and the target.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obreren.logistics.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashLavLogo = Utils.findRequiredViewAsType(source, R.id.splash_lav_logo, "field 'splashLavLogo'", LottieAnimationView.class);
    target.splashIvLogo = Utils.findRequiredViewAsType(source, R.id.splash_iv_logo, "field 'splashIvLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashLavLogo = null;
    target.splashIvLogo = null;
  }
}
