/*
 * Runs a three-step booking wizard of pickup, dropoff and confirmation pages inside a pager the
 * user cannot swipe, so only the Next and Back buttons move between steps. onNextButtonClick
 * checks the current page against the addresses held by the other address page. It then updates
 * the step icons, labels and progress bar and reports the reached stage to the server. On the last
 * page it gathers every field from the three child fragments into a BookOrderRequest sent through
 * networkHelper. setUp creates binding, handler and stepsAdapter, attaches all button listeners,
 * and fills the parallel LOCALES and LANGUAGES lists that drive the language menu and restart
 * flow.
 */
package com.obreren.logistics.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obreren.logistics.R;
import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.analytics.models.AnalyticSession;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.CountryLangModel;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.OrderAnalytics;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.data.network.models.BookingLabourInfo;
import com.obreren.logistics.data.network.models.BookingTimeInfo;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.FragmentIndexBinding;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.SplashActivity;
import com.obreren.logistics.ui.activities.VoiceNoteActivity;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.UiUtils;
import com.yariksoffice.lingver.Lingver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class IndexFragment extends BaseFragment {

    private FragmentIndexBinding binding;
    private StepsAdapter stepsAdapter;

    /**
     * These fields are filled by getActivityComponent().inject(this) in onCreate and are null
     * before it, so no code may read them earlier.
     */
    @Inject
    public PreferencesHelper preferencesHelper;
    @Inject
    public NetworkHelper networkHelper;
    @Inject
    public JsonParseUtils jsonParseUtils;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public ClickStreamHelper clickStreamHelper;

    /**
     * A main-looper handler whose only use is delaying bookOrderRequest by 1000 ms after the
     * loading indicator appears.
     */
    private Handler handler;

    /**
     * LOCALES and LANGUAGES are parallel: index i holds the code and the display name of the same
     * language. The dialog lists LANGUAGES, and showConfirmRestart looks the chosen position up in
     * LOCALES.
     */
    private final List<String> LOCALES = new LinkedList<>();
    private final List<String> LANGUAGES = new LinkedList<>();

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which the fragment lifecycle runs before onViewCreated,
        // so the menu provider and setUp find the @Inject fields set.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the raw view is inflated here; setUp binds it later with FragmentIndexBinding.bind.
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered with the view lifecycle owner at RESUMED, so the menu items exist only while
        // the view is at least resumed and are removed with the view.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.menu_home, menu);
                MenuItem callHelpLine = menu.findItem(R.id.action_call_helpline);
                if (callHelpLine != null) {
                    ResultModel resultModel = preferencesHelper.getSplashDataResult();
                    // The item is hidden when there is no splash data or the support number is
                    // empty, so the dial option below is offered only when a number is stored.
                    callHelpLine.setVisible(resultModel != null && !resultModel.getSupportNumber().isEmpty());
                }
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                if (menuItem.getItemId() == R.id.action_call_helpline) {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; the user still places the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + preferencesHelper.getSplashDataResult().getSupportNumber()));
                    startActivity(dialIntent);
                    return true;
                } else if (menuItem.getItemId() == R.id.action_locale) {
                    AlertDialog.Builder dialogBuilder = uiUtils.getAlertDialogBuilder(getString(R.string.select_language),
                            true);

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                            android.R.layout.simple_list_item_1,
                            LANGUAGES);
                    // The index i reported by the click is the row in LANGUAGES, which is the same
                    // index in LOCALES.
                    dialogBuilder.setAdapter(adapter, (dialogInterface, i) -> showConfirmRestart(i));

                    dialogBuilder.create().show();
                    return true;
                }

                // Returning false leaves items this provider does not handle to other providers or
                // the activity.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    protected void setUp(View view) {
        binding = FragmentIndexBinding.bind(view);

        handler = new Handler(Looper.getMainLooper());

        // Each of the three page instances is created once here. Position 0 is pickup, 1 is
        // dropoff and 2 is confirmation, and every switch and cast below depends on this order.
        stepsAdapter = new StepsAdapter(this,
                PickupDropoffFragment.newPickupInstance(),
                PickupDropoffFragment.newDropoffInstance(),
                ConfirmationFragment.newInstance()
        );
        // Swiping is off so a page cannot be reached without passing validation; the pager moves
        // only through setCurrentItem in the button handlers.
        binding.stepsViewPager.setUserInputEnabled(false);
        binding.stepsViewPager.setAdapter(stepsAdapter);

        binding.voiceMessageButton.setOnClickListener(v -> openVoiceNoteActivity());
        binding.nextButton.setOnClickListener(v -> onNextButtonClick());
        binding.backButton.setOnClickListener(v -> onBackButtonClick());

        // This start state matches step 0: pickup active and progress 0, the same values
        // onBackButtonClick restores when leaving step 1.
        enableInteraction();
        binding.pickupStepImage.setImageResource(R.drawable.active);
        binding.pickupStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        binding.stepProgressBar.setProgress(0);

        // The customer's own country decides which languages are offered; an empty ISO code falls
        // back to the stored default country.
        String countryIso = preferencesHelper.getLoggedInCustomer().getCountryIsoCode();
        if (countryIso.isEmpty()) {
            countryIso = preferencesHelper.getDefaultCountryIsoCode();
        }
        // Starts as an empty list, so when no country in the splash data matches, both language
        // lists stay empty and the dialog shows no rows.
        List<CountryLangModel> locales = Collections.emptyList();
        if (preferencesHelper.getLoggedInCustomer() != null) {
            for (Country country : preferencesHelper.getSplashDataResult().getCountries()) {
                // Matching ignores case, and the loop never breaks, so if several countries match,
                // the languages of the last match are used.
                if (country.getIsoCode().equalsIgnoreCase(countryIso)) {
                    locales = country.getLang();
                }
            }
        }
        for (CountryLangModel model : locales) {
            LOCALES.add(model.getCode());
            LANGUAGES.add(model.getName());
        }
    }

    /**
     * Picking the language already in use, ignoring case, returns at once without a prompt. For
     * example, a current language of "en" and a pick of "EN" shows nothing.
     */
    private void showConfirmRestart(int position) {
        String locale = LOCALES.get(position);
        String currentLocale = LocaleUtils.getLanguage(requireContext());
        if (currentLocale.equalsIgnoreCase(locale)) {
            return;
        }
        AlertDialog.Builder builder = uiUtils.getAlertDialogBuilder("", false);
        builder
                .setMessage(R.string.msg_app_lang_restart)
                .setPositiveButton(getString(R.string.label_yes), (dialogInterface, i) -> {
                    // Only Yes changes anything, and local settings change only after the server
                    // accepts the new language in updateLanguageOnServer.
                    updateLanguageOnServer(locale);
                })
                .setNegativeButton(getString(R.string.label_no), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create()
                .show();
    }

    private void openVoiceNoteActivity() {
        startActivity(VoiceNoteActivity.newIntent(requireContext()));
    }

    private void onNextButtonClick() {
        // The current item is the step index 0 to 2, changed only by this method and
        // onBackButtonClick.
        int currentStep = binding.stepsViewPager.getCurrentItem();
        List<PickupDropoffPoint> addresses = new ArrayList<>();

        switch (currentStep) {
            case 0:
                // Step 0 passes the addresses already entered on the dropoff page to
                // validatePickup, so pickup validation can take both sides into account.
                PickupDropoffFragment dropoffFragment = ((PickupDropoffFragment) stepsAdapter.getItem(1));

                if (dropoffFragment != null) {
                    addresses.addAll(dropoffFragment.getAddresses());
                }
                boolean isValidFormData = (((PickupDropoffFragment) stepsAdapter.getItem(currentStep)).validatePickup(addresses));
                if (isValidFormData) {
                    binding.stepsViewPager.setCurrentItem(1);

                    binding.pickupStepImage.setImageResource(R.drawable.completed);
                    binding.pickupStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey));
                    binding.dropoffStepImage.setImageResource(R.drawable.active);
                    binding.dropoffStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                    // Progress follows the step: 0 on pickup, 50 on dropoff and 100 on
                    // confirmation.
                    binding.stepProgressBar.setProgress(50);

                    // Back and its spacer show from step 1 onward; returning to step 0 hides them
                    // again.
                    binding.backButton.setVisibility(View.VISIBLE);
                    binding.spacer.setVisibility(View.VISIBLE);

                    // The stage report is only logged and never blocks or undoes the page change.
                    updateOrderProgress(1);
                }
                break;

            case 1:
                PickupDropoffFragment preFrag = (PickupDropoffFragment) stepsAdapter.getItem(0);
                PickupDropoffFragment currFrag = (PickupDropoffFragment) stepsAdapter.getItem(1);

                if (preFrag != null && currFrag != null) {
                    addresses.addAll(preFrag.getAddresses());

                    // Dropoff validation receives the pickup addresses, the mirror of step 0; if
                    // either address page is missing, nothing happens.
                    if (((PickupDropoffFragment) stepsAdapter.getItem(currentStep)).validateDropoff(addresses)) {
                        // After the switch the confirmation page receives the pickup country, both
                        // city ids, both coordinate pairs and the pickup labourer count, before
                        // its own validate runs on Save.
                        binding.stepsViewPager.setCurrentItem(currentStep + 1);

                        ((ConfirmationFragment) stepsAdapter.getItem(currentStep + 1)).setData(
                                preFrag.getCountryIsoCode(),
                                preFrag.getCityId(),
                                currFrag.getCityId(),
                                preFrag.getLatitude(),
                                preFrag.getLongitude(),
                                currFrag.getLatitude(),
                                currFrag.getLongitude(),
                                preFrag.getNoOfLaborers()
                        );

                        binding.dropoffStepImage.setImageResource(R.drawable.completed);
                        binding.dropoffStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey));
                        binding.confirmStepImage.setImageResource(R.drawable.active);
                        binding.confirmStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                        binding.stepProgressBar.setProgress(100);

                        // Next reads Save on the last page; going back from step 2 restores the
                        // Next label.
                        binding.nextButton.setText(R.string.text_save);
                        binding.backButton.setVisibility(View.VISIBLE);
                        binding.spacer.setVisibility(View.VISIBLE);

                        updateOrderProgress(2);
                    }
                }
                break;

            case 2:
                ConfirmationFragment fragment = (ConfirmationFragment) stepsAdapter.getItem(currentStep);
                // showLoading runs first, then bookOrderRequest is posted to the main-looper
                // handler 1000 ms later; bookOrderRequest itself disables Next.
                if (fragment.validate()) {
                    showLoading(R.string.msg_loading);
                    handler.postDelayed(this::bookOrderRequest, 1000);
                }
        }
    }

    private void onBackButtonClick() {
        // Step 0 has no case, so Back does nothing there. Each case undoes exactly the indicator
        // changes that the matching Next transition made.
        int currentStep = binding.stepsViewPager.getCurrentItem();

        switch (currentStep) {
            case 1:
                binding.stepsViewPager.setCurrentItem(0);

                binding.pickupStepImage.setImageResource(R.drawable.active);
                binding.pickupStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                binding.dropoffStepImage.setImageResource(R.drawable.in_active);
                binding.dropoffStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey));
                binding.stepProgressBar.setProgress(0);

                binding.backButton.setVisibility(View.GONE);
                binding.spacer.setVisibility(View.GONE);
                break;
            case 2:
                binding.stepsViewPager.setCurrentItem(currentStep - 1);

                binding.dropoffStepImage.setImageResource(R.drawable.active);
                binding.dropoffStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                binding.confirmStepImage.setImageResource(R.drawable.in_active);
                binding.confirmStepLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey));
                binding.stepProgressBar.setProgress(50);

                binding.nextButton.setText(R.string.text_next);
                binding.backButton.setVisibility(View.VISIBLE);
                binding.spacer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread from the handler. Next stays disabled while the request is built and
     * sent, and every outcome below, including errors and exceptions, re-enables it.
     */
    private void bookOrderRequest() {
        disableInteraction();

        // Both order timers are stopped before the analytics are read, and those analytics are
        // attached to the request.
        clickStreamHelper.stopOrderTotalTimeCalculation();
        clickStreamHelper.stopOrderTimeCalculation();

        OrderAnalytics orderAnalytics = clickStreamHelper.getOrderAnalytics();

        PickupDropoffFragment pickUpFragment = ((PickupDropoffFragment) stepsAdapter.getItem(0));
        PickupDropoffFragment dropOffFragment = ((PickupDropoffFragment) stepsAdapter.getItem(1));
        ConfirmationFragment confirmationFragment = ((ConfirmationFragment) stepsAdapter.getItem(2));

        int senderId = pickUpFragment.getUserId();
        int receiverId = dropOffFragment.getUserId();
        String senderName = pickUpFragment.getFullName();
        String receiverName = dropOffFragment.getFullName();
        String senderNumber = pickUpFragment.getPhoneNumber();
        String receiverNumber = dropOffFragment.getPhoneNumber();

        BookingLabourInfo labourInfo = new BookingLabourInfo();
        if (pickUpFragment.isLabourRequired()) {
            labourInfo.setPickup(pickUpFragment.getLabourInfo());
        }
        if (dropOffFragment.isLabourRequired()) {
            labourInfo.setDropoff(dropOffFragment.getLabourInfo());
        }

        // A leading plus is removed, so "+15550100" is sent as "15550100"; a number without one
        // passes through unchanged.
        if (senderNumber.startsWith("+")) {
            senderNumber = senderNumber.substring(1);
        }
        if (receiverNumber.startsWith("+")) {
            receiverNumber = receiverNumber.substring(1);
        }

        String localities = pickUpFragment.getLocalities();
        String destinationLocalities = dropOffFragment.getLocalities();

        int cabId = confirmationFragment.getVehicleId();
        int parentCabId = confirmationFragment.getParentVehicleId();
        int noOfVehicle = confirmationFragment.getNoOfVehicle();
        double proposedAmount = confirmationFragment.getProposedAmount();
        BookingTimeInfo bookingDateTime = confirmationFragment.getBookingDateTime();
        // A missing booking time ends the attempt before any network call: loading is hidden, Next
        // is re-enabled and an error dialog is shown.
        if (bookingDateTime == null) {
            enableInteraction();
            hideLoading();
            uiUtils.showGeneralErrorDialog("", R.string.err_msg_date_time, false);
            return;
        }
        String pickUpTime = bookingDateTime.getPickupTime();
        String notes = confirmationFragment.getNotes();

        // Values come from the three pages plus the stored customer id and device token. The
        // labourer count comes only from the pickup page, while labourInfo carries details only
        // for the sides that need labour.
        BookOrderRequest bookOrderRequest = new BookOrderRequest.Builder()
                .setOrderAnalytics(orderAnalytics)
                .setCustomerId(preferencesHelper.getLoggedInCustomer().getCustomerId())
                .setAuth(preferencesHelper.getDeviceToken())
                .setSenderNumber(senderNumber)
                .setReceiverNumber(receiverNumber)
                .setSenderName(senderName)
                .setReceiverName(receiverName)
                .setSenderId(senderId)
                .setReceiverId(receiverId)
                .setCabId(cabId)
                .setParentCabId(parentCabId)
                .setNoOfVehicles(noOfVehicle)
                .setProposedAmount(proposedAmount)
                .setPickupTime(pickUpTime)
                .setBookingTime(bookingDateTime)
                .setNotes(notes)
                .setPickupCountryCode(pickUpFragment.getCountryIsoCode())
                .setDestinationCountryCode(dropOffFragment.getCountryIsoCode())
                .setPickupCountryId(pickUpFragment.getCountryId())
                .setDestinationCountryId(dropOffFragment.getCountryId())
                .setPickupCityId(pickUpFragment.getCityId())
                .setDestinationCityId(dropOffFragment.getCityId())
                .setPickupAddressId(pickUpFragment.getAddressId())
                .setDestinationAddressId(dropOffFragment.getAddressId())
                .setPickupAddress(pickUpFragment.getAddress())
                .setDestinationAddress(dropOffFragment.getAddress())
                .setPickupLatitude(pickUpFragment.getLatitude())
                .setPickupLongitude(pickUpFragment.getLongitude())
                .setDestinationLatitude(dropOffFragment.getLatitude())
                .setDestinationLongitude(dropOffFragment.getLongitude())
                .setPickupArea(localities)
                .setDestinationArea(destinationLocalities)
                .setGoodsType(confirmationFragment.getTypeOfGoods())
                .setGoodsWeight(confirmationFragment.getWeightOfGoods())
                .setGoodsWeightType(confirmationFragment.getWeightType())
                .setGoodsLoadingType(confirmationFragment.getLoadingType())
                .setNoOfPickups(pickUpFragment.getNoOfAddresses())
                .setNoOfDropoffs(dropOffFragment.getNoOfAddresses())
                .setPickupPoints(pickUpFragment.getAddresses())
                .setDropoffPoints(dropOffFragment.getAddresses())
                .setPayBy(confirmationFragment.getReceivePaymentFrom())
                .setAvailability(confirmationFragment.getAvailability())
                .setType(confirmationFragment.getType())
                .setNoOfLabourers(pickUpFragment.getNoOfLaborers())
                .setLabourInfo(labourInfo)
                .build();

        // The subscription is handed to addToDisposable. The request runs on the io scheduler and
        // the result is handled on the main thread, where binding may be touched.
        addToDisposable(networkHelper.bookOrderRequest(bookOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        JSONObject object = new JSONObject(result.toString());
                        int status = jsonParseUtils.getStatus(object);
                        String response = jsonParseUtils.getResponse(object);
                        // Status 1 is success; any other status shows the server's response text
                        // in an error dialog.
                        if (status == 1) {
                            int type = jsonParseUtils.getType(object);
                            String tripId = jsonParseUtils.getTripId(object);
                            binding.stepProgressBar.setProgress(0);

                            // A non-empty response is shown to the user after the clickstream
                            // session is closed and saved. An empty one skips the analytics and
                            // calls the activity directly.
                            if (!response.isEmpty()) {
                                FirebaseAnalytics.getInstance(requireContext()).logEvent("order_placed", null);

                                clickStreamHelper.setTripId(tripId);

                                // The ended session is compiled and tagged with the trip id. It is
                                // deleted locally only when the save reports status 1, and a new
                                // session starts either way.
                                long id = clickStreamHelper.endSession();
                                AnalyticSession session = clickStreamHelper.compileAnalytics(id);
                                if (session != null) {
                                    session.setTripId(tripId);
                                    clickStreamHelper.saveAnalytics(session, (saveStatus, message) -> {
                                        if (saveStatus == 1) {
                                            clickStreamHelper.deleteSession(id);
                                        }
                                        clickStreamHelper.startSession();
                                        // Placed in the save callback, so the success dialog
                                        // appears only once the save reports back.
                                        onOrderPlaced(type, response, tripId);
                                    });
                                } else {
                                    onOrderPlaced(type, response, tripId);
                                }
                            } else {
                                hideLoading();
                                callOnOrderPlacedListener(type, tripId);
                            }
                        } else {
                            hideLoading();
                            uiUtils.showGeneralErrorDialog("", response, true);
                        }
                        enableInteraction();
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                        enableInteraction();
                    }
                }, err -> {
                    err.printStackTrace();
                    enableInteraction();
                    hideLoading();
                    uiUtils.showGeneralErrorDialog("", "Internet Error", true);
                }));
    }

    /**
     * The dialog cannot be cancelled, so the activity is told about the order only after the user
     * taps OK on the response text.
     */
    private void onOrderPlaced(int type, String response, String tripId) {
        hideLoading();

        AlertDialog dialog = uiUtils.getSingleButtonDialog("", response, getString(R.string.label_ok), (dialogInterface, i) -> {
            callOnOrderPlacedListener(type, tripId);
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Requires the host activity to be a MainActivity; the cast throws ClassCastException
     * otherwise.
     */
    private void callOnOrderPlacedListener(int type, String tripId) {
        ((MainActivity) requireActivity()).onOrderPlaced(type, tripId);
    }

    /**
     * Only Next is toggled; Back and the voice note button remain usable during a booking.
     */
    private void disableInteraction() {
        binding.nextButton.setEnabled(false);
    }

    private void enableInteraction() {
        binding.nextButton.setEnabled(true);
    }

    /**
     * The server is told which wizard stage was reached. Status 1 is logged, and any other status,
     * exception or error is only printed, so the wizard never waits on or reacts to this call.
     */
    private void updateOrderProgress(int stage) {
        addToDisposable(networkHelper.updateOrderProgress(preferencesHelper.getLoggedInCustomer().getCustomerId(),
                        stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    try {
                        JSONObject object = new JSONObject(res.toString());
                        int status = jsonParseUtils.getStatus(object);
                        if (status == 1) {
                            Timber.i("Order progress updated");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * The server is updated first. Only when the reply parses to status 1 are the stored customer,
     * the persisted language and Lingver's locale changed. The activity then finishes and
     * SplashActivity starts, so the app restarts in the new locale.
     */
    private void updateLanguageOnServer(String locale) {
        String customerId = String.valueOf(preferencesHelper.getLoggedInCustomer().getCustomerId());
        addToDisposable(networkHelper.changeLanguage(customerId, locale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // RxJava sends an exception thrown in this consumer to the error consumer
                    // below, so an unparsable reply also shows the no-connection dialog.
                    JSONObject object = new JSONObject(res.toString());
                    int status = jsonParseUtils.parseSplashData(object);
                    if (status == 1) {
                        Customer customer = preferencesHelper.getLoggedInCustomer();
                        customer.setLang(locale);
                        preferencesHelper.setLoggedInCustomer(customer);
                        LocaleUtils.persistLanguage(requireContext(), locale);
                        Lingver.getInstance().setLocale(requireContext(), locale);

                        Intent intent = SplashActivity.getNewIntent(requireContext());
                        getActivity().finish();
                        startActivity(intent);
                    }
                }, err -> uiUtils.showGeneralErrorDialog("",
                        getString(R.string.text_no_internet_connection), true)));
    }

    /**
     * Returns the fragment instances passed in rather than creating new ones. getItem prefers the
     * fragment the pager has attached, so getItem and the pager refer to the same objects. The
     * item count equals the number of fragments given.
     */
    private static class StepsAdapter extends FragmentStateAdapter {

        /**
         * Holds the given instances in constructor order; page i of the pager is steps.get(i).
         */
        private final List<Fragment> steps = new LinkedList<>();
        /**
         * Pages of a FragmentStateAdapter are attached to this host's child fragment manager,
         * which getItem searches.
         */
        private final Fragment host;

        public StepsAdapter(Fragment fragment, Fragment... fragments) {
            super(fragment);
            host = fragment;
            steps.addAll(Arrays.asList(fragments));
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return steps.get(position);
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }

        public Fragment getItem(int position) {
            // FragmentStateAdapter tags each attached page "f" plus its item id. getItemId is not
            // overridden, so the id equals the position and page 1 is found under "f1". If no page
            // is attached, the stored instance is returned.
            Fragment attached = host.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
            return attached != null ? attached : steps.get(position);
        }
    }
}
