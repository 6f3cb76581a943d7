/*
 * Collects the vehicle, booking time and goods details for an order and exposes them to the
 * hosting screen through getters and validate(). setData() receives the route from outside. It
 * takes the country's vehicles and currency from splash data stored in preferences, and computes a
 * distance limit that filters which vehicles the selection dialogs offer. Choosing a vehicle sets
 * the load cap, the minimum lead time and the vehicle count range, rechecks any chosen booking
 * time and goods weight against them, and requests a fare estimate when organizationId is "0".
 * Each completed step is reported to the server as order progress, and a local "clear_vehicle"
 * broadcast resets the selection.
 */
package com.obreren.logistics.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.BookingDateTime;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.CurrencyModel;
import com.obreren.logistics.data.db.models.GoodsInfo;
import com.obreren.logistics.data.db.models.Vehicle;
import com.obreren.logistics.data.db.models.WeightType;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.network.models.BookingTimeInfo;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.FragmentComfirmationBinding;
import com.obreren.logistics.ui.dialogs.BookingDateTimeSelectionDialog;
import com.obreren.logistics.ui.dialogs.GoodsDialog;
import com.obreren.logistics.ui.dialogs.VehicleSelectionDialog;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Also serves as the TextWatcher for the vehicle count field, which is the only view it is
 * registered on, so afterTextChanged reacts to edits of that field alone.
 */
public class ConfirmationFragment extends BaseFragment implements TextWatcher {

    @Inject
    public NetworkHelper networkHelper;
    @Inject
    public PreferencesHelper preferencesHelper;
    @Inject
    public JsonParseUtils jsonParseUtils;

    /**
     * Assigned in setUp, so any method that writes to views, clearVehicle included, needs setUp to
     * have run first.
     */
    private FragmentComfirmationBinding binding;

    /**
     * Holds only the countries whose hasService() is true. setData searches it by ISO code.
     */
    private final List<Country> countriesList = new LinkedList<>();
    /**
     * Holds the matched country's vehicles, parents and children together, and is replaced on each
     * setData match.
     */
    private final List<Vehicle> vehiclesList = new LinkedList<>();
    /**
     * Holds the top-level entries of vehiclesList (parent id 0), rebuilt by arrangeVehicles with
     * each entry's child count stored through setChildren.
     */
    private final List<Vehicle> parents = new ArrayList<>();

    private int pickupCityId, dropoffCityId;
    private double pickupLatitude, pickupLongitude;
    private double dropoffLatitude, dropoffLongitude;
    private int noOfLabour;
    private CurrencyModel currency;
    private List<GoodsInfo> goodsInfoList = new LinkedList<>();
    private List<WeightType> weightTypeList = new LinkedList<>();

    /**
     * A vehicleId of 0 means no vehicle is chosen, and the pickers, getEstimate and validate test
     * for it. For a vehicle without children, both ids hold the same value.
     */
    private int vehicleId = 0, parentVehicleId = 0;
    /**
     * noOfVehicle is re-read from the field in validate. maxNoOfVehicles is its upper bound and
     * stays 1 unless the vehicle allows more and organizationId is not "0".
     */
    private int noOfVehicle = 1, maxNoOfVehicles = 1;
    /**
     * The number of minutes ahead of now that the arrival time must be, taken from the vehicle's
     * getFutureMin().
     */
    private long minVehicleBookingTime = 0;
    private boolean showTruckBanTime = false;
    private boolean isWeightInKgs = false, isWeightInTons = false;
    /**
     * The load cap of the chosen vehicle, set on selection. A cap of 0 turns the limit off in
     * checkGoodsWeight.
     */
    private long maxGoodsWeight = -1;
    private double goodsWeight = 0;
    /**
     * The weight type id from the goods dialog. Id 1 is multiplied by 1000 before it is compared
     * with the load cap.
     */
    private int weightType = 1;
    private String goodsType = "";
    private String goodsDescription = "";
    private String loadingType = "";
    private String dateTime = "";
    /**
     * Stays null until the date/time dialog is submitted. checkBookingTime, getEstimate and
     * validate treat null as no time chosen.
     */
    private BookingDateTime bookingDateTime = null;
    /**
     * availability is 1 (proposed amount shown) or 2 (hidden), set from the order type radios.
     * receivePaymentFrom is 1 for shipper, 2 for receiver and 0 before any choice.
     */
    private int availability = 1, receivePaymentFrom = 0;
    /**
     * organizationId is read from preferences in onCreate, and "0" switches on the
     * estimate-related views in updateView. type is "1" or "2" from the rates switch and is sent
     * with the estimate request.
     */
    private String organizationId = "0", type = "1";
    /**
     * The straight-line route distance plus 15%, set in setData. Vehicles whose non-zero max
     * distance is below it are left out of the dialogs.
     */
    private double maxVehicleDistance = 0;

    public static ConfirmationFragment newInstance() {
        return new ConfirmationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the next line reads preferencesHelper.
        getActivityComponent().inject(this);
        organizationId = preferencesHelper.getOrganizationId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comfirmation, container, false);
    }

    @Override
    protected void setUp(View view) {
        binding = FragmentComfirmationBinding.bind(view);
        binding.dataTime.setSelected(true);
        binding.goodsInfo.setSelected(true);

        binding.vehicle.setOnClickListener(v -> showParentVehicleDialog());
        binding.dataTime.setOnClickListener(v -> showBookingDateTimePicker(false));
        binding.goodsInfo.setOnClickListener(v -> showGoodsInfoDialog());
        // The public order shows the proposed amount inputs and the private order hides them, so
        // getProposedAmount reads an empty field for private orders unless text was entered
        // earlier.
        binding.orderType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.public_order) {
                availability = 1;
                binding.proposedAmountLabel.setVisibility(View.VISIBLE);
                binding.proposedAmount.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.private_order) {
                availability = 2;
                binding.proposedAmountLabel.setVisibility(View.GONE);
                binding.proposedAmount.setVisibility(View.GONE);
            }
        });
        binding.receivePayment.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.shipper) {
                receivePaymentFrom = 1;
            } else if (checkedId == R.id.receiver) {
                receivePaymentFrom = 2;
            }
        });

        // Turning the rates switch sets type and refreshes the estimate only when organizationId
        // is "0". getEstimate returns early while no vehicle is chosen.
        binding.checkingRatesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            type = isChecked ? "2" : "1";
            if (organizationId.equals("0")) {
                getEstimate(type);
            }
        });

        binding.noOfVehicle.addTextChangedListener(this);

        // updateView resets availability and the payer to their defaults, so it runs after the
        // listeners above are attached and picks up their side effects.
        loadData();
        updateView();

        // Registered here and unregistered in onDestroy. The two calls must stay paired so the
        // manager stops holding this receiver once the fragment is destroyed.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(clearVehicleReceiver, new IntentFilter("clear_vehicle"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(clearVehicleReceiver);
        super.onDestroy();
    }

    /**
     * Appends serviced countries without clearing the list first, so callers check that it is
     * empty before calling, as setData does.
     */
    private void loadData() {
        List<Country> list = preferencesHelper.getSplashDataResult().getCountries();
        for (Country c : list) {
            if (c.hasService()) {
                countriesList.add(c);
            }
        }
    }

    /**
     * Trace: pickup and drop-off 80 km apart give maxVehicleDistance 92. A selected vehicle with
     * max distance 90 is then cleared through clearVehicle, while one with max distance 0 is kept.
     */
    public void setData(String isoCode, int pickupCityId, int dropOffCityId, double pickupLat,
                        double pickUpLong, double dropOffLat, double dropOffLong, int noOfLabour) {
        // Lets setData run even when the country list has not been loaded yet.
        if (countriesList.isEmpty()) loadData();

        // The first country whose ISO code matches, ignoring case, supplies the vehicles and
        // currency. With no match, both keep their previous values.
        for (Country country : countriesList) {
            if (country.getIsoCode().equalsIgnoreCase(isoCode)) {
                vehiclesList.clear();
                vehiclesList.addAll(country.getCabs());
                currency = country.getCurrency();
                break;
            }
        }

        goodsInfoList.clear();
        goodsInfoList = preferencesHelper.getSplashDataResult().getGoodsInfoList();

        weightTypeList.clear();
        weightTypeList = preferencesHelper.getSplashDataResult().getWeightTypeList();

        Location source = new Location("");
        source.setLatitude(pickupLat);
        source.setLongitude(pickUpLong);
        Location destination = new Location("");
        destination.setLatitude(dropOffLat);
        destination.setLongitude(dropOffLong);
        // distanceTo returns metres as a float, so dividing by 1000 gives kilometres.
        double distance = source.distanceTo(destination) / 1000f;

        // parents must be rebuilt from the new vehicle list before the dialogs filter it.
        arrangeVehicles();

        this.pickupCityId = pickupCityId;
        this.dropoffCityId = dropOffCityId;
        this.pickupLatitude = pickupLat;
        this.pickupLongitude = pickUpLong;
        this.dropoffLatitude = dropOffLat;
        this.dropoffLongitude = dropOffLong;
        this.noOfLabour = noOfLabour;
        maxVehicleDistance = distance + (distance * 0.15);

        // Drops the current selection when the route now reaches that vehicle's limit. A limit of
        // 0 means unlimited and is never cleared here.
        for (Vehicle v : vehiclesList) {
            if (vehicleId == v.getVehicleId()) {
                if (v.getMaxDistance() != 0) {
                    if (maxVehicleDistance >= v.getMaxDistance()) {
                        clearVehicle();
                    }
                }
            }
        }
    }

    /**
     * Works in two passes: collect the entries with parent id 0, then count the entries in
     * vehiclesList that name each one as parent. Example: parent 5 with vehicles 7 and 8 pointing
     * to it gets children 2, so picking it opens the sub-vehicle dialog.
     */
    private void arrangeVehicles() {
        parents.clear();
        for (Vehicle v : vehiclesList) {
            if (v.getParentId() == 0) {
                parents.add(v);
            }
        }
        for (Vehicle parent : parents) {
            int child = 0;
            for (Vehicle v : vehiclesList) {
                if (v.getParentId() == parent.getVehicleId()) {
                    child++;
                }
            }
            parent.setChildren(child);
        }
    }

    private void updateView() {
        binding.orderTypeLabel.setVisibility(View.GONE);
        binding.orderType.setVisibility(View.GONE);
        availability = 1;

        // The receiver is preselected as payer, and receivePaymentFrom is set to 2 to match.
        binding.receivePayment.check(R.id.receiver);
        receivePaymentFrom = 2;

        if (organizationId.equals("0")) {
            binding.receivePaymentLabel.setVisibility(View.VISIBLE);
            binding.receivePayment.setVisibility(View.VISIBLE);

            binding.proposedAmountLabel.setVisibility(View.VISIBLE);
            binding.proposedAmount.setVisibility(View.VISIBLE);

            binding.checkingRatesSwitch.setVisibility(View.VISIBLE);
        } else {
            // Checking the public order fires the listener, which makes the proposed amount views
            // visible. The GONE calls below have to come after it to hide them again.
            binding.orderType.check(R.id.public_order);

            binding.receivePaymentLabel.setVisibility(View.GONE);
            binding.receivePayment.setVisibility(View.GONE);

            binding.proposedAmountLabel.setVisibility(View.GONE);
            binding.proposedAmount.setVisibility(View.GONE);

            binding.checkingRatesSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * A parent is offered when its max distance is 0 (unlimited) or at least maxVehicleDistance.
     * The current parentVehicleId is handed to the dialog along with the list.
     */
    private void showParentVehicleDialog() {
        List<Vehicle> list = new ArrayList<>();
        for (Vehicle v : parents) {
            if (v.getMaxDistance() == 0) {
                list.add(v);
            } else if (maxVehicleDistance <= v.getMaxDistance()) {
                list.add(v);
            }
        }
        VehicleSelectionDialog dialog =
                VehicleSelectionDialog.newInstance(new ArrayList<>(list), parentVehicleId);
        dialog.setVehicleSelectedListener(new VehicleSelectionDialog.VehicleSelectedListener() {
            @Override
            public void onSelect(Vehicle vehicle) {
                // A vehicle without children is a final choice. A parent opens its sub-vehicle
                // dialog instead.
                if (vehicle.getChildren() == 0) {
                    vehicleId = vehicle.getVehicleId();
                    binding.vehicle.setText(vehicle.getName());

                    // set parent vehicle id if vehicle does not have any child vehicle
                    parentVehicleId = vehicleId;

                    maxGoodsWeight = vehicle.getLoadCap();
                    noOfVehicle = 1;
                    binding.noOfVehicle.setText(String.valueOf(noOfVehicle));

                    minVehicleBookingTime = vehicle.getFutureMin();
                    showTruckBanTime = vehicle.isBanTime();
                    isWeightInKgs = vehicle.isKg();
                    isWeightInTons = vehicle.isTon();

                    // These checks use the new lead time and load cap but run before goodsWeight
                    // is zeroed below, so a previously entered weight is still compared with the
                    // new cap.
                    checkBookingTime();
                    checkGoodsWeight();

                    // Limits the typed length to the digit count of the maximum, e.g. a max of 12
                    // allows two characters. validate still enforces the actual range.
                    int digits = String.valueOf(vehicle.getMaxNoOfVehicles()).length();
                    binding.noOfVehicle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits)});

                    // The count field is shown only when the vehicle allows more than one and
                    // organizationId is not "0". Otherwise the maximum drops to 1 and the field
                    // and its note are hidden.
                    if (vehicle.getMaxNoOfVehicles() > 1 && !organizationId.equals("0")) {
                        binding.noOfVehicleLabel.setVisibility(View.VISIBLE);
                        binding.noOfVehicle.setVisibility(View.VISIBLE);
                        binding.noOfVehicleLabel.setText(getString(R.string.text_no_of_vehicles, 1, vehicle.getMaxNoOfVehicles()));
                        maxNoOfVehicles = vehicle.getMaxNoOfVehicles();
                    } else {
                        maxNoOfVehicles = 1;
                        binding.noOfVehicleLabel.setVisibility(View.GONE);
                        binding.noOfVehicle.setVisibility(View.GONE);
                        binding.noOfVehicleMsg.setVisibility(View.GONE);
                    }

                    if (organizationId.equals("0"))
                        getEstimate(type);

                    // Zeroing the weight makes validate() demand fresh goods info, and the summary
                    // is rebuilt from the goods fields without the weight, e.g. "Food | Boxes |
                    // 2.0 Ton" becomes "Food | Boxes".
                    goodsWeight = 0;
                    updateGoodsInfoString();

                    updateOrderProgress(3);
                } else {
                    showSubVehicleDialog(vehicle);
                }
            }

            @Override
            public void onBack() {
            }
        });
        dialog.show(getChildFragmentManager(), VehicleSelectionDialog.TAG);
    }

    /**
     * Offers the children of the given parent, filtered by the same distance rule as the parent
     * list. Unlike the parent path, onSelect stores the parent's id as parentVehicleId, and onBack
     * reopens the parent dialog.
     */
    private void showSubVehicleDialog(Vehicle parent) {
        List<Vehicle> list = new ArrayList<>();
        for (Vehicle v : vehiclesList) {
            if (v.getParentId() == parent.getVehicleId()) {
                if (v.getMaxDistance() == 0) {
                    list.add(v);
                } else if (maxVehicleDistance <= v.getMaxDistance()) {
                    list.add(v);
                }
            }
        }
        VehicleSelectionDialog dialog =
                VehicleSelectionDialog.newInstance(new ArrayList<>(list), vehicleId, parent);
        dialog.setVehicleSelectedListener(new VehicleSelectionDialog.VehicleSelectedListener() {
            @Override
            public void onSelect(Vehicle vehicle) {
                vehicleId = vehicle.getVehicleId();
                parentVehicleId = parent.getVehicleId();
                binding.vehicle.setText(vehicle.getName());

                maxGoodsWeight = vehicle.getLoadCap();
                noOfVehicle = 1;
                binding.noOfVehicle.setText(String.valueOf(noOfVehicle));

                minVehicleBookingTime = vehicle.getFutureMin();
                showTruckBanTime = vehicle.isBanTime();
                isWeightInKgs = vehicle.isKg();
                isWeightInTons = vehicle.isTon();

                checkBookingTime();
                checkGoodsWeight();

                int digits = String.valueOf(vehicle.getMaxNoOfVehicles()).length();
                binding.noOfVehicle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits)});

                if (vehicle.getMaxNoOfVehicles() > 1 && !organizationId.equals("0")) {
                    binding.noOfVehicleLabel.setVisibility(View.VISIBLE);
                    binding.noOfVehicle.setVisibility(View.VISIBLE);
                    binding.noOfVehicleLabel.setText(getString(R.string.text_no_of_vehicles, 1, vehicle.getMaxNoOfVehicles()));
                    maxNoOfVehicles = vehicle.getMaxNoOfVehicles();
                } else {
                    maxNoOfVehicles = 1;
                    binding.noOfVehicleLabel.setVisibility(View.GONE);
                    binding.noOfVehicle.setVisibility(View.GONE);
                    binding.noOfVehicleMsg.setVisibility(View.GONE);
                }

                if (organizationId.equals("0"))
                    getEstimate(type);

                // Zeroed for the same reason as in the parent-selection listener, after the weight
                // check above has run.
                goodsWeight = 0;
                updateGoodsInfoString();

                updateOrderProgress(3);
            }

            @Override
            public void onBack() {
                showParentVehicleDialog();
            }
        });
        dialog.show(getChildFragmentManager(), VehicleSelectionDialog.TAG);
    }

    /**
     * Example: at 10:07:42 with a lead time of 60 minutes, the minimum is 11:07:00, so a 10:30
     * arrival shows the warning. Its OK reopens the picker with the weight check enabled. With no
     * time chosen yet, nothing is checked.
     */
    private void checkBookingTime() {
        if (bookingDateTime == null) return;
        Calendar minVBTime = Calendar.getInstance();
        minVBTime.set(Calendar.SECOND, 0);
        minVBTime.add(Calendar.MINUTE, (int) minVehicleBookingTime);
        Calendar selectedBookingTime = bookingDateTime.getArrivalTime();
        if (selectedBookingTime.getTime().before(minVBTime.getTime())) {
            new MaterialAlertDialogBuilder(requireContext())
                    .setCancelable(false)
                    .setMessage(R.string.err_msg_date_time)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> showBookingDateTimePicker(true))
                    .create()
                    .show();
        }
    }

    /**
     * checkWeight is true only when the picker is opened from the booking-time warning.
     * checkGoodsWeight then runs from onDismiss, deferring the weight warning until the picker
     * closes.
     */
    private void showBookingDateTimePicker(boolean checkWeight) {
        if (vehicleId == 0) {
            showDialog(R.string.err_msg_vehicle_type);
            return;
        }
        BookingDateTimeSelectionDialog.getInstance(minVehicleBookingTime, showTruckBanTime, bookingDateTime, new BookingDateTimeSelectionDialog.Callback() {
            @Override
            public void onSubmit(BookingDateTime bookingTime) {
                bookingDateTime = bookingTime;
                binding.dataTime.setText(bookingDateTime.asString());
                updateOrderProgress(5);
            }

            @Override
            public void onDismiss() {
                if (checkWeight) {
                    checkGoodsWeight();
                }
            }
        }).show(getChildFragmentManager(), BookingDateTimeSelectionDialog.TAG);
    }

    /**
     * Needs a vehicle first, because the load cap and the kg/ton flags passed to the dialog come
     * from it.
     */
    private void showGoodsInfoDialog() {
        if (vehicleId == 0) {
            showDialog(R.string.err_msg_vehicle_type);
            return;
        }
        GoodsDialog.getInstance(goodsType, goodsDescription, loadingType, goodsWeight, weightType,
                maxGoodsWeight, isWeightInKgs, isWeightInTons, goodsInfoList, weightTypeList,
                new GoodsDialog.Callback() {
                    @Override
                    public void onSubmit(String type, String desc, String loading, double weight, int wT) {
                        goodsType = type;
                        goodsDescription = desc;
                        loadingType = loading;
                        goodsWeight = weight;
                        weightType = wT;
                        String weightTypeString = "";
                        // Takes the weight type's name in the current app language. If several ids
                        // match, the last one wins; if none match, the suffix stays empty.
                        for (WeightType m : weightTypeList) {
                            if (wT == m.getId())
                                weightTypeString = m.getName(LocaleUtils.getLanguage(requireContext()));
                        }
                        // Joins the non-empty parts with " | " and appends the weight with one
                        // decimal only when it is positive. Example: type "Food", empty
                        // description, loading "Pallets" and weight 1.5 give "Food | Pallets |
                        // 1.5" followed by the weight type name.
                        StringBuilder info = new StringBuilder();
                        if (!type.isEmpty()) {
                            info.append(type);
                        }
                        if (!desc.isEmpty()) {
                            if (!type.isEmpty())
                                info.append(" | ");
                            info.append(desc);
                        }
                        if (!loading.isEmpty()) {
                            if (!desc.isEmpty() || !type.isEmpty())
                                info.append(" | ");
                            info.append(loading);
                        }
                        if (weight > 0) {
                            if (!loading.isEmpty() || !desc.isEmpty() || !type.isEmpty())
                                info.append(" | ");
                            info.append(String.format(Locale.getDefault(), "%.01f %s", weight, weightTypeString));
                        }
                        binding.goodsInfo.setText(info.toString());

                        updateOrderProgress(4);
                    }

                    @Override
                    public void onDismiss() {
                    }
                }).show(getChildFragmentManager(), "goods_dialog");
    }

    /**
     * Uses the same join rule as the goods dialog summary: the separator is added only when
     * something precedes the part.
     */
    private void updateGoodsInfoString() {
        StringBuilder newString = new StringBuilder();
        for (String part : new String[]{goodsType, goodsDescription, loadingType}) {
            if (!part.isEmpty()) {
                if (newString.length() > 0)
                    newString.append(" | ");
                newString.append(part);
            }
        }
        binding.goodsInfo.setText(newString.toString());
    }

    /**
     * Example: weight 2.5 with weightType 1 becomes 2500, which exceeds a cap of 2000 and shows a
     * warning whose OK reopens the goods dialog. A zero weight skips the check.
     */
    private void checkGoodsWeight() {
        if (goodsWeight == 0) {
            return;
        }
        double weight = goodsWeight;
        if (weightType == 1) {
            weight = goodsWeight * 1000;
        }
        if (maxGoodsWeight != 0 && weight > maxGoodsWeight) {
            new MaterialAlertDialogBuilder(requireContext())
                    .setCancelable(false)
                    .setMessage(R.string.err_msg_goods_weight)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> showGoodsInfoDialog())
                    .create()
                    .show();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. As a
     * side effect, noOfVehicle is overwritten with the parsed field value.
     */
    public boolean validate() {
        if (vehicleId == 0) {
            showDialog(R.string.err_msg_vehicle_type);
            return false;
        }

        try {
            // Empty or non-numeric text makes parseInt throw. The catch below reports it with the
            // same range message as an out-of-range count.
            String no = Objects.requireNonNull(binding.noOfVehicle.getText()).toString().trim();
            noOfVehicle = Integer.parseInt(no);
            if (noOfVehicle < 1 || noOfVehicle > maxNoOfVehicles) {
                showDialog(getString(R.string.err_msg_no_of_vehicle, 1, maxNoOfVehicles));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showDialog(getString(R.string.err_msg_no_of_vehicle, 1, maxNoOfVehicles));
            return false;
        }

        if (bookingDateTime == null) {
            showDialog(R.string.err_msg_date_time);
            return false;
        }

        // Goods need both a type and a positive weight. The weight zeroed after a vehicle change
        // therefore fails here until the goods dialog is submitted again.
        if (goodsType.isEmpty() || goodsWeight <= 0) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.err_msg_goods_info)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> showGoodsInfoDialog())
                    .create()
                    .show();
            return false;
        }

        // A payer is required only when availability is 1.
        if (receivePaymentFrom == 0 && availability == 1) {
            showDialog(getString(R.string.err_pay_by));
            return false;
        }

        if (availability == 0) {
            showDialog(getString(R.string.err_order_type));
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Shows the note for any count above 1 and hides it for 1 or less. Unparsable text, such as an
     * emptied field, throws and leaves the visibility as it was.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            int a = Integer.parseInt(s.toString());
            if (a > 1) {
                binding.noOfVehicleMsg.setVisibility(View.VISIBLE);
            } else {
                binding.noOfVehicleMsg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the route, vehicle, pickup time, goods and type for a fare estimate. The request runs
     * on the io scheduler, its result is handled on the main thread, and the subscription is kept
     * through addToDisposable. The pickup time is empty while no booking time is chosen.
     */
    private void getEstimate(String type) {
        if (getVehicleId() == 0) return;

        binding.progressBar.setVisibility(View.VISIBLE);
        String pickupTime = bookingDateTime != null ? getBookingDateTime().getPickupTime() : "";

        addToDisposable(networkHelper.fareEstimateRequest(preferencesHelper.getLoggedInCustomer().getCustomerId(),
                        pickupCityId, dropoffCityId, pickupLatitude, pickupLongitude,
                        dropoffLatitude, dropoffLongitude, noOfLabour, getVehicleId(),
                        pickupTime, getTypeOfGoods(), getLoadingType(),
                        getWeightOfGoods(), getWeightType(), this.type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    try {
                        JSONObject jsonObject = new JSONObject(success.toString());
                        int status = jsonParseUtils.getStatus(jsonObject);
                        String response = jsonParseUtils.getResponse(jsonObject);
                        // Status 1 shows the "fare" value with the response text as its message.
                        // Any other status shows the response in a dialog. Parse errors are only
                        // printed, and the spinner is hidden either way.
                        if (status == 1) {
                            setEstimatedFare(jsonObject.getString("fare"), response);
                        } else {
                            showDialog(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }, error -> binding.progressBar.setVisibility(View.GONE)));
    }

    /**
     * An empty fare hides the estimate views and resets their text to a formatted zero.
     */
    private void setEstimatedFare(String fare, String fareMessage) {
        if (!fare.isEmpty()) {
            binding.estimatedFare.setText(currency.format(fare));
            binding.estimatedFareMessage.setText(fareMessage);

            binding.estimatedFareLabel.setVisibility(View.VISIBLE);
            binding.estimatedFare.setVisibility(View.VISIBLE);
            binding.estimatedFareMessage.setVisibility(View.VISIBLE);
        } else {
            binding.estimatedFare.setText(currency.format(0.0));
            binding.estimatedFareMessage.setText("");

            binding.estimatedFareLabel.setVisibility(View.GONE);
            binding.estimatedFare.setVisibility(View.GONE);
            binding.estimatedFareMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the arrival and loading times with the stored time format in Locale.US, then
     * converts them from the stored time zone to UTC. Delivery time is included only for urgent
     * bookings that have one, and unloading hours only when custom, as local "hh:mm a". Any
     * exception yields null, and bookingDateTime must be set before calling.
     */
    public BookingTimeInfo getBookingDateTime() {
        try {
            String tZ = preferencesHelper.getTimeZone();
            String dF = preferencesHelper.getTimeFormat();
            SimpleDateFormat sdf = new SimpleDateFormat(dF, Locale.US);
            String pickUpDateTimeUTC = StringUtils.convertTimeToUTC(sdf.format(bookingDateTime.getArrivalTime().getTime()), tZ, dF);
            String dispatchDateTimeUTC = StringUtils.convertTimeToUTC(sdf.format(bookingDateTime.getLoadingTime().getTime()), tZ, dF);
            String deliveryTime = null, unloadingStartTime = null, unloadingEndTime = null;
            if (bookingDateTime.isUrgentDelivery() && bookingDateTime.getDeliveryTime() != null) {
                deliveryTime = StringUtils.convertTimeToUTC(sdf.format(bookingDateTime.getDeliveryTime().getTime()), tZ, dF);
            }
            if (bookingDateTime.isCustomUnloadingHours()) {
                SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.US);
                unloadingStartTime = format.format(bookingDateTime.getUnloadingStartTime().getTime());
                unloadingEndTime = format.format(bookingDateTime.getUnloadingEndTime().getTime());
            }
            return new BookingTimeInfo(pickUpDateTimeUTC, dispatchDateTimeUTC, bookingDateTime.getLoadingHours(),
                    bookingDateTime.isFollowTruckBanTime(), bookingDateTime.isUrgentDelivery(),
                    deliveryTime, bookingDateTime.isCustomUnloadingHours(), unloadingStartTime,
                    unloadingEndTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public int getParentVehicleId() {
        return parentVehicleId;
    }

    public int getNoOfVehicle() {
        return noOfVehicle;
    }

    /**
     * Returns 0 for an empty field. Non-numeric text makes parseDouble throw NumberFormatException
     * to the caller.
     */
    public double getProposedAmount() {
        String pA = binding.proposedAmount.getText().toString();
        if (pA.isEmpty())
            return 0;
        return Double.parseDouble(pA);
    }

    /**
     * Example: type "Food" with description "Fresh" gives "Food | Fresh". This combined string is
     * what the estimate request sends as the goods type.
     */
    public String getTypeOfGoods() {
        if (!goodsDescription.isEmpty()) {
            return String.format("%s | %s", goodsType, goodsDescription);
        } else {
            return goodsType;
        }
    }

    public String getLoadingType() {
        return loadingType;
    }

    public double getWeightOfGoods() {
        return goodsWeight;
    }

    public int getWeightType() {
        return weightType;
    }

    public String getNotes() {
        return binding.bookingNotes.getText().toString().trim();
    }

    public int getReceivePaymentFrom() {
        return receivePaymentFrom;
    }

    public int getAvailability() {
        return availability;
    }

    public String getType() {
        return type;
    }

    /**
     * Handles the local "clear_vehicle" broadcast registered in setUp, rechecking the action
     * before clearing.
     */
    private BroadcastReceiver clearVehicleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "clear_vehicle")) {
                clearVehicle();
            }
        }
    };

    /**
     * Resets the vehicle, the count limits, the goods details and the booking time, together with
     * their text fields. Also called from setData when the route outgrows the selected vehicle.
     */
    public void clearVehicle() {
        vehicleId = 0;
        parentVehicleId = 0;

        noOfVehicle = 1;
        maxNoOfVehicles = 1;
        maxGoodsWeight = 0;

        binding.vehicle.setText("");
        binding.noOfVehicle.setText(String.valueOf(noOfVehicle));

        goodsType = "";
        goodsDescription = "";
        loadingType = "";
        goodsWeight = 0;
        weightType = 1;

        bookingDateTime = null;
        binding.dataTime.setText("");
        binding.goodsInfo.setText("");
    }

    /*
        orderProgressStatus:
            3: Vehicle selection
            4: Goods information
            5: Pickup date time
    */
    private void updateOrderProgress(int orderProgressStatus) {
        // The server answer is only logged on status 1, and failures are printed, so no view
        // depends on this call.
        addToDisposable(networkHelper.updateOrderProgress(preferencesHelper.getLoggedInCustomer().getCustomerId(), orderProgressStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    try {
                        JSONObject jsonObject = new JSONObject(success.toString());
                        int status = jsonParseUtils.getStatus(jsonObject);
                        if (status == 1) {
                            Timber.i("Order progress updated");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace));
    }
}
