/*
 * A placeholder shown for empty states, built as a centred vertical column of image, title,
 * message and action button. The constructor reads a title, message and image from styled
 * attributes, then init inflates the layout and shows or hides each part from those values. Later
 * setters replace a part's content. setMessage, setImageDrawable and the listener-taking setAction
 * overloads also make their part visible.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public class EmptyView extends LinearLayout {

    private final Context mContext;
    public OnActionClickListener listener;

    private ImageView imageView;
    private Drawable image;
    private TextView titleTextView;
    private String title;
    private TextView messageTextView;
    private String message;
    private MaterialButton actionButton;
    private String action;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Attributes are read by position (2 title, 1 message, 0 image), so these indices must
        // match the entries' positions in R.styleable.EmptyView.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0);
        try {
            title = a.getString(2);
            message = a.getString(1);
            image = a.getDrawable(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            a.recycle();
        }
        // init comes after the attribute reads because it decides visibility from the title,
        // message and image fields they fill.
        init();
    }

    /**
     * Child lookups must precede the setters below, which write straight into those views.
     */
    private void init() {
        inflate(mContext, R.layout.widget_empty_view, this);
        imageView = findViewById(R.id.image);
        titleTextView = findViewById(R.id.title);
        messageTextView = findViewById(R.id.message);
        actionButton = findViewById(R.id.action_button);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);

        // set the title text
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        } else {
            setTitle(title);
        }

        // set the message text
        if (message != null && !message.isEmpty()) {
            setMessage(message);
        } else {
            // With no message attribute the message row is hidden until setMessage shows it again.
            messageTextView.setVisibility(GONE);
        }

        // set the image if there is one
        if (image != null) {
            setImageDrawable(image);
        } else {
            // With no image attribute the image is hidden until setImageDrawable shows it again.
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Resolves the resource through ContextCompat, then stores and shows the drawable through the
     * private overload.
     */
    public void setImageDrawable(@DrawableRes int resId) {
        setImageDrawable(ContextCompat.getDrawable(mContext, resId));
    }

    private void setImageDrawable(Drawable drawable) {
        image = drawable;
        imageView.setImageDrawable(image);
        imageView.setVisibility(VISIBLE);
    }

    public void setTitle(@StringRes int titleId) {
        setTitle(mContext.getString(titleId));
    }

    public void setTitle(String title) {
        this.title = title;
        titleTextView.setText(this.title);
    }

    public void setMessage(@StringRes int messageId) {
        setMessage(mContext.getString(messageId));
    }

    /**
     * Always makes the message visible, undoing the GONE that init sets when no message attribute
     * was given.
     */
    public void setMessage(String message) {
        this.message = message;
        messageTextView.setText(this.message);
        messageTextView.setVisibility(VISIBLE);
    }

    public void setAction(@StringRes int actionId) {
        setAction(mContext.getString(actionId));
    }

    /**
     * Changes only the button's text; the button's visibility and click handling are left as they
     * were.
     */
    public void setAction(String action) {
        this.action = action;
        actionButton.setText(this.action);
    }

    public void setAction(@StringRes int actionId, OnClickListener clickListener) {
        setAction(mContext.getString(actionId), clickListener);
    }

    /**
     * Sets the text and click handler together and makes the button visible.
     */
    public void setAction(String action, OnClickListener clickListener) {
        this.action = action;
        actionButton.setText(this.action);
        actionButton.setOnClickListener(clickListener);
        actionButton.setVisibility(VISIBLE);
    }

    public interface OnActionClickListener {
        public void onClick();
    }
}
