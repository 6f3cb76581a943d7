/*
 * Lays out its children in a box whose height is always derived from the measured width and a
 * configurable ratio, ignoring the parent's height constraint.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RelativeSizeLayout extends FrameLayout {

    /**
     * Width divided by height; the default of 1 gives a square.
     */
    private float aspectRatio = 1F;

    public RelativeSizeLayout(Context context) {
        this(context, null);
    }

    public RelativeSizeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeSizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width 300 with ratio 1.5 gives height 200, forced with EXACTLY.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) ((float) width / aspectRatio);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the ratio; the new height appears at the next measure pass.
     */
    public void setAspectRatio(float ratio) {
        this.aspectRatio = ratio;
    }
}
