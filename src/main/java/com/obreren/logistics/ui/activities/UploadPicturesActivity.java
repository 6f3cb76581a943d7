/*
 * Lets the user collect pictures from the gallery or the camera and shows them in a three-column
 * grid through UploadPicturesAdapter. The add button opens a chooser dialog. The gallery path goes
 * straight to a GetContent launcher. The camera path first checks the CAMERA permission, asking
 * through Dexter, and after a permanent denial it offers the app settings screen, whose return
 * tries the camera again. Before the camera starts, createImageFile reserves a temp file and
 * records its path in currentPhotoPath, which the TakePicture callback reads back; that path is
 * kept across recreation through the saved instance state.
 */
package com.obreren.logistics.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.adapters.UploadPicturesAdapter;
import com.obreren.logistics.utils.ItemOffsetDecoration;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UploadPicturesActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView imageList;
    @BindView(R.id.add_image_button)
    MaterialButton addImageButton;
    @BindView(R.id.upload_button)
    MaterialButton uploadButton;

    /**
     * Holds the chosen image URIs; each successful gallery or camera result appends one.
     */
    private UploadPicturesAdapter adapter = new UploadPicturesAdapter();
    /**
     * Absolute path of the file the camera writes into. createImageFile sets it before launch and
     * the TakePicture callback reads it, so it must survive the activity being recreated while the
     * camera app is in front.
     */
    private String currentPhotoPath;

    /**
     * Builds the launch intent, carrying the booking id under the "booking_id" extra.
     */
    public static Intent getIntent(Context context, String bookingId) {
        Intent intent = new Intent(context, UploadPicturesActivity.class);
        intent.putExtra("booking_id", bookingId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pending photo path is restored first so that a camera result delivered after
        // recreation still finds its file.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("current_photo_path");
        }
        setContentView(R.layout.activity_upload_pictures);
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Three pictures per row, spaced by the grid_offset dimension.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3);
        imageList.setLayoutManager(gridLayout);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.grid_offset);
        imageList.addItemDecoration(itemDecoration);
        imageList.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putString("current_photo_path", currentPhotoPath);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The launchers are registered during field initialisation so they exist before the activity
     * starts, as the Activity Result API requires. A null URI means the user backed out without
     * choosing.
     */
    ActivityResultLauncher<String> galleryResult = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            adapter.addPicture(uri);
        }
    });

    /**
     * success is true when the camera app wrote the photo into the file passed to launch. The path
     * is turned back into a content URI with the same FileProvider authority used when launching.
     */
    ActivityResultLauncher<Uri> cameraResult = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
        if (success) {
            File photo = new File(currentPhotoPath);
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.obreren.logistics.fileprovider",
                    photo);
            // The media scanner is told about the new file before the picture is added to the
            // list.
            addToGallery(photo);
            adapter.addPicture(photoURI);
        }
    });
    /**
     * Runs when the user returns from the app settings screen, whatever the result code, and calls
     * openCamera again, which re-checks the permission.
     */
    ActivityResultLauncher<Intent> cameraPermissionSettingsResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> openCamera());

    @OnClick(R.id.add_image_button)
    void onAddImage() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        String[] items = new String[]{getString(R.string.gallery_label), getString(R.string.camera_label)};
        alertDialogBuilder.setTitle(R.string.select_image_from_label);
        // which is the index into items, so 0 is the gallery entry and 1 is the camera entry; the
        // array order and the cases must stay in step.
        alertDialogBuilder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    openGallery();
                    break;
                case 1:
                    openCamera();
                    break;
            }
        });
        alertDialogBuilder.show();
    }

    private void openGallery(){
        // Limits the picker to content with an image MIME type.
        galleryResult.launch("image/*");
    }

    private void openCamera(){
        // When the permission is already held, capture starts at once; otherwise the request flow
        // calls openCamera again after a grant.
        if (hasPermission(Manifest.permission.CAMERA)){
            dispatchTakePictureIntent();
        }else {
            requestCameraPermission();
        }
    }


    private void requestCameraPermission(){
        Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A grant re-enters openCamera, which now passes the permission check.
                        // After a permanent denial the system prompt no longer appears, so a
                        // dialog points the user to the settings page instead; a plain denial does
                        // nothing.
                        if (report.areAllPermissionsGranted()){
                            openCamera();
                        }else if (report.isAnyPermissionPermanentlyDenied()){
                            Spanned htmlMessage = HtmlCompat.fromHtml(
                                    getString(R.string.msg_permission_camera),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY);
                            new MaterialAlertDialogBuilder(UploadPicturesActivity.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.title_permission_camera)
                                    .setMessage(htmlMessage)
                                    .setNegativeButton(R.string.label_cancel, (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton(R.string.label_go_to_settings, (dialog, which) -> {
                                        dialog.dismiss();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A package: URI naming this app opens its own details
                                        // page in settings.
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        cameraPermissionSettingsResult.launch(intent);
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes on to the system prompt without showing a custom rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Reserves the output file, turns it into a content URI the camera app can write to, and
     * launches TakePicture; if the file cannot be created, nothing is launched.
     */
    private void dispatchTakePictureIntent() {

        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.obreren.logistics.fileprovider",
                    photoFile);
            cameraResult.launch(photoURI);
        }

    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a random part between prefix and suffix, so two captures in the
        // same second still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save the path for use when the camera returns
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void addToGallery(File file){
        // Broadcasts a scan request for the file's file: URI so the media store can index the new
        // photo.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
