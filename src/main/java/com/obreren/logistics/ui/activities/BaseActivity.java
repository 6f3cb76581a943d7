/*
 * Common base for the activities. In onCreate each instance gets its dependency component, a
 * CompositeDisposable for Rx subscriptions and a LocalBroadcastManager, and in onDestroy it
 * releases the view bindings and the subscriptions. onResume and onPause open and close a
 * click-stream entry named after the class. The remaining methods are helpers for loading dialogs,
 * toasts, permissions, device details and the keyboard. Subclasses call setUnbinder after binding
 * views and pass subscriptions through addToDisposable, so both end with the activity.
 */
package com.obreren.logistics.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Unbinder;

import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.di.component.ActivityComponent;
import com.obreren.logistics.di.component.DaggerActivityComponent;
import com.obreren.logistics.di.module.ActivityModule;
import com.obreren.logistics.ui.dialogs.CustomProgressDialog;
import com.obreren.logistics.utils.NetworkUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnbinder;
    private CustomProgressDialog customProgressDialog;
    /**
     * Appended to the class name to form the click-stream tag; subclasses can set it to give one
     * screen separate tags.
     */
    protected String tagSuffix = "";
    /**
     * Id returned by startStream in onResume and passed back to stopStream in onPause, so each
     * pause closes the stream its resume opened.
     */
    private long streamId;
    CompositeDisposable mCompositeDisposable;
    private LocalBroadcastManager localBroadCastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        localBroadCastManager = LocalBroadcastManager.getInstance(this);
        mCompositeDisposable = new CompositeDisposable();

        // Built in onCreate, so subclasses must call super.onCreate before getActivityComponent or
        // addToDisposable. Built before the restored fragments are created, which inject from it.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((LogisticsApp) getApplication()).getApplicationComponent())
                .build();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: AddressesActivity with the default empty suffix gives the tag
        // "AddressesActivity".
        String tag = getClass().getSimpleName() + tagSuffix;
        streamId = ((LogisticsApp) getApplication())
                .getClickStreamHelper()
                .startStream(tag);
    }

    @Override
    protected void onPause() {
        ((LogisticsApp) getApplication())
                .getClickStreamHelper()
                .stopStream(streamId);
        super.onPause();
    }

    public void onFragmentAttached() {

    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    /**
     * Everything added here is disposed by clear in onDestroy; remove only has an effect when this
     * exact Disposable is already held.
     */
    public void addToDisposable(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
        mCompositeDisposable.add(disposable);
    }

    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        localBroadCastManager.registerReceiver(receiver, intentFilter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        localBroadCastManager.unregisterReceiver(receiver);
    }

    public void showLoading(String message) {
        // The dialog is created once, with the first message; later calls reuse it, so a different
        // message passed later is not applied.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.newInstance(message);
            customProgressDialog.setCancelable(false);
        }

        // Skips show while the dialog fragment is already added, so it is not shown twice.
        if (!customProgressDialog.isAdded()) {
            customProgressDialog.show(getSupportFragmentManager(), "progress_dialog");
        }
    }

    public void hideLoading() {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void goToPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Opens this app's details screen in system settings with request code 1000, for the case
        // where a permission has to be granted there.
        startActivityForResult(intent, 1000);
    }

    public boolean hasPermission(String permission) {
        // Runtime permissions exist only from Android M, so below it every permission counts as
        // granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public String getDeviceId_2() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Example: manufacturer "Maker" with model "Maker A1" gives "MAKER A1", and model "A1"
        // also gives "MAKER A1", so the maker name is not doubled.
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase();
        } else {
            return manufacturer.toUpperCase() + " " + model.toUpperCase();
        }
    }

    public String getAppVersion() {
        String version = "";
        // If the lookup fails, the exception is logged and the empty string set above is returned.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setUnbinder(Unbinder unBinder) {
        mUnbinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound view fields, and clearing disposes every subscription, so
        // pending results are not delivered to those views; both happen before super.onDestroy.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

        hideKeyboard();
        super.onDestroy();
    }
}
