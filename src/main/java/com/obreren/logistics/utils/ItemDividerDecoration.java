package com.obreren.logistics.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * RecyclerView's DividerItemDecoration whose divider drawable can be tinted with one colour.
 */
public class ItemDividerDecoration extends DividerItemDecoration {

    public ItemDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    /**
     * Tints the divider set so far; call it after setDrawable.
     */
    public void setDividerColor(@ColorInt int color) {
        Drawable divider = getDrawable();
        if (divider != null) {
            Drawable tinted = DrawableCompat.wrap(divider.mutate());
            DrawableCompat.setTint(tinted, color);
            setDrawable(tinted);
        }
    }
}
