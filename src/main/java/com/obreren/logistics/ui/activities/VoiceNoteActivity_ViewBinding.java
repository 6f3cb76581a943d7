/*
 * Connects a VoiceNoteActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also wires click listeners on six views to the
 * activity's recording, playback, discard, upload and close methods. The six clickable views are
 * kept here as well, so that unbind can later remove their listeners. unbind is meant to be called
 * once: it clears the activity's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.R;

public class VoiceNoteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private VoiceNoteActivity target;

  /**
   * Clickable views are held only so unbind can clear their listeners; view7f0a00e3 holds the
   * close button, which has no field on the activity.
   */
  private View view7f0a00e8;

  private View view7f0a00e9;

  private View view7f0a00e6;

  private View view7f0a00e5;

  private View view7f0a00e7;

  private View view7f0a00e3;

  /**
   * Binds against the activity's whole window decor view, so every id is searched for in the full
   * window hierarchy.
   */
  public VoiceNoteActivity_ViewBinding(VoiceNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceNoteActivity_ViewBinding(final VoiceNoteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, naming the field or method given in the
    // string, so a layout lacking any of these views fails at bind time instead of leaving a null
    // field.
    target.noteTimeTextView = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'noteTimeTextView'", TextView.class);
    // The button is found once as a plain View and then checked by castView as a MaterialButton;
    // that same View object gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_start_recording, "field 'startRecordingButton' and method 'startRecording'");
    target.startRecordingButton = Utils.castView(view, R.id.button_start_recording, "field 'startRecordingButton'", MaterialButton.class);
    view7f0a00e8 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls startRecording once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startRecording();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_stop_recording, "field 'stopRecordingButton' and method 'stopRecording'");
    target.stopRecordingButton = Utils.castView(view, R.id.button_stop_recording, "field 'stopRecordingButton'", MaterialButton.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopRecording();
      }
    });
    target.playbackLayout = Utils.findRequiredViewAsType(source, R.id.layout_playback, "field 'playbackLayout'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.button_play_recording, "field 'playRecordingButton' and method 'playRecording'");
    target.playRecordingButton = Utils.castView(view, R.id.button_play_recording, "field 'playRecordingButton'", ImageView.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.playRecording();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard_recording, "field 'discardRecordingButton' and method 'discardRecording'");
    target.discardRecordingButton = Utils.castView(view, R.id.button_discard_recording, "field 'discardRecordingButton'", ImageView.class);
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.discardRecording();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.button_send_recording, "field 'sendVoiceNoteButton' and method 'uploadVoiceNote'");
    target.sendVoiceNoteButton = Utils.castView(view, R.id.button_send_recording, "field 'sendVoiceNoteButton'", MaterialButton.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.uploadVoiceNote();
      }
    });
    // The close button is only wired to closeScreen; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'closeScreen'");
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method still reach
    // the activity while the binding already reads as cleared.
    VoiceNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteTimeTextView = null;
    target.startRecordingButton = null;
    target.stopRecordingButton = null;
    target.playbackLayout = null;
    target.playRecordingButton = null;
    target.discardRecordingButton = null;
    target.seekBar = null;
    target.sendVoiceNoteButton = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
  }
}
