/*
 * Plays a Lottie splash animation and then routes the user onward; if the animation can't be
 * loaded, a static logo is shown and the flow continues at once. A launch carrying push_type "8"
 * goes straight to an order detail screen. Any other launch asks for notification permission on
 * Android 13+, stores a device id if none is saved, then fetches app data: the customer endpoint
 * is used when a logged-in customer is stored, the guest endpoint otherwise. Both fetches cache
 * the parsed ResultModel in PreferencesHelper and end in Redirect, which sets the locale and opens
 * the next screen or logs out first.
 */
package com.obreren.logistics.ui.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.obreren.logistics.R;
import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.UiUtils;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    public static final String STREAM_TAG = "Splash";

    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    @Inject
    UiUtils mUiUtils;
    @Inject
    ClickStreamHelper clickStreamHelper;

    @BindView(R.id.splash_lav_logo)
    LottieAnimationView splashLavLogo;
    @BindView(R.id.splash_iv_logo)
    ImageView splashIvLogo;
    private InstallReferrerClient referrerClient = null;


    /**
     * Set to this activity in onCreate; Redirect uses it to set the locale and to build intents.
     */
    private Context mContext;
    /**
     * Registered while the activity is constructed, because the Activity Result API needs
     * registration before the activity starts. Whatever the settings screen returns, the callback
     * re-runs checkForPermissions so the grant state is read again.
     */
    private ActivityResultLauncher<Intent> permissionResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> checkForPermissions());

    public static Intent getNewIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Views are bound and fields injected before the animation code below, because the catch
        // branch can call onAnimationComplete right away and that path uses the injected helpers.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        // Clears both static notification-click flags on every splash start; the push path in
        // onAnimationComplete sets the booked-order flag again when it applies.
        AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK = false;
        AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = false;

        mContext = this;
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        // Any failure while loading or starting the animation switches to the static logo and
        // continues without waiting for onAnimationEnd.
        try {
            splashLavLogo.setAnimation(R.raw.splash_animation);

            splashLavLogo.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Advances the flow once the animation has played through; the other callbacks
                    // do nothing.
                    onAnimationComplete();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            splashLavLogo.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            splashLavLogo.setVisibility(View.GONE);
            splashIvLogo.setVisibility(View.VISIBLE);

            onAnimationComplete();
        }
    }

    /**
     * Reads the launching intent's extras. push_type "8" together with an "extras" JSON string
     * holding trip_id and status opens an order detail screen directly, skipping the permission
     * check and the data fetch. A missing or different push_type goes to checkForPermissions. If
     * that JSON is absent or lacks either key, the exception is printed and no screen is opened.
     */
    private void onAnimationComplete() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String extrasJson = extras.getString("extras");
            String pushType = extras.getString("push_type");

            if (pushType != null && pushType.equals("8")) {
                try {
                    JSONObject jsonObject = new JSONObject(extrasJson);
                    String tripId = jsonObject.getString("trip_id");
                    int status = jsonObject.getInt("status");

                    // Set before the detail screen starts; onCreate resets it to false on the next
                    // splash.
                    AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = true;

                    Intent intent;
                    // Example: status 10 opens CompletedOrderDetailActivity, while status 3 or any
                    // other value opens BookedOrderDetailActivity.
                    if (status == 10)
                        intent = new Intent(this, CompletedOrderDetailActivity.class);
                    else
                        intent = new Intent(this, BookedOrderDetailActivity.class);

                    intent.putExtra("trip_id", tripId);
                    intent.putExtra("is_from_notification", true);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the detail
                    // screen does not return here.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                checkForPermissions();
            }
        } else {
            checkForPermissions();
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU), so only there is it
     * requested through Dexter; on older versions proceed runs at once. Every outcome ends in
     * proceed, except the OK button of the permanent-denial dialog, which comes back here through
     * permissionResult.
     */
    private void checkForPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermission(
                            android.Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            proceed();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // A permanent denial shows a dialog. OK opens this app's notification
                            // settings, and coming back re-runs this check through
                            // permissionResult. Cancel, or a plain denial, continues without the
                            // permission.
                            if (response.isPermanentlyDenied()) {
                                mUiUtils.getAlertDialogBuilder(getString(R.string.title_permission_notification), false)
                                        .setMessage(R.string.msg_permission_notification)
                                        .setPositiveButton(R.string.label_ok, (dialog, which) -> {
                                            dialog.dismiss();
                                            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                            permissionResult.launch(intent);
                                        })
                                        .setNegativeButton(R.string.label_cancel, (dialog1, which) -> {
                                            dialog1.dismiss();

                                            proceed();
                                        })
                                        .show();
                            } else
                                proceed();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                       PermissionToken token) {
                            // Continues the system request without showing a custom rationale
                            // first.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        } else
            proceed();
    }

    /**
     * Stores a device id only when the saved one is empty, then branches on login state. A
     * logged-in customer's id becomes the Firebase Analytics user id and data loads through
     * getAppData; otherwise getData fetches guest data.
     */
    private void proceed() {
        if (mPreferencesHelper.getDeviceId().equals("")) {
            String deviceId = getDeviceId_2();
            mPreferencesHelper.setDeviceId(deviceId);
        }

        Customer loggedInCustomer = mPreferencesHelper.getLoggedInCustomer();

        if (loggedInCustomer.isLogin()) {
            FirebaseAnalytics.getInstance(this).setUserId(String.valueOf(loggedInCustomer.getCustomerId()));
            getAppData(loggedInCustomer.getCustomerId());
        } else {
            getData();
        }
    }

    /**
     * Sends the customer id and the cached data version. On status 1, if the server's version
     * differs from the cached one, the whole result replaces the cache and the new version is
     * saved; if they are equal, only the prefs section of the cached result is swapped in.
     * Example: cached 5 and server 6 stores the full result and version 6; cached 6 and server 6
     * keeps the cached body with fresh prefs.
     */
    private void getAppData(int customerId) {
        long dataVersion = mPreferencesHelper.getDataVersion();
        addToDisposable(mNetworkHelper.getAppData(customerId, dataVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject responseJson = new JSONObject(response.toString());
                    // The parsed status decides the redirect below; only status 1 stores the
                    // result.
                    int status = mJsonParseUtils.parseSplashData(responseJson);

                    if (status == 1) {
                        // The org.json result object is serialized and reparsed as a Gson tree so
                        // Gson can map it onto ResultModel.
                        JsonObject result = JsonParser.parseString(responseJson.getJSONObject("result").toString()).getAsJsonObject();
                        ResultModel resultModel = new GsonBuilder()
                                .create()
                                .fromJson(result, ResultModel.class);

                        if (dataVersion != resultModel.getPrefs().getDataVersion()) {
                            mPreferencesHelper.setSplashDataResult(resultModel);
                            mPreferencesHelper.setDateVersion(resultModel.getPrefs().getDataVersion());
                        } else {
                            ResultModel splashDataResult = mPreferencesHelper.getSplashDataResult();
                            splashDataResult.setPrefs(resultModel.getPrefs());
                            mPreferencesHelper.setSplashDataResult(splashDataResult);
                        }

                        mPreferencesHelper.setIsOtpReadOnly(resultModel.isOtpReadOnly());
                        mPreferencesHelper.setResendSmsTime(resultModel.getResendSmsTime());

                        // Stores 1166 as the last app version whenever a different value is saved.
                        if (mPreferencesHelper.getLastAppVersion() != 1166) {
                            mPreferencesHelper.setLastAppVersion(1166);
                        }
                    }

                    // Navigation waits until saveClosedAnalytics calls back. A status other than 1
                    // still redirects, which leads to the logout branch.
                    clickStreamHelper.saveClosedAnalytics((event, msg) -> {
                        Redirect(status);
                    });
                }, e -> {
                    e.printStackTrace();
                    Redirect(1);
                }));
    }

    /**
     * Guest path: sends the stored device token and auth code. On status 1 the whole result
     * replaces the cache with no version check, and the returned code becomes the new auth code.
     * Any other status, or an error (passed as -1), redirects into the logout branch.
     */
    private void getData() {
        addToDisposable(mNetworkHelper.getData(mPreferencesHelper.getDeviceToken(), mPreferencesHelper.getAuthCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject responseJson = new JSONObject(response.toString());
                    int status = mJsonParseUtils.parseSplashData(responseJson);

                    if (status == 1) {
                        JsonObject result = JsonParser.parseString(responseJson.getJSONObject("result").toString()).getAsJsonObject();
                        ResultModel resultModel = new GsonBuilder()
                                .create()
                                .fromJson(result, ResultModel.class);

                        mPreferencesHelper.setSplashDataResult(resultModel);
                        mPreferencesHelper.setIsOtpReadOnly(resultModel.isOtpReadOnly());
                        mPreferencesHelper.setAuthCode(resultModel.getCode());
                        mPreferencesHelper.setResendSmsTime(resultModel.getResendSmsTime());
                    }

                    Redirect(status);
                }, e -> {
                    e.printStackTrace();
                    Redirect(-1);
                }));
    }

    /**
     * For status 1, a logged-in customer gets their own language and MainActivity. A guest gets
     * the stored default language, or the cached splash result's default language when that is
     * empty, and then PhoneNumberActivity. Any other status clears the session, logs a "logout"
     * event, forces English and opens PhoneNumberActivity.
     */
    private void Redirect(int status) {
        if (status == 1) {
            Customer customer = mPreferencesHelper.getLoggedInCustomer();
            if (customer.isLogin()) {
                Lingver.getInstance().setLocale(mContext, customer.getLang());

                startActivity(MainActivity.getNewIntent(mContext));
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                finish();
            } else {
                if (!mPreferencesHelper.getDefaultAppLanguage().isEmpty())
                    Lingver.getInstance().setLocale(mContext, mPreferencesHelper.getDefaultAppLanguage());
                else
                    Lingver.getInstance().setLocale(mContext, mPreferencesHelper.getSplashDataResult().getDefaultLanguage());

                startActivity(PhoneNumberActivity.getNewIntent(mContext));
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                finish();
            }
        } else {
            mPreferencesHelper.logout();
            FirebaseAnalytics.getInstance(this).logEvent("logout", null);
            LocaleUtils.setNewLocale(this, "en");

            startActivity(new Intent(this, PhoneNumberActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
