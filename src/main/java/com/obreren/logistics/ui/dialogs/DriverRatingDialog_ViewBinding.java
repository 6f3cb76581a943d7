/*
 * Connects DriverRatingDialog to its layout. The constructor finds each view by id in source,
 * assigns it to the matching field and routes submit-button clicks to onSubmit. unbind nulls every
 * field and removes the click listener; a second unbind throws.
 */
package com.obreren.logistics.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverRatingDialog_ViewBinding implements Unbinder {
    private DriverRatingDialog target;

    /**
     * Keeps the submit view so unbind can detach its listener after the dialog's field is cleared.
     */
    private View view7f0a04bf;

    public DriverRatingDialog_ViewBinding(DriverRatingDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.driverImageView = Utils.findRequiredViewAsType(source, R.id.driver_image, "field 'driverImageView'", CircleImageView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error, "field 'errorTextView'", TextView.class);
        target.driverNameTextView = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverNameTextView'", TextView.class);
        target.ratingBarWidget = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBarWidget'", RatingBar.class);
        target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.driver_comments, "field 'commentsEditText'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        // One lookup serves both as the submitButton field and as the click source.
        view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmit'");
        target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", MaterialButton.class);
        view7f0a04bf = view;
        // The debouncing listener drops clicks that arrive in quick succession, so onSubmit is not
        // re-entered by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        DriverRatingDialog target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.driverImageView = null;
        target.errorTextView = null;
        target.driverNameTextView = null;
        target.ratingBarWidget = null;
        target.commentsEditText = null;
        target.progressBar = null;
        target.submitButton = null;

        // Removing the listener stops clicks from reaching a dialog whose views are gone.
        view7f0a04bf.setOnClickListener(null);
        view7f0a04bf = null;
    }
}
