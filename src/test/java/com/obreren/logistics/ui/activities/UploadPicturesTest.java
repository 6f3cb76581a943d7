package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/** The photo screen: pictures from the gallery and the camera appear in its grid. */
@RunWith(RobolectricTestRunner.class)
public class UploadPicturesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void picturesFromTheGalleryAndTheCameraAppearInTheGrid() throws Exception {
        UploadPicturesActivity screen = Robolectric.buildActivity(UploadPicturesActivity.class,
                UploadPicturesActivity.getIntent(app, "801")).setup().get();

        // The gallery hands back a content URI of the picture chosen.
        File chosen = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "chosen.png");
        try (OutputStream out = new FileOutputStream(chosen)) {
            writePicture(out);
        }
        Intent gallery = choose(screen, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(app, "com.obreren.logistics.fileprovider", chosen)));

        // The camera, once the user has allowed it, writes the photo where the screen asked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent camera = choose(screen, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            writePicture(out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);

        Screens.waitFor("both pictures in the grid", () -> screen.imageList.getChildCount() == 2
                && picture(screen, 0) != null && picture(screen, 1) != null);
    }

    private static Drawable picture(UploadPicturesActivity screen, int cell) {
        return ((ImageView) screen.imageList.getChildAt(cell).findViewById(R.id.image)).getDrawable();
    }

    /** Add picture, then the source at that row; returns the intent the screen started for its result. */
    private static Intent choose(UploadPicturesActivity screen, int source) {
        screen.addImageButton.performClick();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sources.getListView()).performItemClick(source);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** A real PNG (the JVM's encoder: Robolectric's default Bitmap.compress writes no image data). */
    private static void writePicture(OutputStream out) throws IOException {
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
    }
}
