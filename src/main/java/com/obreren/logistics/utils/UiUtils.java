package com.obreren.logistics.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.obreren.logistics.R;
import com.obreren.logistics.databinding.ViewDialogTitleBinding;
import com.obreren.logistics.di.ActivityContext;

import javax.inject.Inject;

/**
 * Builds the app's alert dialogs on the screen's own Context. A non-empty title is shown in the
 * view_dialog_title layout; an empty one shows no title. The boolean of each method says whether
 * back or a tap outside may dismiss the dialog.
 */
public class UiUtils {

    private final Context context;

    @Inject
    public UiUtils(@ActivityContext Context context) {
        this.context = context;
    }

    public AlertDialog.Builder getAlertDialogBuilder(String title, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (title != null && !title.isEmpty()) {
            ViewDialogTitleBinding titleBinding = ViewDialogTitleBinding.inflate(LayoutInflater.from(context));
            titleBinding.getRoot().setText(title);
            builder.setCustomTitle(titleBinding.getRoot());
        }
        return builder;
    }

    public void showGeneralErrorDialog(String title, String message, boolean cancelable) {
        showOkDialog(title, message, cancelable, null);
    }

    public void showGeneralErrorDialog(String title, @StringRes int message, boolean cancelable) {
        showOkDialog(title, context.getString(message), cancelable, null);
    }

    public void showGeneralErrorDialog(@StringRes int message) {
        showOkDialog("", context.getString(message), true, null);
    }

    public void showGeneralErrorDialog(String message) {
        showOkDialog("", message, true, null);
    }

    public void showGeneralSuccessDialog(String title, String message, boolean cancelable) {
        showOkDialog(title, message, cancelable, null);
    }

    /**
     * The listener runs only when OK is tapped, not when the dialog is cancelled.
     */
    public void showGeneralSuccessDialogWithListener(String title, String message, boolean cancelable,
                                                     DialogInterface.OnClickListener okListener) {
        showOkDialog(title, message, cancelable, okListener);
    }

    /**
     * Returned unshown, so the caller can change it (e.g. setCancelable) before show().
     */
    public AlertDialog getSingleButtonDialog(String title, String message, String buttonText,
                                             DialogInterface.OnClickListener listener) {
        return getAlertDialogBuilder(title, true)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .create();
    }

    /**
     * A positive button with the given text and a Cancel button; a null listener just dismisses.
     */
    public void showGenericDialogWithButtons(String title, String message, String positiveText, boolean cancelable,
                                             DialogInterface.OnClickListener positiveListener,
                                             DialogInterface.OnClickListener negativeListener) {
        getAlertDialogBuilder(title, cancelable)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(R.string.label_cancel, negativeListener)
                .show();
    }

    private void showOkDialog(String title, String message, boolean cancelable,
                              DialogInterface.OnClickListener okListener) {
        getAlertDialogBuilder(title, cancelable)
                .setMessage(message)
                .setPositiveButton(R.string.label_ok, okListener)
                .show();
    }
}
