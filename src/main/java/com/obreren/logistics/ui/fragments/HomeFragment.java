/*
 * Drives a two-step order booking screen. Step one gathers pickup and dropoff points in the points
 * widget, step two gathers vehicle, goods and schedule in the confirm widget, and the next and
 * back buttons move between them by changing counter. Countries, cabs, goods and weight types come
 * from the stored splash data, and a phone lookup fills senderId and receiverId for the booking
 * request. The options menu offers a helpline dial and a language switch that restarts the app
 * through the splash screen. setUp binds the views and sets context, so the other handlers depend
 * on it having run first.
 */
package com.obreren.logistics.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obreren.logistics.R;
import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.analytics.models.AnalyticSession;
import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.CountryLangModel;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.GoodsInfo;
import com.obreren.logistics.data.db.models.OrderAnalytics;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.db.models.User;
import com.obreren.logistics.data.db.models.WeightType;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.interfaces.OrderPlacedListener;
import com.obreren.logistics.ui.activities.SplashActivity;
import com.obreren.logistics.ui.activities.VoiceNoteActivity;
import com.obreren.logistics.ui.widget.ConfirmWidget;
import com.obreren.logistics.ui.widget.LoadingUnloadingPointsWidget;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    /**
     * Passed as the cancelable flag to the general error dialogs shown by this fragment.
     */
    private static final boolean CANCELABLE = true;

    /**
     * Current step: 1 shows the points widget and 2 shows the confirm widget. Next moves it from 1
     * to 2 and back moves it from 2 to 1; other values match no case in either switch.
     */
    private int counter = 1;

    /**
     * Set from getContext() in setUp and used for resources, intents, the broadcast manager and
     * the language calls.
     */
    private Context context;


    /**
     * Captured from the confirm widget when step two's next is pressed, then read by
     * bookOrderRequest after the delayed post.
     */
    private String notes = "";

    /**
     * Customer's country code, or the default code when the customer's is empty; used to set up
     * the points widget and to pick the language list.
     */
    private String isoCode;

    /**
     * Snapshots taken on step two's next click and used by bookOrderRequest; getEstimate reads the
     * same values straight from the widgets instead.
     */
    private int pickupCityId = 0, dropoffCityId = 0, cabId = 0;


    @BindView(R.id.hf_back_btn)
    Button backBtn;

    @BindView(R.id.hf_next_btn)
    Button nextBtn;

    @BindView(R.id.hf_pu_to_do_line)
    ProgressBar pickUpTODropOffLine;

    @BindView(R.id.hf_pu_label_tv)
    TextView pickUpLabelTv;

    @BindView(R.id.hf_pu_image_iv)
    ImageView pickUpImageView;

    @BindView(R.id.hf_confirm_label_tv)
    TextView confirmLabelTv;

    @BindView(R.id.hf_confirm_image_iv)
    ImageView confirmImageView;

    @BindView(R.id.confirm_widget)
    ConfirmWidget confirmWidget;

    @BindView(R.id.pu_widget)
    LoadingUnloadingPointsWidget pickUpWidget;

    @BindView(R.id.button_voice_message)
    MaterialButton voiceMessageButton;

    @BindView(R.id.voice_order_layout)
    ConstraintLayout voiceOrderLayout;

    /**
     * Only countries with service, filled once by loadCountriesList in setUp; the same list object
     * is handed to the points widget and searched at step one for cabs and currency.
     */
    private final List<Country> countriesList = new ArrayList<>();
    /**
     * The points widget calls this with a phone number to run the user lookup in checkUser.
     */
    private final LoadingUnloadingPointsWidget.PhoneNumberCallback phoneNumberCallback = this::checkUser;
    /**
     * The confirm widget calls this with a type string to request a fare estimate.
     */
    private final ConfirmWidget.ConfirmListener confirmListener = this::getEstimate;

    // data
    private int senderId = 0;
    /**
     * With senderId, 0 means no looked-up user; updatePickupInfo sets both to the found user's id
     * or resets both to 0, and both go into the booking request.
     */
    private int receiverId = 0;

    @Inject
    JsonParseUtils mJsonParseUtils;

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    NetworkHelper mNetworkHelper;

    @Inject
    UiUtils mUiUtils;

    @Inject
    StringUtils mStringUtils;

    @Inject
    AnimationUtils animationUtils;

    /**
     * The host activity, cast in setUp; a host that does not implement OrderPlacedListener makes
     * that cast throw ClassCastException.
     */
    private OrderPlacedListener orderPlacedListener;

    @Inject
    ClickStreamHelper clickStreamHelper;

    /**
     * False until the first pre-draw pass sets it; passed to every slide animation so left and
     * right are mirrored for right-to-left layouts.
     */
    private boolean isRtl;

    /**
     * Parallel to languages: the language dialog shows languages, and the chosen position is used
     * to index this list of codes.
     */
    private final List<String> locales = new LinkedList<>();
    private final List<String> languages = new LinkedList<>();

    /**
     * Clears the selected vehicle in the confirm widget when a local "clear_vehicle" broadcast
     * arrives; registered at the end of setUp and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("clear_vehicle")) {
                confirmWidget.clearVehicle();
            }
        }
    };

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setUp, which reads the injected helpers right away.
        getActivityComponent().inject(this);
        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void setUp(View view) {
        // The unbinder is handed to the base class so the bound views can be released there.
        setUnbinder(ButterKnife.bind(this, view));

        context = getContext();

        // Fills countriesList before it is given to the points widget below.
        loadCountriesList();

        isoCode = mPreferencesHelper.getLoggedInCustomer().getCountryIsoCode();
        if (isoCode.isEmpty()) {
            isoCode = mPreferencesHelper.getDefaultCountryIsoCode();
        }

        // Upper limits on how many pickup and dropoff points the points widget allows.
        int maxPickups = mPreferencesHelper.getSplashDataResult().getPrefs().getPickups();
        int maxDropoffs = mPreferencesHelper.getSplashDataResult().getPrefs().getDropoffs();
        orderPlacedListener = (OrderPlacedListener) context;

        pickUpWidget.initialize(maxPickups, maxDropoffs, isoCode, phoneNumberCallback).withFragment(this)
                .setCountriesList(countriesList);

        confirmWidget.initialize(mPreferencesHelper, confirmListener).withFragment(this);
        // Prefills the phone field with the logged-in customer's own number.
        pickUpWidget.setPhoneNumber(mPreferencesHelper.getLoggedInCustomer().getPhoneNumber());

        pickUpTODropOffLine.setProgress(0);

        // Styles the back button with white and primary colours and 4dp corners.
        animationUtils.customShape(backBtn, context.getResources().getColor(R.color.colorWhite),
                context.getResources().getColor(R.color.colorPrimary), context.getResources().getDimension(R.dimen.corner_radius_4dp));

        // Starts the next button in its enabled, primary-coloured style.
        buttonEnable();

        // Layout direction is read once the view is about to draw. The listener removes itself, so
        // it runs only once, and returning true lets that draw go ahead.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
                if (isRtl) {
                    // Rotating the bar by 180 degrees makes its progress fill from the right in
                    // right-to-left layouts.
                    pickUpTODropOffLine.setRotation(180);
                }
                return true;
            }
        });

        ResultModel result = mPreferencesHelper.getSplashDataResult();
        // The voice order area shows only when the splash data gives a positive voice note length;
        // with no splash data its visibility stays as the layout sets it.
        if (result != null) {
            if (result.getVoidNoteLength() > 0) {
                voiceOrderLayout.setVisibility(View.VISIBLE);
            } else {
                voiceOrderLayout.setVisibility(View.GONE);
            }
        }


        // Stays empty when no country matches isoCode, which leaves the language dialog with no
        // entries; if several countries match, the last one wins.
        List<CountryLangModel> countryLanguages = Collections.emptyList();
        if (mPreferencesHelper.getLoggedInCustomer() != null) {
            List<Country> countries = mPreferencesHelper.getSplashDataResult().getCountries();
            for (Country country : countries) {
                if (country.getIsoCode().equalsIgnoreCase(isoCode)) {
                    countryLanguages = country.getLang();
                }
            }
        }
        // Builds locales and languages in step so that each index refers to the same language in
        // both lists.
        for (CountryLangModel langModel : countryLanguages) {
            locales.add(langModel.getCode());
            languages.add(langModel.getName());
        }
        // Registration is paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("clear_vehicle"));
    }

    @Override
    public void onDestroy() {
        // Uses the context stored in setUp to undo the registration made there.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);

        MenuItem callItem = menu.findItem(R.id.action_call_helpline);
        // The helpline item shows only when splash data exists and carries a non-empty support
        // number.
        if (callItem != null) {
            ResultModel result = mPreferencesHelper.getSplashDataResult();
            callItem.setVisible(result != null && !result.getSupportNumber().isEmpty());
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_call_helpline) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPreferencesHelper.getSplashDataResult().getSupportNumber()));
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.action_locale) {
            AlertDialog.Builder builder = mUiUtils.getAlertDialogBuilder(getString(R.string.select_language), true);
            // The dialog lists languages; the tapped position goes to showConfirmRestart, which
            // reads the code at the same index in locales.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, languages);
            builder.setAdapter(spinnerAdapter, (dialog, position) -> showConfirmRestart(position));
            builder.create().show();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.button_voice_message)
    void onVoiceMessage() {
        startActivity(VoiceNoteActivity.newIntent(context));
    }

    /**
     * On step one it checks the points, loads the confirm widget from the pickup country and
     * splash data, and slides to step two. On step two it takes snapshots, validates, and
     * schedules the booking.
     */
    @OnClick(R.id.hf_next_btn)
    void nextBtnClick(View view) {
        switch (counter) {
            case 1:
                if (pickUpWidget.validate() && isNotSamePickupDropoff()) {
                    ResultModel result = mPreferencesHelper.getSplashDataResult();

                    // Cabs and currency come from the service country whose code matches the
                    // pickup country (case-insensitive); with no match, the confirm widget keeps
                    // whatever lists it already had.
                    for (Country c : countriesList) {
                        if (c.getIsoCode().equalsIgnoreCase(pickUpWidget.getPickupCountryCode())) {
                            confirmWidget.setVehicleList(c.getCabs());
                            confirmWidget.setCurrency(c.getCurrency());
                        }
                    }

                    List<GoodsInfo> goodsList = result.getGoodsInfoList();
                    confirmWidget.setGoodsInfoList(goodsList);

                    List<WeightType> weightList = result.getWeightTypeList();
                    confirmWidget.setWeightTypeList(weightList);

                    confirmWidget.setVisibility(View.VISIBLE);
                    pickUpWidget.startAnimation(animationUtils.outToLeftAnimation(isRtl));
                    pickUpWidget.setVisibility(View.GONE);
                    confirmWidget.startAnimation(animationUtils.inFromRightAnimation(isRtl));
                    // Fills the step line from 0 to 100 and moves the active marker to the confirm
                    // step.
                    animationUtils.progressAnimator(pickUpTODropOffLine, 0, 100, confirmImageView, confirmLabelTv);
                    pickUpImageView.setImageResource(R.drawable.completed);
                    pickUpLabelTv.setTextColor(context.getResources().getColor(R.color.colorGrey));
                    backBtn.setVisibility(View.VISIBLE);
                    nextBtn.setText(context.getString(R.string.text_save));
                    counter++;
                }
                break;
            case 2:
                // The snapshots are taken before validation, so they are updated even when
                // validation fails and no booking is sent.
                pickupCityId = pickUpWidget.getPickupCityId();
                dropoffCityId = pickUpWidget.getDropoffCityId();
                cabId = confirmWidget.getVehicleId();
                notes = confirmWidget.getNotesText();
                if (confirmWidget.validate()) {
                    showLoading(getString(R.string.msg_loading));
                    // The loading message shows first, and bookOrderRequest runs on the main
                    // thread 1000 ms later through the clicked button's view.
                    view.postDelayed(this::bookOrderRequest, 1000);
                }
                break;
        }

    }

    @OnClick(R.id.hf_back_btn)
    void backBtnClick(View view) {
        // Back acts only on step two; on step one the click does nothing.
        switch (counter) {
            case 2:
                confirmWidget.startAnimation(animationUtils.outToRightAnimation(isRtl));
                pickUpWidget.startAnimation(animationUtils.inFromLeftAnimation(isRtl));
                confirmWidget.setVisibility(View.GONE);
                pickUpWidget.setVisibility(View.VISIBLE);
                // Reverses the step line from 100 to 0 and makes the pickup marker active again.
                animationUtils.progressAnimator(pickUpTODropOffLine, 100, 0, pickUpImageView, pickUpLabelTv);
                confirmImageView.setImageResource(R.drawable.in_active);
                confirmLabelTv.setTextColor(context.getResources().getColor(R.color.colorGrey));
                // The clicked view is the back button itself, so it hides once the screen returns
                // to step one.
                view.setVisibility(View.GONE);
                nextBtn.setText(context.getString(R.string.text_next));
                counter--;
                break;
        }
    }

    /**
     * Turns a position in the language dialog into a locale code. It returns with no dialog when
     * that code matches the current language (ignoring case); otherwise it asks to restart and, on
     * yes, sends the change to the server.
     */
    private void showConfirmRestart(int which) {
        final String newLocale = locales.get(which);
        String currentLanguage = LocaleUtils.getLanguage(context);
        if (currentLanguage.equalsIgnoreCase(newLocale)) {
            return;
        }
        AlertDialog.Builder builder = mUiUtils.getAlertDialogBuilder("", false);
        builder.setMessage(R.string.msg_app_lang_restart).setPositiveButton(getString(R.string.label_yes), (dialog, which1) -> {
            updateLanguageOnServer(newLocale);
        }).setNegativeButton(getString(R.string.label_no), (dialog, which1) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * Sends the new language to the server and reads the reply as splash data. On status 1 it
     * stores the language on the saved customer, keeps it for the app and Lingver, then finishes
     * the activity and opens the splash screen so the UI is rebuilt in that language. Other
     * statuses change nothing, and a failed call shows the no-connection dialog.
     */
    private void updateLanguageOnServer(String newLocale) {
        String userId = String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId());
        addToDisposable(mNetworkHelper.changeLanguage(userId, newLocale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // The reply is turned into text and parsed again as an org.json object for the
                    // parse helpers.
                    final JSONObject jObject = new JSONObject(jsonObject.toString());
                    int status = mJsonParseUtils.parseSplashData(jObject);
                    if (status == 1) {
                        Customer customer = mPreferencesHelper.getLoggedInCustomer();
                        customer.setLang(newLocale);
                        mPreferencesHelper.setLoggedInCustomer(customer);
                        LocaleUtils.persistLanguage(context, newLocale);
                        Lingver.getInstance().setLocale(context, newLocale);
                        Intent i = SplashActivity.getNewIntent(context);
                        getActivity().finish();
                        startActivity(i);
                    }
                }, throwable -> {
                    mUiUtils.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    /**
     * Sends the booking built from both widgets. The next button stays disabled until the reply or
     * error is handled, and the order timers stop first so the analytics attached to the request
     * hold the final times.
     */
    public void bookOrderRequest() {
        disableInteraction();

        // Get orderTotal time spent.
        clickStreamHelper.stopOrderTotalTimeCalculation();
        clickStreamHelper.stopOrderTimeCalculation();
        OrderAnalytics analytics = clickStreamHelper.getOrderAnalytics();

        // pickup
        String senderPhoneNumber = pickUpWidget.getPhoneNumber();
        String receiverPhoneNumber = pickUpWidget.getPhoneNumber();

        // Drops one leading plus sign, so "+123456" is sent as "123456"; numbers without it go as
        // they are.
        String sPhoneNumber = senderPhoneNumber.startsWith("+") ? senderPhoneNumber.substring(1) : senderPhoneNumber;
        String rPhoneNumber = receiverPhoneNumber.startsWith("+") ? receiverPhoneNumber.substring(1) : receiverPhoneNumber;

        String pickupLocation = pickUpWidget.getLocalities(LoadingUnloadingPointsWidget.VIEW_TYPE_PICKUP);
        String dropoffLocation = pickUpWidget.getLocalities(LoadingUnloadingPointsWidget.VIEW_TYPE_DROPOFF);
        // The chosen local date and time are turned into UTC using the stored time zone and time
        // format.
        String pickupTime = StringUtils.convertTimeToUTC(confirmWidget.getDateTime(), mPreferencesHelper.getTimeZone(), mPreferencesHelper.getTimeFormat());

        BookOrderRequest request = new BookOrderRequest.Builder()
                .setOrderAnalytics(analytics)
                .setCustomerId(mPreferencesHelper.getLoggedInCustomer().getCustomerId())
                .setAuth(mPreferencesHelper.getDeviceToken())
                .setSenderNumber(sPhoneNumber)
                .setReceiverNumber(rPhoneNumber)
                .setSenderId(senderId)
                .setReceiverId(receiverId)
                .setSenderName(pickUpWidget.getFullName())
                .setReceiverName(pickUpWidget.getFullName())
                .setCabId(cabId)
                .setParentCabId(confirmWidget.getParentVehicleId())
                .setNoOfVehicles(confirmWidget.getNoOfVehicle())
                .setProposedAmount(confirmWidget.getProposedAmount())
                .setPickupTime(pickupTime)
                .setNotes(notes)
                .setPickupCountryCode(pickUpWidget.getPickupCountryCode())
                .setDestinationCountryCode(pickUpWidget.getDropoffCountryCode())
                .setPickupCountryId(pickUpWidget.getPickupCountryId())
                .setDestinationCountryId(pickUpWidget.getDropoffCountryId())
                .setPickupCityId(pickupCityId)
                .setDestinationCityId(dropoffCityId)
                .setPickupAddressId(pickUpWidget.getPickupAddressId())
                .setDestinationAddressId(pickUpWidget.getDropoffAddressId())
                .setPickupAddress(pickUpWidget.getPickupAddress())
                .setDestinationAddress(pickUpWidget.getDropoffAddress())
                .setPickupLatitude(pickUpWidget.getPickupLatitude())
                .setPickupLongitude(pickUpWidget.getPickupLongitude())
                .setDestinationLatitude(pickUpWidget.getDropoffLatitude())
                .setDestinationLongitude(pickUpWidget.getDropoffLongitude())
                .setPickupArea(pickupLocation)
                .setDestinationArea(dropoffLocation)
                .setGoodsType(confirmWidget.getTypeOfGoods())
                .setGoodsWeight(confirmWidget.getWeightOfGoods())
                .setGoodsWeightType(confirmWidget.getWeightType())
                .setGoodsLoadingType(confirmWidget.getLoadingType())
                .setNoOfPickups(pickUpWidget.getNoOfPickupAddresses())
                .setNoOfDropoffs(pickUpWidget.getNoOfDropoffAddresses())
                .setPickupPoints(pickUpWidget.getPickupAddressPoints())
                .setDropoffPoints(pickUpWidget.getDropoffAddressPoints())
                .setPayBy(confirmWidget.getReceivePaymentFrom())
                .setAvailability(confirmWidget.getAvailbility())
                .setType(confirmWidget.getType())
                .setNoOfLabourers(pickUpWidget.getNoOfLabour())
                .build();

        // On status 1 the step line resets. A non-empty server message ends the analytics session
        // and shows that message before the host is told, while an empty message tells the host at
        // once. Any other status shows the server message as an error.
        addToDisposable(mNetworkHelper.bookOrderRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    try {
                        final JSONObject jObject = new JSONObject(jsonObject.toString());
                        int status = mJsonParseUtils.getStatus(jObject);
                        String result = mJsonParseUtils.getResponse(jObject);
                        if (status == 1) {
                            int type = mJsonParseUtils.getType(jObject);
                            String tripId = mJsonParseUtils.getTripId(jObject);
                            pickUpTODropOffLine.setProgress(0);
                            if (!result.isEmpty()) {
                                FirebaseAnalytics.getInstance(requireContext()).logEvent("order_placed", null);
                                clickStreamHelper.setTripId(tripId);

                                // Submit order analytics and start a new session.
                                long sessionId = clickStreamHelper.endSession();
                                AnalyticSession analyticSession = clickStreamHelper.compileAnalytics(sessionId);
                                if (analyticSession != null) {
                                    analyticSession.setTripId(tripId);
                                    // Whatever the save status, a new session starts and the order
                                    // dialog shows; the old session is deleted only when the save
                                    // reports status 1.
                                    clickStreamHelper.saveAnalytics(analyticSession, (status1, msg) -> {
                                        if (status1 == 1) {
                                            // Delete session.
                                            clickStreamHelper.deleteSession(sessionId);
                                        }

                                        // Start a new session.
                                        clickStreamHelper.startSession();
                                        onOrderPlaced(type, result, tripId);
                                    });
                                } else {
                                    // With no compiled analytics there is nothing to save, so a
                                    // new session starts straight away.
                                    clickStreamHelper.startSession();
                                    onOrderPlaced(type, result, tripId);
                                }

                            } else {
                                hideLoading();
                                orderPlacedListener.onOrderPlaced(type, tripId);
                            }
                        } else {
                            hideLoading();
                            mUiUtils.showGeneralErrorDialog("", result, CANCELABLE);
                        }
                        // Runs on every handled reply, so the next button is enabled again even
                        // while the order dialog is open.
                        enableInteraction();
                    } catch (Exception e) {
                        // A parse failure hides the loading state and re-enables the button but
                        // shows no dialog.
                        e.printStackTrace();
                        hideLoading();
                        enableInteraction();
                    }
                }, throwable -> {
                    // A failed request shows a fixed "Internet Error" message instead of a server
                    // message.
                    throwable.printStackTrace();
                    enableInteraction();
                    hideLoading();
                    mUiUtils.showGeneralErrorDialog("", "Internet Error", CANCELABLE);
                }));
    }

    /**
     * The dialog cannot be cancelled, so the host is told about the order only when OK is tapped.
     */
    private void onOrderPlaced(int type, String result, String tripId) {
        hideLoading();
        AlertDialog alertDialog = mUiUtils.getSingleButtonDialog("", result, getString(R.string.label_ok), (dialog, which) -> {
            orderPlacedListener.onOrderPlaced(type, tripId);
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Only the next button is toggled; the back button and both widgets stay usable.
     */
    private void disableInteraction() {
        nextBtn.setEnabled(false);
    }

    private void enableInteraction() {
        nextBtn.setEnabled(true);
    }

    /**
     * Enables the next button and gives it the primary colour with 4dp corners.
     */
    public void buttonEnable() {
        nextBtn.setEnabled(true);
        animationUtils.customShape(nextBtn, context.getResources().getColor(R.color.colorPrimary),
                context.getResources().getColor(R.color.colorPrimary), context.getResources().getDimension(R.dimen.corner_radius_4dp));
    }

    /**
     * Gives the next button a light blue look with 4dp corners, then disables it.
     */
    public void buttonDisable() {
        animationUtils.customShape(nextBtn, context.getResources().getColor(R.color.colorLightBlue),
                context.getResources().getColor(R.color.colorLightBlue), context.getResources().getDimension(R.dimen.corner_radius_4dp));
        nextBtn.setEnabled(false);
    }

    public void onResult(String countryCode, String status) {
        // The status arrives as text and only "1" applies the country code to the points widget.
        if (status.equals(String.valueOf(1))) {
            pickUpWidget.setCountryCode(countryCode);
        }
    }

    /**
     * Appends every country that has service to countriesList, in the order the splash data gives.
     */
    public void loadCountriesList() {
        List<Country> countries = mPreferencesHelper.getSplashDataResult().getCountries();
        for (Country country : countries) {
            if (country.hasService()) {
                countriesList.add(country);
            }
        }

    }

    /**
     * Matches the code exactly, so case counts here, unlike the case-insensitive matches elsewhere
     * in this class.
     */
    public boolean hasService(String code) {
        List<Country> countries = mPreferencesHelper.getSplashDataResult().getCountries();
        for (Country country : countries) {
            if (country.hasService() && country.getIsoCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the points widget, which handles its own request
        // codes.
        pickUpWidget.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks the phone number up for the logged-in customer. Status 1 fills the pickup details from
     * the reply, status 0 clears them, and other statuses show the server message. The widget's
     * progress is hidden after any reply, a parse failure or a network error.
     */
    private void checkUser(String phone) {
        pickUpWidget.showProgress();
        addToDisposable(mNetworkHelper.checkUserOnline(mPreferencesHelper.getLoggedInCustomer().getCustomerId(), phone, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    try {
                        final JSONObject jObject = new JSONObject(jsonObject.toString());
                        int status = mJsonParseUtils.getStatus(jObject);
                        String result = mJsonParseUtils.getResponse(jObject);
                        if (status == 1) {
                            // The keyboard is hidden only when a user is found.
                            hideKeyboard();
                            updatePickupInfo(jObject);
                        } else if (status == 0) {
                            updatePickupInfo(null);
                        } else {
                            mUiUtils.showGeneralErrorDialog("", result, CANCELABLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pickUpWidget.hideProgress();
                }, throwable -> pickUpWidget.hideProgress()));
    }

    /**
     * Requests a fare for the current points and confirm-widget choices. It returns before showing
     * any progress when no vehicle is chosen (id 0).
     */
    private void getEstimate(String type) {
        int selectedCabId = confirmWidget.getVehicleId();
        if (selectedCabId == 0) {
            return;
        }
        confirmWidget.showProgress();

        // Sent as an empty string when no date and time are chosen yet.
        String pickupTime = "";
        if (confirmWidget.getDateTime() != null) {
            pickupTime = StringUtils.convertTimeToUTC(confirmWidget.getDateTime(), mPreferencesHelper.getTimeZone(), mPreferencesHelper.getTimeFormat());
        }

        addToDisposable(mNetworkHelper.fareEstimateRequest(mPreferencesHelper.getLoggedInCustomer().getCustomerId(), pickUpWidget.getPickupCityId(),
                pickUpWidget.getDropoffCityId(), pickUpWidget.getPickupLatitude(), pickUpWidget.getPickupLongitude(),
                pickUpWidget.getDropoffLatitude(), pickUpWidget.getDropoffLongitude(), pickUpWidget.getNoOfLabour(),
                confirmWidget.getVehicleId(), pickupTime, confirmWidget.getTypeOfGoods(), confirmWidget.getLoadingType(),
                confirmWidget.getWeightOfGoods(), confirmWidget.getWeightType(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    try {
                        final JSONObject jObject = new JSONObject(jsonObject.toString());
                        int status = mJsonParseUtils.getStatus(jObject);
                        String result = mJsonParseUtils.getResponse(jObject);
                        if (status == 1) {
                            // A reply without a "fare" key throws here; the catch below logs it,
                            // and the progress is still hidden.
                            String fare = jObject.getString("fare");
                            confirmWidget.setEstimatedFare(fare, result);
                        } else {
                            mUiUtils.showGeneralErrorDialog("", result, CANCELABLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    confirmWidget.hideProgress();
                }, throwable -> confirmWidget.hideProgress()));
    }

    /**
     * With a reply it fills the name, both ids and the saved addresses (only when there are any),
     * and clears the city data. With null it clears the address, city and name only when a lookup
     * had filled them before (senderId is not 0), so repeated misses keep details typed by hand.
     */
    private void updatePickupInfo(JSONObject jObject) throws JSONException {
        if (jObject != null) {
            User user = mJsonParseUtils.getUser(jObject);
            pickUpWidget.setFullName(user.getFullName());
            senderId = user.getId();
            receiverId = user.getId();

            List<AddressModel> addressList = mJsonParseUtils.getUserAddresses(jObject);
            if (addressList.size() > 0) {
                pickUpWidget.setAddressList(addressList);
            }
            pickUpWidget.clearCityData();
        } else {
            if (senderId != 0) {
                pickUpWidget.clearAddressData();
                pickUpWidget.clearCityData();
                pickUpWidget.setFullName("");
                senderId = 0;
                receiverId = 0;
            }
        }
    }

    /**
     * Checks the pickup and dropoff points for repeats before moving on. Two points clash when they share a
     * nonzero address id or the same address text. A dialog is shown on the first clash, and the
     * method returns false.
     */
    private boolean isNotSamePickupDropoff() {
        boolean isNotSame = true;
        // Pickups come first, then dropoffs, so repeats are caught within each group as well as
        // across the two.
        List<PickupDropoffPoint> points = new ArrayList<>();
        points.addAll(pickUpWidget.getPickupAddressPoints());
        points.addAll(pickUpWidget.getDropoffAddressPoints());

        Set<Integer> addressIds = new HashSet<>();
        Set<String> addresses = new HashSet<>();

        for (PickupDropoffPoint point : points) {
            // Set.add returns false for a value already present. An address id of 0 skips the id
            // check, but the address text is still compared: a pickup and a dropoff both with id 5
            // clash, and so do two points with id 0 and the same address text.
            if ((point.getAddressId() != 0 && !addressIds.add(point.getAddressId())) || !addresses.add(point.getAddress())) {
                isNotSame = false;
                break;
            }
            addresses.add(point.getAddress());
        }
        if (!isNotSame) {
            // This dialog cannot be cancelled, and step one stays in place because next checks
            // this method's false result.
            mUiUtils.showGeneralErrorDialog("", getString(R.string.err_msg_same_pickup_dropoff), false);
        }
        return isNotSame;
    }
}
