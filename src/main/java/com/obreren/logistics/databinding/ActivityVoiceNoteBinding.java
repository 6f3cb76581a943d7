/*
 * Inflates and binds the voice-note layout: a LinearLayout root with close, discard and play image
 * views, send, start and stop buttons, a playback card, three text views and a seek bar. Callers
 * inflate through either inflate method or call bind on an existing root. bind resolves all eleven
 * views in a fixed order and throws naming the first absent id. Only a complete set reaches the
 * private constructor, so no public field is ever null.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.R;

public final class ActivityVoiceNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close, discard and play controls are ImageView, not Button; click handling must be set on
   * them directly.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonDiscardRecording;

  @NonNull
  public final ImageView buttonPlayRecording;

  @NonNull
  public final MaterialButton buttonSendRecording;

  @NonNull
  public final MaterialButton buttonStartRecording;

  @NonNull
  public final MaterialButton buttonStopRecording;

  /**
   * A MaterialCardView wrapping the playback controls; bind requires it even though the other
   * playback views are looked up separately.
   */
  @NonNull
  public final MaterialCardView layoutPlayback;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noteTime;

  /**
   * Looked up independently of layoutPlayback, so it is found whether or not it sits inside that
   * card.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView title;

  /**
   * Private so instances exist only after bind has found every view.
   */
  private ActivityVoiceNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose,
      @NonNull ImageView buttonDiscardRecording, @NonNull ImageView buttonPlayRecording,
      @NonNull MaterialButton buttonSendRecording, @NonNull MaterialButton buttonStartRecording,
      @NonNull MaterialButton buttonStopRecording, @NonNull MaterialCardView layoutPlayback,
      @NonNull TextView message, @NonNull TextView noteTime, @NonNull SeekBar seekbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDiscardRecording = buttonDiscardRecording;
    this.buttonPlayRecording = buttonPlayRecording;
    this.buttonSendRecording = buttonSendRecording;
    this.buttonStartRecording = buttonStartRecording;
    this.buttonStopRecording = buttonStopRecording;
    this.layoutPlayback = layoutPlayback;
    this.message = message;
    this.noteTime = noteTime;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind searches this layout's root; the parent, if given,
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matches the field order, starting with button_close and ending with title.
   * The error therefore names the earliest absent view; for example, with both seekbar and title
   * missing it reports seekbar.
   */
  @NonNull
  public static ActivityVoiceNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every null check breaks out to the exception below; falling through to the return needs all
    // eleven lookups to succeed.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_discard_recording;
      ImageView buttonDiscardRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscardRecording == null) {
        break missingId;
      }

      id = R.id.button_play_recording;
      ImageView buttonPlayRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayRecording == null) {
        break missingId;
      }

      id = R.id.button_send_recording;
      MaterialButton buttonSendRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRecording == null) {
        break missingId;
      }

      id = R.id.button_start_recording;
      MaterialButton buttonStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartRecording == null) {
        break missingId;
      }

      id = R.id.button_stop_recording;
      MaterialButton buttonStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopRecording == null) {
        break missingId;
      }

      id = R.id.layout_playback;
      MaterialCardView layoutPlayback = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayback == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.note_time;
      TextView noteTime = ViewBindings.findChildViewById(rootView, id);
      if (noteTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all views were found.
      return new ActivityVoiceNoteBinding((LinearLayout) rootView, buttonClose,
          buttonDiscardRecording, buttonPlayRecording, buttonSendRecording, buttonStartRecording,
          buttonStopRecording, layoutPlayback, message, noteTime, seekbar, title);
    }
    // Gives the readable resource name of the failing id, such as
    // com.obreren.logistics:id/note_time, instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
