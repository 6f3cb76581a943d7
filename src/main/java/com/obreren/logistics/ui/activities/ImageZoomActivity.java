/*
 * Shows one image from a URL in a pinch-zoom view, with the toolbar as action bar and an Up arrow
 * that closes the screen.
 */
package com.obreren.logistics.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jsibbold.zoomage.ZoomageView;
import com.obreren.logistics.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one image (extra "path", a URL) full screen with pinch zoom, titled by the extra "title".
 */
public class ImageZoomActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView)
    ZoomageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        // Binding has to follow setContentView so the @BindView fields find the layout's views;
        // the returned unbinder is passed to setUnbinder.
        setUnbinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Picasso loads the image in the background and sets it on the view when it arrives.
        Picasso.get()
                .load(getIntent().getStringExtra("path"))
                .into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
