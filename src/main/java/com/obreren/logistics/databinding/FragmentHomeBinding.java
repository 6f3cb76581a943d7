/*
 * Holds typed references to the views of the fragment_home layout, rooted in a RelativeLayout. The
 * inflate overloads build the view tree from that layout and pass its root to bind, which can also
 * be called on an already inflated tree. bind looks up seventeen child views, including the app's
 * ConfirmWidget and LoadingUnloadingPointsWidget, in a fixed order. It constructs the object only
 * when every one is found and otherwise throws with the first missing id's name. Callers then read
 * each view through a final field and the root through getRoot.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.ConfirmWidget;
import com.obreren.logistics.ui.widget.LoadingUnloadingPointsWidget;

/**
 * Obtained only through bind, since the constructor is private; no instance can exist with a view
 * missing.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to RelativeLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, like divider below, so any widget at that id satisfies the lookup with no
   * risk of a cast failure.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final MaterialButton buttonVoiceMessage;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Typed as the app's ConfirmWidget; the layout must create that class or a subclass at
   * confirm_widget, or the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConfirmWidget confirmWidget;

  @NonNull
  public final View divider;

  @NonNull
  public final Button hfBackBtn;

  @NonNull
  public final ImageView hfConfirmImageIv;

  @NonNull
  public final TextView hfConfirmLabelTv;

  @NonNull
  public final Button hfNextBtn;

  @NonNull
  public final ImageView hfPuImageIv;

  @NonNull
  public final TextView hfPuLabelTv;

  /**
   * Declared as a ProgressBar, so the layout must place a ProgressBar or subclass at
   * hf_pu_to_do_line for bind to succeed.
   */
  @NonNull
  public final ProgressBar hfPuToDoLine;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final LoadingUnloadingPointsWidget puWidget;

  @NonNull
  public final TextView supportMessage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ConstraintLayout voiceOrderLayout;

  /**
   * Parameters are filled positionally from the call at the end of bind; the two lists must stay
   * in step when views change.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull View blank,
      @NonNull MaterialButton buttonVoiceMessage, @NonNull LinearLayout buttonsLayout,
      @NonNull ConfirmWidget confirmWidget, @NonNull View divider, @NonNull Button hfBackBtn,
      @NonNull ImageView hfConfirmImageIv, @NonNull TextView hfConfirmLabelTv,
      @NonNull Button hfNextBtn, @NonNull ImageView hfPuImageIv, @NonNull TextView hfPuLabelTv,
      @NonNull ProgressBar hfPuToDoLine, @NonNull RelativeLayout labelLayout,
      @NonNull LoadingUnloadingPointsWidget puWidget, @NonNull TextView supportMessage,
      @NonNull RelativeLayout topLayout, @NonNull ConstraintLayout voiceOrderLayout) {
    this.rootView = rootView;
    this.blank = blank;
    this.buttonVoiceMessage = buttonVoiceMessage;
    this.buttonsLayout = buttonsLayout;
    this.confirmWidget = confirmWidget;
    this.divider = divider;
    this.hfBackBtn = hfBackBtn;
    this.hfConfirmImageIv = hfConfirmImageIv;
    this.hfConfirmLabelTv = hfConfirmLabelTv;
    this.hfNextBtn = hfNextBtn;
    this.hfPuImageIv = hfPuImageIv;
    this.hfPuLabelTv = hfPuLabelTv;
    this.hfPuToDoLine = hfPuToDoLine;
    this.labelLayout = labelLayout;
    this.puWidget = puWidget;
    this.supportMessage = supportMessage;
    this.topLayout = topLayout;
    this.voiceOrderLayout = voiceOrderLayout;
  }

  /**
   * Returns the same RelativeLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes yield no layout params until a container
   * adds the view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than the parent, which
    // only supplies layout params; attaching follows explicitly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss: if blank and button_voice_message are found but
    // buttons_layout is not, id holds R.id.buttons_layout and the remaining fourteen views are not
    // searched.
    missingId: {
      id = R.id.blank;
      // findChildViewById returns null instead of throwing for an absent id, which each check
      // converts into a break.
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.button_voice_message;
      MaterialButton buttonVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoiceMessage == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.confirm_widget;
      ConfirmWidget confirmWidget = ViewBindings.findChildViewById(rootView, id);
      if (confirmWidget == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hf_back_btn;
      Button hfBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (hfBackBtn == null) {
        break missingId;
      }

      id = R.id.hf_confirm_image_iv;
      ImageView hfConfirmImageIv = ViewBindings.findChildViewById(rootView, id);
      if (hfConfirmImageIv == null) {
        break missingId;
      }

      id = R.id.hf_confirm_label_tv;
      TextView hfConfirmLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hfConfirmLabelTv == null) {
        break missingId;
      }

      id = R.id.hf_next_btn;
      Button hfNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (hfNextBtn == null) {
        break missingId;
      }

      id = R.id.hf_pu_image_iv;
      ImageView hfPuImageIv = ViewBindings.findChildViewById(rootView, id);
      if (hfPuImageIv == null) {
        break missingId;
      }

      id = R.id.hf_pu_label_tv;
      TextView hfPuLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hfPuLabelTv == null) {
        break missingId;
      }

      id = R.id.hf_pu_to_do_line;
      ProgressBar hfPuToDoLine = ViewBindings.findChildViewById(rootView, id);
      if (hfPuToDoLine == null) {
        break missingId;
      }

      id = R.id.label_layout;
      RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.pu_widget;
      LoadingUnloadingPointsWidget puWidget = ViewBindings.findChildViewById(rootView, id);
      if (puWidget == null) {
        break missingId;
      }

      id = R.id.support_message;
      TextView supportMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.voice_order_layout;
      ConstraintLayout voiceOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceOrderLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, blank, buttonVoiceMessage,
          buttonsLayout, confirmWidget, divider, hfBackBtn, hfConfirmImageIv, hfConfirmLabelTv,
          hfNextBtn, hfPuImageIv, hfPuLabelTv, hfPuToDoLine, labelLayout, puWidget, supportMessage,
          topLayout, voiceOrderLayout);
    }
    // getResourceName yields the package:type/entry form, so the message shows the layout's id
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
