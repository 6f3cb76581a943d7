/*
 * Common base for bottom-sheet fragments. It keeps the hosting BaseActivity between onAttach and
 * onDetach, creates a CompositeDisposable in onViewCreated just before calling the subclass's
 * setUp, and clears subscriptions and bindings in onDestroy. While resumed it records a click
 * stream named after the concrete class, started in onResume and stopped in onPause with the saved
 * id. Helpers such as getActivityComponent, isConnected and hideKeyboard forward to the activity
 * and return null or false, or do nothing, when no activity is attached.
 */
package com.obreren.logistics.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.di.component.ActivityComponent;
import com.obreren.logistics.ui.activities.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    private CompositeDisposable mCompositeDisposable;
    private BaseActivity mActivity;
    private Unbinder mUnBinder;
    /**
     * Holds the id returned by startStream, which onPause needs to stop the same stream.
     */
    private long streamId;
    /**
     * A subclass can set this to false to skip recording; both onResume and onPause read it.
     */
    protected boolean recordEventStream = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only a BaseActivity host is kept; with any other host the activity-backed helpers return
        // their fallbacks.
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

    protected abstract void setUp(View v);

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created right before setUp so subclasses can add subscriptions from there; calling
        // addToDisposable before onViewCreated would hit a null set.
        mCompositeDisposable = new CompositeDisposable();
        setUp(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (recordEventStream) {
            // Casts the Application to LogisticsApp to reach the click-stream helper.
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

    /**
     * Subscriptions collected here are cleared in onDestroy.
     */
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

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public boolean isConnected() {
        if (mActivity != null) {
            return mActivity.isConnected();
        }

        return false;
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void setUnBinder(Unbinder unBinder) {
        this.mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        // mUnBinder is set only when a subclass calls setUnBinder; otherwise no views are unbound
        // here.
        if (this.mUnBinder != null) {
            this.mUnBinder.unbind();
        }

        if (mCompositeDisposable != null) {
            // clear disposes every held subscription but leaves the set usable.
            mCompositeDisposable.clear();
        }

        super.onDestroy();
    }
}
