/*
 * Checks that a promotion pushed to the customer reaches the main screen by two routes. In one it
 * arrives as an extra in the intent that opens the screen, and in the other as a local broadcast
 * while the screen is open. Both promotions are model objects built here, and each route is judged
 * only by the dialog it shows. The first promotion's text carries markup, and its dialog must show
 * that text as plain text.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.data.db.models.Promotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A promotion pushed to the customer shows on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void aPromotionFromTheNotificationOrWhileOpenShowsItsTitleAndText() throws Exception {
        Screens.signIn("Promotion Tester", "+923009100031");
        // As the promotion notification opens the main screen.
        Intent opened = MainActivity.getNewIntent(RuntimeEnvironment.getApplication())
                .putExtra("promotion", promotion("Winter offer", "<b>10%</b> off long routes", "winter.png"));
        // setup runs the activity through to resume, so the promotion in the intent has been
        // handled before the check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        assertShows("Winter offer", "10% off long routes");

        // As a promotion arriving while the main screen is open is passed on to it.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("promotion")
                .putExtra("promotion", promotion("Night rates", "Book after 10 pm", "")));
        // The second dialog becomes the latest one, and waiting for its title tells it apart from
        // the first promotion's dialog.
        assertShows("Night rates", "Book after 10 pm");
    }

    /**
     * The image name is set on the model but is not checked by these tests.
     */
    private static Promotion promotion(String title, String description, String image) {
        Promotion promotion = new Promotion();
        promotion.setTitle(title);
        promotion.setDescription(description);
        promotion.setImage(image);
        return promotion;
    }

    private static void assertShows(String title, String text) {
        // The dialog may appear later, so waitFor polls the latest dialog. The title view is
        // checked for null because the latest dialog might lack it.
        Screens.waitFor("the promotion " + title, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.promotion_title) != null
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.promotion_title)).getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.promotion_message)).getText().toString());
    }
}
