package com.obreren.logistics.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jsibbold.zoomage.ZoomageView;
import com.obreren.logistics.R;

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
        setUnbinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
    }
}
