/*
 * Base for fragments that ties each one to a hosting BaseActivity and manages state per view.
 * onAttach keeps the host only when it is a BaseActivity, and onDetach drops it, so the
 * activity-backed helpers return null, false or an empty string while no such host is attached.
 * onViewCreated creates a fresh CompositeDisposable before calling the subclass's setUp, so
 * subscriptions can be added from setUp onward. onDestroy unbinds the views and clears
 * subscriptions. Progress, toast and alert helpers sit on top of this.
 */
package com.obreren.logistics.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obreren.logistics.R;
import com.obreren.logistics.di.component.ActivityComponent;
import com.obreren.logistics.ui.activities.BaseActivity;
import com.obreren.logistics.ui.dialogs.CustomProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    private BaseActivity mActivity;
    private Unbinder mUnbinder;
    private CompositeDisposable mCompositeDisposable;
    private CustomProgressDialog customProgressDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view disposes the previous composite, which cancels every subscription made
        // for the old view before new ones are collected.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
        setUp(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public void showLoading(int messageId) {
        showLoading(getString(messageId));
    }

    public void showLoading(String message) {

        // Any previous dialog is closed; a new one is shown with the given message.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = CustomProgressDialog.newInstance(message);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show(getChildFragmentManager(), "progress_dialog");

    }

    public void addToDisposable(Disposable disposable) {
        // Valid only after onViewCreated has created the composite. Removing first keeps a single
        // entry; RxJava's remove also disposes the disposable if it was already present.
        mCompositeDisposable.remove(disposable);
        this.mCompositeDisposable.add(disposable);
    }

    public void hideLoading() {
        if (customProgressDialog != null) {
            // Cancels but keeps the reference; a later showLoading cancels it again before
            // replacing it.
            customProgressDialog.cancel();
        }
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public boolean isConnected() {
        if (mActivity != null) {
            return mActivity.isConnected();
        }
        return false;
    }

    public String getDeviceId() {
        if (mActivity != null) {
            // Delegates to the host's getDeviceId_2, not to a method of the same name.
            return mActivity.getDeviceId_2();
        }
        return "";
    }

    public String getDeviceModel() {
        if (mActivity != null) {
            return mActivity.getDeviceModel();
        }
        return "";
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void setUnbinder(Unbinder unBinder) {
        this.mUnbinder = unBinder;
    }

    @Override
    public void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mCompositeDisposable != null) {
            // clear rather than dispose, so the composite could still accept new disposables
            // afterwards.
            mCompositeDisposable.clear();
        }
        hideKeyboard();
        super.onDestroy();
    }

    /**
     * Called once for each view creation, after the composite is ready and with the inflated view.
     */
    protected abstract void setUp(View view);

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String message) {
        // requireContext throws if the fragment isn't attached, so both toast and dialog helpers
        // need an attached fragment.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(int resId) {
        showDialog(getString(resId));
    }

    public void showDialog(String message) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.label_ok, (dialog, which) -> dialog.dismiss());
        // Not cancelable, so only the OK button closes the dialog.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

}
