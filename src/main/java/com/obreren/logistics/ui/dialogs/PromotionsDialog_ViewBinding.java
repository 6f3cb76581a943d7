/*
 * Attaches the promotion dialog's title, message, image and progress views to its fields. It makes
 * the close_button view call onCloseButton through a DebouncingOnClickListener, which drops taps
 * arriving right after an accepted one. Each lookup fails at bind time if its view is missing or
 * has another type. view7f0a0127 keeps the close view so unbind can detach its listener. unbind
 * nulls every bound field and that view, and a second call throws IllegalStateException.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class PromotionsDialog_ViewBinding implements Unbinder {
  private PromotionsDialog target;

  private View view7f0a0127;

  @UiThread
  public PromotionsDialog_ViewBinding(final PromotionsDialog target, View source) {
    this.target = target;

    View view;
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'promotionTitle'", TextView.class);
    target.promotionMessage = Utils.findRequiredViewAsType(source, R.id.promotion_message, "field 'promotionMessage'", TextView.class);
    target.promotionImage = Utils.findRequiredViewAsType(source, R.id.promotion_image, "field 'promotionImage'", ImageView.class);
    target.promotionImageProgress = Utils.findRequiredViewAsType(source, R.id.promotion_image_progress, "field 'promotionImageProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButton'");
    view7f0a0127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above catch any repeated call.
    this.target = null;

    target.promotionTitle = null;
    target.promotionMessage = null;
    target.promotionImage = null;
    target.promotionImageProgress = null;

    view7f0a0127.setOnClickListener(null);
    view7f0a0127 = null;
  }
}
