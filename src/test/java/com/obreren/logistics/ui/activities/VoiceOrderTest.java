/*
 * Walks one voice order from the main screen's voice button through record, playback and send,
 * then reads back what the server kept for the customer. Between start and stop the test writes
 * the recording file itself and registers its duration with ShadowMediaPlayer, so playback has
 * data to report. The tap helper runs the main looper after each click, so queued work ends before
 * the next button is pressed.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.stub.api.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A voice order: recorded, played back and sent from the booking screen's voice button. */
@RunWith(RobolectricTestRunner.class)
public class VoiceOrderTest {

    @Test
    public void aRecordedVoiceNoteIsPlayedBackAndSentForTheCustomer() throws Exception {
        // Granted before the voice screen opens, so recording can start with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The customer id is kept to look up the stored voice notes at the end.
        int customerId = Screens.signIn("Voice Order", "+923009100041").getCustomerId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getNewIntent(RuntimeEnvironment.getApplication())).setup().get();
        main.findViewById(R.id.voice_message_button).performClick();
        VoiceNoteActivity voice = Screens.next(main, VoiceNoteActivity.class);

        tap(voice, R.id.button_start_recording);
        // The device's recorder fills the file it was given; Robolectric's writes nothing.
        File recording = new File(voice.getFilesDir(), "voice_note.mp4");
        // A short fixed byte array, compared byte for byte with the stored note at the end.
        byte[] audio = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        Files.write(recording.toPath(), audio);
        // MediaInfo(3000, 0) gives the file a 3000 ms duration and no preparation delay. It is
        // registered before playback asks for the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(voice, R.id.button_stop_recording);

        tap(voice, R.id.button_play_recording);
        assertEquals("Playing audio", ShadowToast.getTextOfLatestToast());
        // The seek bar's maximum takes the duration registered above, 3000.
        assertEquals(3000, ((SeekBar) voice.findViewById(R.id.seekbar)).getMax());

        tap(voice, R.id.button_send_recording);
        String reply = "Your voice note has been sent. We will call you back shortly.";
        // Polled because the reply arrives after the upload. Both the dialog's type and its
        // message must match before the test goes on.
        Screens.waitFor("the reply to the voice note", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && reply.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the button's handler can finish the screen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voice.isFinishing());

        List<Store.VoiceNote> notes = TestLogisticsApp.api().voiceNotes(customerId);
        assertEquals(1, notes.size());
        // Exactly one note is stored, holding the bytes written to the file.
        assertArrayEquals(audio, notes.get(0).data);
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap before it has). */
    private static void tap(VoiceNoteActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
