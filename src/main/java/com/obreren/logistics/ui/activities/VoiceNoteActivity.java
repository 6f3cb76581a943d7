/*
 * Records one voice note from the microphone into an app-private file, lets the user play it back
 * with a seek bar, and uploads it for the logged-in customer. Nothing can be recorded until
 * RECORD_AUDIO is granted. The Dexter check, or the return from the settings screen, calls init,
 * which prepares a fresh MediaRecorder and puts the buttons back in the start state. Start, stop,
 * play, discard and send are wired to buttons, and a CountDownTimer sized from the stored splash
 * data stops the recording when it runs out. mediaRecorder and mediaPlayer are shared fields that
 * these handlers create, release and test for null, and a background thread reads the player to
 * move the seek bar.
 */
package com.obreren.logistics.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

public class VoiceNoteActivity extends BaseActivity {
    @BindView(R.id.note_time)
    TextView noteTimeTextView;
    @BindView(R.id.layout_playback)
    MaterialCardView playbackLayout;
    @BindView(R.id.button_start_recording)
    MaterialButton startRecordingButton;
    @BindView(R.id.button_stop_recording)
    MaterialButton stopRecordingButton;
    @BindView(R.id.button_send_recording)
    MaterialButton sendVoiceNoteButton;
    @BindView(R.id.button_discard_recording)
    ImageView discardRecordingButton;
    @BindView(R.id.button_play_recording)
    ImageView playRecordingButton;
    @BindView(R.id.seekbar)
    SeekBar seekBar;

    @Inject JsonParseUtils mJsonParseUtils;
    @Inject PreferencesHelper mPreferencesHelper;
    @Inject NetworkHelper mNetworkHelper;
    @Inject UiUtils mUiUtils;

    private MediaRecorder mediaRecorder;
    /**
     * True from the moment start is attempted until the recorder stops or fails; onPause uses it
     * to decide whether a recording must be ended.
     */
    private boolean isRecording = false;
    /**
     * The same fixed file every time; init deletes any earlier note there before reusing the path.
     */
    private String audiofilePath;
    private Context mContext;
    private MediaPlayer mediaPlayer;
    private CountDownTimer recordingTimer;
    /**
     * Marks that the current click stopped playback, so playRecording does not restart it in the
     * same call; it is reset to false at the end of each call.
     */
    private boolean wasPlaying;
    public static Intent newIntent(Context context) {
        return new Intent(context, VoiceNoteActivity.class);
    }
    private final int audioSamplingRate = 44100;
    /**
     * Maximum recording length in seconds.
     */
    private long voiceNoteLenght = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_note);
        ButterKnife.bind(this);
        // The fields are injected after binding and before anything below reads
        // mPreferencesHelper.
        getActivityComponent().inject(this);
        // Touching outside the window does not close the screen.
        setFinishOnTouchOutside(false);
        mContext = this;
        // The permission result arrives asynchronously; until it leads to init, mediaRecorder
        // stays null.
        checkForPermissions();
        ResultModel splashResult = mPreferencesHelper.getSplashDataResult();
        // Falls back to 60 seconds when no splash data has been stored.
        if (splashResult != null){
            voiceNoteLenght = splashResult.getVoidNoteLength();
        }else {
            voiceNoteLenght = 60;
        }
        // Counts down from the limit in one-second ticks; with a 60-second limit it starts at
        // 60000 ms.
        recordingTimer = new CountDownTimer(voiceNoteLenght * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Seconds left after the whole minutes: for 95000 ms, minutes is 1 and seconds is
                // 95 - 60 = 35, so the placeholder gets 1 and 35.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
                noteTimeTextView.setText(String.format(getString(R.string.placeholder_countdown), minutes, seconds));
            }

            @Override
            public void onFinish() {
                // When the limit is reached, the recording ends as if stop had been pressed.
                stopRecording();
            }
        };
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A positive progress while a player exists but is not playing means playback has
                // ended, so the player is released and the controls reset. The progress > 0 test
                // keeps the setProgress(0) below from entering this branch again.
                if (progress > 0 && mediaPlayer != null  && !mediaPlayer.isPlaying()){
                    clearMediaPlayer();
                    playRecordingButton.setImageResource(R.drawable.ic_play);
                    playRecordingButton.setContentDescription(getString(R.string.label_play_recording));
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dragging seeks only while audio is playing; progress is in milliseconds because
                // setMax was given the duration in milliseconds.
                if (mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Leaving the screen ends an active recording and keeps what was captured.
        if (mediaRecorder!= null && isRecording){
            stopRecording();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (recordingTimer != null){
            recordingTimer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases a recorder that init prepared but that was never stopped.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        super.onDestroy();
    }

    private void checkForPermissions(){
        Dexter.withContext(this).withPermissions(Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A grant leads to init. A permanent denial offers the settings screen,
                        // since the system prompt will not appear again. Any other denial closes
                        // the screen.
                        if (report.areAllPermissionsGranted()){
                            init();
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            mUiUtils.getAlertDialogBuilder(getString(R.string.title_permission_audio), false)
                                    .setMessage(Html.fromHtml(getString(R.string.msg_permission_audio)))
                                    .setPositiveButton(R.string.label_go_to_settings,
                                            (dialog, which) -> goToPermissionSettings())
                                    .show();
                        }else {
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the app's permission settings screen
        if (requestCode == 1000){
            // The permission is checked again because the user may have left settings without
            // granting it; without it the screen closes.
            if (hasPermission(Manifest.permission.RECORD_AUDIO)){
                init();
            }else {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.button_start_recording)
    public void startRecording(){
        // isRecording is set before prepare so the catch can reset it. If init has not run,
        // mediaRecorder is null and the exception that follows lands in the same catch and shows
        // the toast.
        try {
            isRecording = true;
            mediaRecorder.prepare();
            mediaRecorder.start();
            recordingTimer.start();
            startRecordingButton.setVisibility(View.GONE);
            stopRecordingButton.setVisibility(View.VISIBLE);
            noteTimeTextView.setVisibility(View.VISIBLE);
        }catch (Exception e){
            isRecording = false;
            showToast("Could not start recording");
            e.printStackTrace();
        }
    }

    @OnClick(R.id.button_stop_recording)
    public void stopRecording(){
        try {
            // On success the recorder is released and the screen switches to the playback card and
            // the send button; the file at audiofilePath then holds the note.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // No usable audio was captured; start over with a fresh recorder.
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            isRecording = false;
            recordingTimer.cancel();
            // init deletes the partial file, builds a new recorder and returns the buttons to the
            // start state.
            init();
            return;
        }
        mediaRecorder.release();
        isRecording = false;
        mediaRecorder = null;
        recordingTimer.cancel();
        noteTimeTextView.setVisibility(View.GONE);
        stopRecordingButton.setVisibility(View.GONE);
        playbackLayout.setVisibility(View.VISIBLE);
        sendVoiceNoteButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.button_play_recording)
    public void playRecording(){
        try {
            // A tap while playing acts as stop: the player is released and the bar reset, and
            // wasPlaying keeps the block below from starting playback again in this call.
            if (mediaPlayer != null && mediaPlayer.isPlaying()){
                clearMediaPlayer();
                seekBar.setProgress(0);
                wasPlaying = true;
                playRecordingButton.setImageResource(R.drawable.ic_play);
                playRecordingButton.setContentDescription(getString(R.string.label_play_recording));
            }
            if (!wasPlaying) {
                // A new player is created when none exists, because clearMediaPlayer nulls the
                // field after stopping.
                if (mediaPlayer == null){
                    mediaPlayer = new MediaPlayer();
                }
                playRecordingButton.setImageResource(R.drawable.ic_pause);
                playRecordingButton.setContentDescription(getString(R.string.label_pause_recording));
                mediaPlayer.setDataSource(audiofilePath);
                // prepare is synchronous, so getDuration is valid on the next line and becomes the
                // seek bar's maximum in milliseconds.
                mediaPlayer.prepare();
                seekBar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();
                // The seek-bar updater runs on its own thread so its one-second sleeps do not
                // block the UI.
                new Thread(runnable).start();
                showToast("Playing audio");
            }
            wasPlaying = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.button_discard_recording)
    public void discardRecording(){
        try {
            // Discarding releases any player and runs init again, which deletes the file and
            // builds a fresh recorder for the next attempt.
            clearMediaPlayer();
            seekBar.setProgress(0);
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.button_close)
    public void closeScreen(){
        finish();
    }

    private void init() {
        // getAudioFilePath deletes any earlier note, so each init starts without an old file.
        audiofilePath = getAudioFilePath();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs the source set before the output format, and the format before the
        // encoder and output file; prepare comes later, in startRecording.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Mono capture.
        mediaRecorder.setAudioChannels(1);
        mediaRecorder.setOutputFile(audiofilePath);
        noteTimeTextView.setText(String.format(getString(R.string.placeholder_countdown),
                0, 0));
        noteTimeTextView.setVisibility(View.GONE);
        startRecordingButton.setVisibility(View.VISIBLE);
        stopRecordingButton.setVisibility(View.GONE);
        playbackLayout.setVisibility(View.GONE);
        sendVoiceNoteButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_send_recording)
    public void uploadVoiceNote(){
        showLoading(getString(R.string.msg_please_wait));
        // Registered through addToDisposable; the upload runs on the io scheduler and the result
        // is handled on the main thread.
        addToDisposable(
                mNetworkHelper.uploadVoiceNote(
                        audiofilePath,
                        mPreferencesHelper.getLoggedInCustomer().getCustomerId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(jsonObject -> {
                            hideLoading();
                            JSONObject object = new JSONObject(jsonObject.toString());
                            // The value from parseSplashData is used as the status. A status of 1
                            // shows the server message, and pressing OK releases the player and
                            // closes the screen.
                            int status = mJsonParseUtils.parseSplashData(object);
                            String message = mJsonParseUtils.getResponse(object);
                            if (status == 1){
                                mUiUtils.getAlertDialogBuilder("", false)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.label_ok, (dialog, which) -> {
                                            dialog.dismiss();
                                            clearMediaPlayer();
                                            finish();
                                        }).create().show();
                            }else {
                                mUiUtils.showGeneralErrorDialog(message);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            hideLoading();
                            mUiUtils.showGeneralErrorDialog(R.string.text_no_internet_connection);
                        })
        );
    }

    // Moves the seek bar once a second while playback is running
    private final Runnable runnable = () -> {
        int currentPosition;
        int total;
        try {
            currentPosition= mediaPlayer.getCurrentPosition();
            total = mediaPlayer.getDuration();
        } catch (Exception e) {
            // Playback was stopped before the thread started.
            return;
        }

        // Runs while playback continues and the end has not been reached. Each pass sleeps one
        // second, reads the position and moves the bar, so the bar can lag by up to one second.
        while (isPlayerPlaying() && currentPosition<total) {
            try {
                Thread.sleep(1000);
                currentPosition= mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // A position set after playback has ended lets onProgressChanged release the player
            // and reset the controls.
            seekBar.setProgress(currentPosition);
        }
    };

    private boolean isPlayerPlaying() {
        // The field is copied first so that clearMediaPlayer nulling it cannot cause a null
        // dereference between the check and the call. isPlaying on a released player throws
        // IllegalStateException, which counts as not playing.
        MediaPlayer player = mediaPlayer;
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private String getAudioFilePath(){
        // A fixed name in the app's internal files directory, so only one note exists at a time.
        File file = new File(getFilesDir(), "voice_note.mp4");
        if (file.exists()){
            file.delete();
        }
        return file.getAbsolutePath();
    }

    private void clearMediaPlayer(){
        if (mediaPlayer != null) {
            // The player is stopped before it is released, and the field is nulled so that later
            // checks see no player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
