package com.obreren.logistics.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.obreren.logistics.R;
import com.obreren.logistics.di.ActivityContext;

import javax.inject.Inject;

/**
 * Button shapes, the slide between booking steps and the step indicator's progress.
 */
public class AnimationUtils {

    private static final long SLIDE_DURATION = 300;
    private static final long PROGRESS_DURATION = 500;
    private static final float STROKE_WIDTH_DP = 1;

    private final Context context;

    @Inject
    public AnimationUtils(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * A rounded rectangle of fillColor with a thin stroke of strokeColor as the view's background.
     */
    public void customShape(View view, @ColorInt int fillColor, @ColorInt int strokeColor, float cornerRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(fillColor);
        int strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH_DP,
                context.getResources().getDisplayMetrics()));
        shape.setStroke(strokeWidth, strokeColor);
        view.setBackground(shape);
    }

    // The four slides: in right-to-left layouts each one runs mirrored.

    public Animation inFromRightAnimation(boolean isRtl) {
        return slide(isRtl ? -1f : 1f, 0f);
    }

    public Animation outToLeftAnimation(boolean isRtl) {
        return slide(0f, isRtl ? 1f : -1f);
    }

    public Animation inFromLeftAnimation(boolean isRtl) {
        return slide(isRtl ? 1f : -1f, 0f);
    }

    public Animation outToRightAnimation(boolean isRtl) {
        return slide(0f, isRtl ? -1f : 1f);
    }

    /**
     * Runs the bar from one value to the other and marks the given step as the active one.
     */
    public void progressAnimator(ProgressBar progressBar, int from, int to, ImageView stepIcon, TextView stepLabel) {
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", from, to);
        animator.setDuration(PROGRESS_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        stepIcon.setImageResource(R.drawable.active);
        stepLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /** Moves across by fractions of the parent's width, from fromX to toX. */
    private Animation slide(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(SLIDE_DURATION);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }
}
