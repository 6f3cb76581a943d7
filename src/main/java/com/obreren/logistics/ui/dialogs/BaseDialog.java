/*
 * Common base for centred dialog fragments; it matches BaseBottomSheetDialog but builds its own
 * window. onCreate makes the CompositeDisposable. onCreateDialog creates a title-less, full-width,
 * wrap-height Dialog in the app dialog theme that ignores outside touches, and onViewCreated then
 * calls the subclass's setUp. The BaseActivity host is held from onAttach to onDetach for the
 * component, connectivity and device helpers. A click stream is recorded between onResume and
 * onPause, and onDestroy unbinds views and disposes subscriptions.
 */
package com.obreren.logistics.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.di.component.ActivityComponent;
import com.obreren.logistics.ui.activities.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public abstract class BaseDialog extends DialogFragment {
    private CompositeDisposable mCompositeDisposable;
    private BaseActivity mActivity;
    private Unbinder mUnbinder;
    private long streamId;
    protected boolean recordEventStream = true;

    protected abstract void setUp(View v);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, earlier than in the bottom-sheet base, so addToDisposable works
        // from onCreate onward; a subclass that overrides onCreate has to call super first.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (recordEventStream) {
            streamId = ((LogisticsApp) requireActivity().getApplication()).getClickStreamHelper().startStream(this.getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        if (recordEventStream) {
            ((LogisticsApp) requireActivity().getApplication()).getClickStreamHelper().stopStream(streamId);
        }
        
        super.onPause();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
            this.mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public void addToDisposable(Disposable disposable) {
        //noinspection ResultOfMethodCallIgnored
        mCompositeDisposable.remove(disposable);
        //noinspection ResultOfMethodCallIgnored
        mCompositeDisposable.add(disposable);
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
        // Returns an empty string when no BaseActivity is attached, for example after onDetach.
        return mActivity != null ? mActivity.getDeviceId_2() : "";
    }

    public String getDeviceModel() {
        return mActivity != null ? mActivity.getDeviceModel() : "";
    }

    public void hideKeyboard() {
        // Requires getDialog to be non-null, so this is for calls while the dialog exists; with no
        // focused view or no context it does nothing.
        View view = Objects.requireNonNull(getDialog()).getCurrentFocus();

        if (getContext() != null && view != null) {
            // Hides the keyboard using the focused view's window token; flag 0 adds no extra hide
            // conditions.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setUnbinder(Unbinder unbinder) {
        this.mUnbinder = unbinder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Placeholder root view for the window; the fragment's own view is later set as the
        // dialog's content.
        RelativeLayout layout = new RelativeLayout(requireContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);

        Dialog dialog = new Dialog(requireContext(), R.style.ThemeOverlay_App_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Touches outside the dialog do not close it; back still does unless setCancelable(false)
        // is in effect.
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null){
            // The window fills the screen width and wraps its height; subclasses can move it with
            // setGravity once the window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    public void onDestroy() {
        if (this.mUnbinder != null) {
            this.mUnbinder.unbind();
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

        super.onDestroy();
    }

    public void setGravity(int gravity) {
        // Does nothing until the Dialog and its window exist, for example when called before
        // onCreateDialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(gravity);
        }
    }

    public void showToast(int resId) {
        // Shows a short toast; requireContext throws if the fragment is not attached.
        showToast(getString(resId));
    }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
