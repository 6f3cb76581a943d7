/*
 * Binds HomeFragment's step widgets, step indicators and buttons to its fields and routes taps on
 * the next, back and voice-message buttons to the fragment. The constructor keeps the three
 * tappable views in fields of their own so unbind can detach their listeners. Unbind nulls every
 * bound fragment field, then clears those three listeners, and throws if called a second time.
 */
package com.obreren.logistics.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.ConfirmWidget;
import com.obreren.logistics.ui.widget.LoadingUnloadingPointsWidget;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These hold the tappable views themselves, so their listeners can still be cleared in unbind
   * after the typed fragment fields are gone.
   */
  private View view7f0a0231;

  private View view7f0a022e;

  private View view7f0a00ea;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from the layout or its view is of another type. Any layout used with HomeFragment must
    // contain every one of these ids.
    target.pickUpWidget = Utils.findRequiredViewAsType(source, R.id.pu_widget, "field 'pickUpWidget'", LoadingUnloadingPointsWidget.class);
    target.confirmWidget = Utils.findRequiredViewAsType(source, R.id.confirm_widget, "field 'confirmWidget'", ConfirmWidget.class);
    target.pickUpImageView = Utils.findRequiredViewAsType(source, R.id.hf_pu_image_iv, "field 'pickUpImageView'", ImageView.class);
    target.confirmImageView = Utils.findRequiredViewAsType(source, R.id.hf_confirm_image_iv, "field 'confirmImageView'", ImageView.class);
    target.pickUpLabelTv = Utils.findRequiredViewAsType(source, R.id.hf_pu_label_tv, "field 'pickUpLabelTv'", TextView.class);
    target.confirmLabelTv = Utils.findRequiredViewAsType(source, R.id.hf_confirm_label_tv, "field 'confirmLabelTv'", TextView.class);
    target.pickUpTODropOffLine = Utils.findRequiredViewAsType(source, R.id.hf_pu_to_do_line, "field 'pickUpTODropOffLine'", ProgressBar.class);
    // The view is fetched untyped first because the same reference feeds both the typed field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.hf_next_btn, "field 'nextBtn' and method 'nextBtnClick'");
    target.nextBtn = Utils.castView(view, R.id.hf_next_btn, "field 'nextBtn'", Button.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is handed on, so nextBtnClick and backBtnClick receive the button
        // itself, while onVoiceMessage takes no argument.
        target.nextBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hf_back_btn, "field 'backBtn' and method 'backBtnClick'");
    target.backBtn = Utils.castView(view, R.id.hf_back_btn, "field 'backBtn'", Button.class);
    view7f0a022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
    target.voiceOrderLayout = Utils.findRequiredViewAsType(source, R.id.voice_order_layout, "field 'voiceOrderLayout'", ConstraintLayout.class);
    // The cast requires the element under this id to be a MaterialButton. A plain Button here
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.button_voice_message, "field 'voiceMessageButton' and method 'onVoiceMessage'");
    target.voiceMessageButton = Utils.castView(view, R.id.button_voice_message, "field 'voiceMessageButton'", MaterialButton.class);
    view7f0a00ea = view;
    // Like the other two, this listener holds the fragment through the captured target until
    // unbind clears it. Taps arriving before the previous one has been handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceMessage();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpWidget = null;
    target.confirmWidget = null;
    target.pickUpImageView = null;
    target.confirmImageView = null;
    target.pickUpLabelTv = null;
    target.confirmLabelTv = null;
    target.pickUpTODropOffLine = null;
    target.nextBtn = null;
    target.backBtn = null;
    target.voiceOrderLayout = null;
    target.voiceMessageButton = null;

    // The fragment fields are nulled first. Clearing each listener afterwards drops the anonymous
    // class that still references the fragment, and these fields are nulled last.
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
    view7f0a022e.setOnClickListener(null);
    view7f0a022e = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
