/*
 * Inflates and binds the web-view layout: a RelativeLayout root holding a ProgressBar and a
 * WebView. The inflate methods hand the inflated root to bind. bind finds both children, returning
 * a binding that holds them or throwing on the first one missing.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's root rather than the parent. attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The progress bar is checked first, so when both views are absent the error names
    // progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout or the cast throws.
      return new ActivityWebviewBinding((RelativeLayout) rootView, progressBar, webview);
    }
    // Converts the id left at the break into a name such as com.obreren.logistics:id/webview for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
