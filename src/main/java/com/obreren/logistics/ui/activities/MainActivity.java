/*
 * Main screen for a logged-in customer. It hosts a navigation drawer whose items either put the
 * home fragment into the content frame or start other activities, and every route goes through
 * onNavigationItemSelected. On creation it fills the drawer header from the stored customer, picks
 * the visible menu items and the start screen by user type, and acts on static notification flags
 * in AppConstants. While resumed it listens for verification, logout and promotion broadcasts, and
 * it re-checks login status with the server, copying the reply into PreferencesHelper. Each logout
 * path that completes ends in logoutCustomer(boolean), which leaves this screen for the splash
 * screen.
 */
package com.obreren.logistics.ui.activities;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.Promotion;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.interfaces.OrderPlacedListener;
import com.obreren.logistics.ui.dialogs.PromotionsDialog;
import com.obreren.logistics.ui.fragments.IndexFragment;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, OrderPlacedListener {
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_navigationView)
    NavigationView navigationView;
    @Inject
    UiUtils uiUtils;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    NetworkHelper mNetworkHelper;
    @Inject
    JsonParseUtils mJsonParseUtils;
    /**
     * Drawer menu captured in onCreate. The get*SideMenu helpers look items up here, so they must
     * not run before onCreate has set it.
     */
    Menu sideMenu;
    private TextView customerName, customerEmail;
    /**
     * Counts back presses since the last reset. A value of 1 means the exit toast has been shown
     * and the next press quits.
     */
    private int backPressCount = 0;
    private boolean refreshHome = false;
    /**
     * One receiver handles all three local actions. It is created in onCreate, registered in
     * onResume and unregistered in onPause, so it is attached only while the activity is resumed.
     */
    private BroadcastReceiver broadcast;
    // Resets the back-press counter so leaving the app needs a second press within five seconds
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            backPressCount = 0;
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are bound before anything touches toolbar or navigationView, and injection runs
        // before mPreferencesHelper is read below; swapping these steps would leave the fields
        // null when first used.
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        toolbar.setTitle(getString(R.string.app_name));

        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        // The header is inflated at runtime, so the name and email views are looked up in the
        // header rather than in the activity.
        View header = navigationView.inflateHeaderView(R.layout.widget_header_main);

        sideMenu = navigationView.getMenu();

        customerName = header.findViewById(R.id.drawer_customer_name);
        customerEmail = header.findViewById(R.id.drawer_customer_email);

        customerName.setText(mPreferencesHelper.getLoggedInCustomer().getFullName());
        // A stored email containing "@noemail.com" is treated as a placeholder and its view is
        // hidden; showNoEmailAlert uses the same test.
        if(!mPreferencesHelper.getLoggedInCustomer().getEmail().contains("@noemail.com"))
            customerEmail.setText(mPreferencesHelper.getLoggedInCustomer().getEmail());
        else customerEmail.setVisibility(View.GONE);

        // Runs after sideMenu is set because it navigates at once: user type 2 opens the home
        // fragment, and any other type starts the booked orders screen.
        setNavigationSideView();

        // These flags are static; each is cleared before acting, so the jump happens once per time
        // the flag is set.
        if(AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK){
            AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK = false;
            getPendingOrdersSideMenu(null);
        }

        if(AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED){
            AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = false;
            getBookedOrdersSideMenu();
        }

        // Replaces the toggle's click handling on the toolbar so the keyboard is hidden before the
        // drawer opens.
        toolbar.setNavigationOnClickListener(v -> {
            hideKeyboard();
            drawerLayout.openDrawer(GravityCompat.START);
        });

        broadcast = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                if ("company_verification".equals(intent.getAction())) {
                        // The "user" extra arrives as a string and is parsed for comparison with
                        // the stored customer id. On a match the stored customer is marked with
                        // company status "1", and My Account is opened if the account-screen flag
                        // is set.
                        if (Integer.parseInt(intent.getStringExtra("user")) == mPreferencesHelper.getLoggedInCustomer().getCustomerId()) {
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setCompanyVerifyStatus("1");
                            mPreferencesHelper.setLoggedInCustomer(customer);

                            if(AppConstants.IN_MY_ACCOUNT_FRAGMENT)
                                getMyAcountSideMenu();
                        }
                } else if ("logout".equals(intent.getAction())) {
                    // Logout requested by broadcast makes no server call; local data is cleared at
                    // once and the logout is flagged as by admin.
                    logoutCustomer(true);
                } else if(intent.getAction().equals("promotion")){
                    Promotion promotion = intent.getParcelableExtra("promotion");
                    showPromotionDialog(promotion);
                }
            }
        };
        ((LogisticsApp) getApplication()).getClickStreamHelper().startOrderTotalTimeCalculation();

        showNoEmailAlert();

        // A true signup extra opens company details on top of this screen; a promotion extra shows
        // its dialog the same way the broadcast does.
        if(getIntent().getBooleanExtra("signup", false)) {
            startActivity(new Intent(this, AddCompanyDetailsActivity.class));
        }
        if(getIntent().hasExtra("promotion")){
            Promotion promotion = getIntent().getParcelableExtra("promotion");
            showPromotionDialog(promotion);
        }
    }

    /**
     * Shows the add-email prompt only while the stored flag is unset and the email is a
     * placeholder. Either button sets the flag, so once the user chooses, the prompt is not shown
     * again.
     */
    private void showNoEmailAlert() {
        if(!mPreferencesHelper.isShowNoEmailAlert()) {
            if (mPreferencesHelper.getLoggedInCustomer().getEmail().contains("@noemail.com")) {
                uiUtils.getAlertDialogBuilder("", false)
                        .setMessage(R.string.add_email_message)
                        .setPositiveButton(R.string.add_email_text, (dialog, which) -> {
                            mPreferencesHelper.setShowNoEmailAlert(true);

                            startActivity(MyAccountActivity.newIntent(this));
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        })
                        .setNegativeButton(R.string.label_cancel, (dialog, which) -> {
                            mPreferencesHelper.setShowNoEmailAlert(true);
                            dialog.dismiss();
                        })
                        .create().show();
            }
        }
    }

    @Override public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        Fragment fragment;
        Intent intent = null;

        hideKeyboard();
        drawerLayout.closeDrawer(GravityCompat.START);

        // Home is the only item handled in place. It replaces whatever fragment is in
        // main_fl_content, sets the action bar title to the item's title, checks the item and
        // returns before the intent step.
        if (id == R.id.m_main_item_home) {
            fragment = IndexFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_fl_content, fragment, "Home").commit();
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(Objects.requireNonNull(menuItem.getTitle()).toString());
            }
            menuItem.setChecked(true);
            return true;
        }
        // Logout only asks for confirmation here. Ids not listed in the switch leave intent null
        // and start nothing.
        if (id == R.id.m_main_item_logout) showLogoutAlert();
        else switch (id) {
            case R.id.m_main_item_booked_orders:
                intent = BookedOrdersActivity.newIntent(this);
                break;
            case R.id.m_main_item_my_account:
                intent = MyAccountActivity.newIntent(this);
                break;
            case R.id.m_main_item_addresses:
                intent = AddressesActivity.newIntent(this);
                break;
            case R.id.m_main_item_pending_orders:
                intent = PendingOrdersActivity.newIntent(this);
                break;
            case R.id.m_main_item_settings:
                intent = SettingsActivity.newIntent(this);
                break;
            case R.id.m_main_item_orders_history:
                intent = OrdersHistoryActivity.newIntent(this);
                break;
        }
        if(intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        // Returns true for every id, which NavigationView takes as a handled selection and shows
        // as the selected item.
        return true;
    }

    @Override public void onBackPressed() {
        // Pre-increment: the first press moves the count from 0 to 1, shows the toast and starts
        // the 5 s timer. A press at 3 s makes it 2 and exits. If the second press comes at 6 s
        // instead, onFinish has already reset the count at 5 s, so that press counts as the first
        // again.
        if (++backPressCount == 1) {
            showToast(getString(R.string.text_exit_app_message));
            countDownTimer.start();
        } else {
            super.onBackPressed();
            // finishAffinity also finishes the activities below this one in the task.
            finishAffinity();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Static flag that tells other code whether this screen is in the foreground; it is
        // cleared in onPause.
        AppConstants.IN_MAIN_ACTIVITY = true;
        registerLocalReceiver(broadcast, new IntentFilter("company_verification"));
        registerLocalReceiver(broadcast, new IntentFilter("logout"));
        registerLocalReceiver(broadcast, new IntentFilter("promotion"));
        // Login is rechecked on every resume, not only on creation, so returning from another
        // screen refreshes company status, organization data and keys.
        checkLoginStatus();
        // Cancels all notifications this app has posted each time the main screen comes to the
        // foreground.
        NotificationManager nm = (NotificationManager) MainActivity.this.getSystemService(NOTIFICATION_SERVICE);
        if (nm != null)
            nm.cancelAll();

    }

    @Override protected void onPause() {
        super.onPause();
        unregisterLocalReceiver(broadcast);
        AppConstants.IN_MAIN_ACTIVITY = false;
    }

    private void showPromotionDialog(Promotion promotion){
        PromotionsDialog.newInstance(promotion).show(getSupportFragmentManager(), "promotion_dialog");
    }

    private void checkLoginStatus() {
        // A device id is stored on the first check and reused afterwards; getDeviceId_2 is
        // inherited.
        if(mPreferencesHelper.getDeviceId().equals(""))
            mPreferencesHelper.setDeviceId(getDeviceId_2());
        // Sends the customer id, device id and app version plus two zero values formatted as
        // "0.0". The reply is handled on the main thread because it may start activities.
        addToDisposable(mNetworkHelper.checkLoginStatus(String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                mPreferencesHelper.getDeviceId(), getAppVersion(), String.valueOf(0.0), String.valueOf(0.0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        int status = mJsonParseUtils.getStatus(jsonObject);
                        // Status 1 copies server values into preferences one step at a time. A
                        // missing key throws JSONException into the catch and leaves the earlier
                        // steps saved: without "organization_name", for example, the company
                        // status and organization id are already stored but the keys are not.
                        if (status == 1) {
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setCompanyVerifyStatus(jsonObject.getString("company_status"));

                            mPreferencesHelper.setLoggedInCustomer(customer);

                            String organization_id = jsonObject.getString("organization_id");
                            mPreferencesHelper.setOrganizationId(organization_id);

                            String organization_name = jsonObject.getString("organization_name");
                            mPreferencesHelper.setOrganizationName(organization_name);

                            // Each entry of the str_keys object is copied as a string into a new
                            // map before being passed to setKeys; an empty object yields an empty
                            // map.
                            JSONObject strKeys = jsonObject.getJSONObject("str_keys");
                            Map<String, String> keys = new HashMap<>();
                            Iterator<String> keysIterator = strKeys.keys();

                            while (keysIterator.hasNext()) {
                                String key = keysIterator.next();
                                keys.put(key, strKeys.getString(key));
                            }
                            mPreferencesHelper.setKeys(keys);

                            // Booking for a company is enabled exactly when org_name is a
                            // non-empty string.
                            mPreferencesHelper.setBookOrderForCompany(!jsonObject.getString("org_name").isEmpty());

                            String pendingOrders = jsonObject.getString("pending_orders");

                            // Opens pending orders only when the count is not "0" and
                            // PendingOrdersActivity.IS_FIRST_TIME is set. For example, "3" with
                            // the flag set starts the screen, while "0" never does.
                            if (pendingOrders != null && !pendingOrders.equalsIgnoreCase("0") && PendingOrdersActivity.IS_FIRST_TIME) {
                                startActivity(PendingOrdersActivity.newIntent(this));
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            }
                        } else if (status == 2) {
                            logoutCustomer(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {

                }));
    }

    /**
     * Logout requested by the user asks the server first and clears local data only on status 1.
     * Other statuses do nothing, while a parse error or a network failure shows a toast and keeps
     * the user logged in.
     */
    private void logoutCustomer() {
        addToDisposable(mNetworkHelper.logout(String.valueOf(
                mPreferencesHelper.getLoggedInCustomer().getCustomerId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        int status = mJsonParseUtils.getStatus(jsonObject);
                        if (status == 1) {
                            logoutCustomer(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Logout failed, please try again");
                    }
                }, throwable -> {
                    showToast("Logout failed, please try again");
                }));
    }

    /**
     * Local logout used by every path: it calls PreferencesHelper.logout, logs an analytics event,
     * sets the app locale to "en", records in a static flag whether an admin caused it, and then
     * replaces this screen with the splash screen.
     */
    private void logoutCustomer(boolean isLogoutByAdmin) {
        mPreferencesHelper.logout();
        FirebaseAnalytics.getInstance(this).logEvent("logout", null);
        LocaleUtils.setNewLocale(MainActivity.this, "en");
        AppConstants.IS_LOGOUT_BY_ADMIN = isLogoutByAdmin;
        Intent intent = SplashActivity.getNewIntent(this);
        startActivity(intent);
        finish();
    }

    public static Intent getNewIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent getNewIntent(Context context, boolean isLogoutByAdmin) {
        return new Intent(context, MainActivity.class);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The side-menu helpers go through onNavigationItemSelected, so the drawer closes and the same
     * per-item logic runs as for a tap.
     */
    public void getHomeSideMenu() {
            onNavigationItemSelected(sideMenu.findItem(R.id.m_main_item_home));
    }

    public void getBookedOrdersSideMenu() {
            onNavigationItemSelected(sideMenu.findItem(R.id.m_main_item_booked_orders));
    }

    public void getMyAcountSideMenu() {
            onNavigationItemSelected(sideMenu.findItem(R.id.m_main_item_my_account));
    }

    /**
     * Builds the intent directly instead of using the menu, so it can carry an optional trip_id
     * extra; a null tripId leaves the extra out.
     */
    public void getPendingOrdersSideMenu(String tripId) {
        Intent intent = PendingOrdersActivity.newIntent(this);
        if (tripId != null) {
            intent.putExtra("trip_id", tripId);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Confirming calls the server-backed logoutCustomer(); the other button only dismisses the
     * dialog.
     */
    public void showLogoutAlert() {
        uiUtils.showGenericDialogWithButtons("",
                getString(R.string.confirm_logout), getString(R.string.label_ok), true,
                (dialog, which) -> logoutCustomer(),
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * Resets the content to the home fragment first, then opens a follow-up screen: order type 1
     * goes to pending orders with the trip id, and any other type goes to booked orders.
     */
    @Override public void onOrderPlaced(int orderType, String tripId) {
        onNavigationItemSelected(navigationView.getMenu().findItem(R.id.m_main_item_home));
        if (orderType == 1) {
            getPendingOrdersSideMenu(tripId);
        } else {
            getBookedOrdersSideMenu();
        }
    }

    /**
     * Home is hidden for both user types, and type 2 still loads the home fragment through
     * getHomeSideMenu. For other types My Account keeps its menu-defined visibility and booked
     * orders opens. The booked orders item is not touched in either branch.
     */
    public void setNavigationSideView(){
        Menu menu = navigationView.getMenu();
        MenuItem home = menu.findItem(R.id.m_main_item_home);
        MenuItem my_account = menu.findItem(R.id.m_main_item_my_account);
        MenuItem addresses = menu.findItem(R.id.m_main_item_addresses);
        MenuItem pending_orders = menu.findItem(R.id.m_main_item_pending_orders);
        MenuItem settings = menu.findItem(R.id.m_main_item_settings);
        MenuItem orders_history = menu.findItem(R.id.m_main_item_orders_history);

        if(mPreferencesHelper.getLoggedInCustomer().getUserType() == 2) {
            home.setVisible(false);
            my_account.setVisible(true);
            addresses.setVisible(true);
            pending_orders.setVisible(true);
            settings.setVisible(true);
            orders_history.setVisible(true);
            getHomeSideMenu();
        }
        else{
            home.setVisible(false);
            addresses.setVisible(false);
            pending_orders.setVisible(false);
            settings.setVisible(false);
            orders_history.setVisible(false);
            getBookedOrdersSideMenu();
        }
    }
}
