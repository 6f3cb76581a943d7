/*
 * Holds typed references to every view of the fragment_index layout that callers need, so the
 * views are looked up once instead of on each use. Either inflate overload builds the layout and
 * hands the new root to bind. bind finds twenty-one required child views by id in a fixed order,
 * then passes them with the root to the private constructor. The first child that cannot be found
 * stops the lookup, and bind throws a NullPointerException naming it. The finished object only
 * stores the references; it keeps no other state and changes nothing in the views.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obreren.logistics.R;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * The layout's outer view, private and reachable only through getRoot. bind casts whatever view
   * it receives to RelativeLayout, so a layout whose root is another type fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  /**
   * Pickup, dropoff and confirm each have their own image, label and container, and each of the
   * nine is looked up separately. Removing any one of them from the layout makes bind throw, even
   * if the rest of that step's views remain.
   */
  @NonNull
  public final ImageView confirmStepImage;

  @NonNull
  public final TextView confirmStepLabel;

  @NonNull
  public final LinearLayoutCompat confirmStepLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dropoffStepImage;

  @NonNull
  public final TextView dropoffStepLabel;

  @NonNull
  public final LinearLayoutCompat dropoffStepLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView pickupStepImage;

  @NonNull
  public final TextView pickupStepLabel;

  @NonNull
  public final LinearLayoutCompat pickupStepLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final LinearProgressIndicator stepProgressBar;

  @NonNull
  public final ConstraintLayout stepsLayout;

  /**
   * Only the reference is stored; no adapter or page state is set here, so the caller must
   * configure the pager before it shows anything.
   */
  @NonNull
  public final ViewPager2 stepsViewPager;

  @NonNull
  public final TextView supportMessage;

  @NonNull
  public final MaterialButton voiceMessageButton;

  @NonNull
  public final ConstraintLayout voiceOrderLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself checks nothing and assigns the parameters in the order bind
   * passes them, so reordering parameters needs the same change at the call in bind.
   */
  private FragmentIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton backButton, @NonNull View blank,
      @NonNull LinearLayoutCompat buttonsLayout, @NonNull ImageView confirmStepImage,
      @NonNull TextView confirmStepLabel, @NonNull LinearLayoutCompat confirmStepLayout,
      @NonNull View divider, @NonNull ImageView dropoffStepImage,
      @NonNull TextView dropoffStepLabel, @NonNull LinearLayoutCompat dropoffStepLayout,
      @NonNull MaterialButton nextButton, @NonNull ImageView pickupStepImage,
      @NonNull TextView pickupStepLabel, @NonNull LinearLayoutCompat pickupStepLayout,
      @NonNull View spacer, @NonNull LinearProgressIndicator stepProgressBar,
      @NonNull ConstraintLayout stepsLayout, @NonNull ViewPager2 stepsViewPager,
      @NonNull TextView supportMessage, @NonNull MaterialButton voiceMessageButton,
      @NonNull ConstraintLayout voiceOrderLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blank = blank;
    this.buttonsLayout = buttonsLayout;
    this.confirmStepImage = confirmStepImage;
    this.confirmStepLabel = confirmStepLabel;
    this.confirmStepLayout = confirmStepLayout;
    this.divider = divider;
    this.dropoffStepImage = dropoffStepImage;
    this.dropoffStepLabel = dropoffStepLabel;
    this.dropoffStepLayout = dropoffStepLayout;
    this.nextButton = nextButton;
    this.pickupStepImage = pickupStepImage;
    this.pickupStepLabel = pickupStepLabel;
    this.pickupStepLayout = pickupStepLayout;
    this.spacer = spacer;
    this.stepProgressBar = stepProgressBar;
    this.stepsLayout = stepsLayout;
    this.stepsViewPager = stepsViewPager;
    this.supportMessage = supportMessage;
    this.voiceMessageButton = voiceMessageButton;
    this.voiceOrderLayout = voiceOrderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.confirm_step_image;
      ImageView confirmStepImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmStepImage == null) {
        break missingId;
      }

      id = R.id.confirm_step_label;
      TextView confirmStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmStepLabel == null) {
        break missingId;
      }

      id = R.id.confirm_step_layout;
      LinearLayoutCompat confirmStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmStepLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropoff_step_image;
      ImageView dropoffStepImage = ViewBindings.findChildViewById(rootView, id);
      if (dropoffStepImage == null) {
        break missingId;
      }

      id = R.id.dropoff_step_label;
      TextView dropoffStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropoffStepLabel == null) {
        break missingId;
      }

      id = R.id.dropoff_step_layout;
      LinearLayoutCompat dropoffStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropoffStepLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pickup_step_image;
      ImageView pickupStepImage = ViewBindings.findChildViewById(rootView, id);
      if (pickupStepImage == null) {
        break missingId;
      }

      id = R.id.pickup_step_label;
      TextView pickupStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupStepLabel == null) {
        break missingId;
      }

      id = R.id.pickup_step_layout;
      LinearLayoutCompat pickupStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupStepLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.step_progress_bar;
      LinearProgressIndicator stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.steps_view_pager;
      ViewPager2 stepsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stepsViewPager == null) {
        break missingId;
      }

      id = R.id.support_message;
      TextView supportMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.voice_message_button;
      MaterialButton voiceMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageButton == null) {
        break missingId;
      }

      id = R.id.voice_order_layout;
      ConstraintLayout voiceOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceOrderLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast comes last, so a root of
      // the wrong type is detected only when every child is present.
      return new FragmentIndexBinding((RelativeLayout) rootView, backButton, blank, buttonsLayout,
          confirmStepImage, confirmStepLabel, confirmStepLayout, divider, dropoffStepImage,
          dropoffStepLabel, dropoffStepLayout, nextButton, pickupStepImage, pickupStepLabel,
          pickupStepLayout, spacer, stepProgressBar, stepsLayout, stepsViewPager, supportMessage,
          voiceMessageButton, voiceOrderLayout);
    }
    // Gives the full "package:type/entry" name, for example "com.obreren.logistics:id/back_button"
    // when back_button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a caller never receives a binding with any null
    // field, which keeps every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
