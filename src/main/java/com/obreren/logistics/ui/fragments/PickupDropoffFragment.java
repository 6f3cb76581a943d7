/*
 * Collects one side of a booking, pickup or dropoff, chosen by the type argument that the factory
 * methods set: contact name and phone, a city, an ordered list of address points, and optional
 * labour details. setUp wires the point adapter and the click handlers, fills the country and city
 * lists from cached splash data, then asks the server whether the customer is known and, if so,
 * loads their saved addresses. City and address pickers run as separate activities. Their results
 * come back through three launchers that update city, cityId, cityName, countryIsoCode and the
 * adapter's points. The host reads the outcome through the validate methods and the public
 * getters, several of which look only at the adapter's first point.
 */
package com.obreren.logistics.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.network.models.BookingPointLabourInfo;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.databinding.FragmentPickupDropoffBinding;
import com.obreren.logistics.ui.activities.CitySelectionActivity;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity;
import com.obreren.logistics.ui.activities.SelectAddressActivity;
import com.obreren.logistics.ui.adapters.PickupDropoffPointsAdapter;
import com.obreren.logistics.utils.ItemDividerDecoration;
import com.obreren.logistics.utils.JsonParseUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupDropoffFragment extends BaseFragment {

    /**
     * Serves as the fragment argument key and also as the intent extra sent to the address
     * activities and read back from their results, so each result says which side it belongs to.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_COUNTRY_ISO_CODE = "country_iso_code";

    /**
     * Carried as plain ints in arguments and extras; every reader falls back to TYPE_PICKUP when
     * the key is missing.
     */
    private static final int TYPE_PICKUP = 1;
    private static final int TYPE_DROPOFF = 2;

    @Inject
    public PreferencesHelper preferencesHelper;

    @Inject
    NetworkHelper networkHelper;

    @Inject
    JsonParseUtils jsonParseUtils;

    private FragmentPickupDropoffBinding binding;

    private int type;
    /**
     * Zero means no known user; set from the server reply in updatePickupInfo and reset to zero
     * when a later reply reports no user.
     */
    private int userId = 0;
    private String countryIsoCode = "";
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Minus one marks no chosen city; the validate methods overwrite it with zero or with the id
     * matched from the city text.
     */
    private int cityId = -1;
    private String cityName = "";

    /**
     * Starts as an empty City, which is never null; openChangeAddressActivity sends its
     * coordinates as the map's starting point, and getCountryId reads it.
     */
    private City city = new City();

    private final List<Country> countriesList = new ArrayList<>();
    private final List<City> citiesList = new ArrayList<>();

    /**
     * Keeps the floor ticks across dialog openings. Indexes line up with the building_floors and
     * building_floors_no array resources, which are read at indexes up to 12, so each needs at
     * least 13 entries.
     */
    private final boolean[] selectedFloors = new boolean[13];

    private PickupDropoffPointsAdapter addressesAdapter;
    /**
     * Holds the customer's saved addresses from the server; it is passed to SelectAddressActivity
     * and searched by id when that activity returns.
     */
    private final List<AddressModel> addressesList = new ArrayList<>();

    public static PickupDropoffFragment newPickupInstance() {
        return newInstance(TYPE_PICKUP);
    }

    public static PickupDropoffFragment newDropoffInstance() {
        return newInstance(TYPE_DROPOFF);
    }

    /**
     * Stores the side in the arguments rather than a field so that it survives fragment
     * recreation; setUp reads it back.
     */
    private static PickupDropoffFragment newInstance(int type) {
        PickupDropoffFragment fragment = new PickupDropoffFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields, which stay null until this runs; setUp and checkUser depend on
        // them.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        return inflater.inflate(R.layout.fragment_pickup_dropoff, container, false);
    }

    @Override
    protected void setUp(View view) {
        binding = FragmentPickupDropoffBinding.bind(view);

        Bundle args = getArguments();
        // Without arguments the fragment stops here: no adapter, no listeners and no server check
        // are set up.
        if (args == null) {
            showToast(R.string.err_unknown);
            return;
        }

        type = args.getInt(EXTRA_TYPE, TYPE_PICKUP);
        addressesAdapter = new PickupDropoffPointsAdapter(requireContext());
        // With saved addresses on hand, the user first chooses among them in
        // SelectAddressActivity; with none, the map picker opens directly for the tapped row.
        addressesAdapter.setOnItemClickListener((position, address) -> {
            if (addressesList.size() > 0) {
                // Copied into an ArrayList because putParcelableArrayListExtra accepts only that
                // type.
                ArrayList<AddressModel> list = new ArrayList<>(addressesList.size());
                list.addAll(addressesList);

                Intent intent = new Intent(requireContext(), SelectAddressActivity.class);
                intent.putParcelableArrayListExtra("list", list);
                intent.putExtra("index", position);
                intent.putExtra(EXTRA_TYPE, type);
                selectAddressLauncher.launch(intent);
            } else {
                openChangeAddressActivity(position, type);
            }
        });

        // Fills countriesList and citiesList, which the city picker and the getCity and validate
        // lookups need.
        loadData();

        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_divider));
        itemDecoration.setDividerColor(ContextCompat.getColor(requireContext(), R.color.colorEditTextBorder));

        binding.addressesList.addItemDecoration(itemDecoration);
        binding.addressesList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.addressesList.setAdapter(addressesAdapter);
        binding.city.setOnClickListener(v -> openCitySelectionActivity());
        binding.labourSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updateLabourLayout(isChecked));
        binding.noOfLabours.setOnClickListener(v -> openNoOfLaboursDialog());
        binding.buildingFloors.setOnClickListener(v -> openBuildingFloorsDialog());

        // Must come after the adapter is built, since it sets the adapter's maximum point count
        // and its first placeholder row.
        updateLayout();
        checkUser();
    }

    /**
     * Takes the maximum number of points for this side from the cached splash preferences and adds
     * one placeholder row labelled for that side. Both sides are prefilled with the logged-in
     * customer's name and phone.
     */
    private void updateLayout() {
        if (type == TYPE_DROPOFF) {
            addressesAdapter.setMaxPoints(preferencesHelper.getSplashDataResult().getPrefs().getDropoffs());
            addressesAdapter.addPlaceHolder(getResources().getString(R.string.label_select_daddress));

            binding.cityLabel.setText(R.string.dropoff_city_text);
            binding.city.setHint(R.string.dropoff_city_hint);
            binding.addressesLabel.setText(R.string.text_drop_off_address);
            binding.buildingFloors.setHint(R.string.select_unloading_floors);
            binding.fullNameLabel.setText(R.string.receiver_name);
            binding.phoneNumberLabel.setText(R.string.receiver_phone_number);
        } else {
            addressesAdapter.setMaxPoints(preferencesHelper.getSplashDataResult().getPrefs().getPickups());
            addressesAdapter.addPlaceHolder(getResources().getString(R.string.pickup_address_hint));

            binding.cityLabel.setText(R.string.pickup_city_text);
            binding.city.setHint(R.string.pickup_city_hint);
            binding.addressesLabel.setText(R.string.text_pick_up_address);
            binding.buildingFloors.setHint(R.string.select_loading_floors);
            binding.fullNameLabel.setText(R.string.sender_name);
            binding.phoneNumberLabel.setText(R.string.sender_phone_number);
        }

        binding.fullName.setText(preferencesHelper.getLoggedInCustomer().getFullName());
        binding.phoneNumber.setPhoneNumber(preferencesHelper.getLoggedInCustomer().getPhoneNumber());
    }

    private void updateLabourLayout(boolean isLabourEnabled) {
        if (isLabourEnabled) binding.labourLayout.setVisibility(View.VISIBLE);
        else binding.labourLayout.setVisibility(View.GONE);
    }

    private void openNoOfLaboursDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        dialogBuilder.setTitle(R.string.no_of_labours);
        // which indexes the same array that supplies the items, so the field shows the chosen
        // entry; getNoOfLaborers later parses that text as an int.
        dialogBuilder.setItems(R.array.no_of_labours, (dialog, which) -> {
            String[] labourCounts = getResources().getStringArray(R.array.no_of_labours);
            binding.noOfLabours.setText(labourCounts[which]);
        });
        dialogBuilder.show();
    }

    private void openBuildingFloorsDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        // Not cancelable, so the dialog closes only through OK or Cancel, and Cancel discards the
        // copy.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(type == TYPE_PICKUP ? R.string.select_loading_floors : R.string.select_unloading_floors);
        // Ticks are written into a copy as they happen and reach selectedFloors only on OK. That
        // array preselects the items the next time the dialog opens.
        final boolean[] checkedFloors = selectedFloors.clone();
        dialogBuilder.setMultiChoiceItems(R.array.building_floors, checkedFloors, (dialog, which, isChecked) -> checkedFloors[which] = isChecked);
        dialogBuilder.setPositiveButton(R.string.label_ok, (dialog, which) -> {
            System.arraycopy(checkedFloors, 0, selectedFloors, 0, selectedFloors.length);
            String[] floors = getResources().getStringArray(R.array.building_floors);

            int count = 0;
            StringBuilder floorsBuilder = new StringBuilder();
            for (int i = 0; i < selectedFloors.length; i++) {
                if (selectedFloors[i]) {
                    count++;

                    if (floorsBuilder.length() > 0) {
                        floorsBuilder.append(", ");
                    }

                    floorsBuilder.append(floors[i]);
                }
            }

            binding.buildingFloors.setText(floorsBuilder.toString());

            // The cargo-lift checkbox is hidden only when exactly one item is ticked and it is
            // index 1. Ticks at indexes 1 and 3 give count 2, so it shows; with no ticks count is
            // 0 and it shows while the floors text stays empty.
            if (count == 1 && selectedFloors[1]) {
                binding.hasCargoLift.setVisibility(View.GONE);
            } else {
                binding.hasCargoLift.setVisibility(View.VISIBLE);
            }
        });
        dialogBuilder.setNegativeButton(R.string.label_cancel, (dialog, which) -> dialog.dismiss());
        dialogBuilder.show();
    }

    private void openCitySelectionActivity() {
        // Restarts the click-stream order timer each time the city picker opens.
        startOrderTimeCalculation();

        CitySelectionActivity.CityType cityType = (type == TYPE_PICKUP) ? CitySelectionActivity.CityType.PICKUP :
                CitySelectionActivity.CityType.DROPOFF;

        ArrayList<Country> list = new ArrayList<>(countriesList);
        Intent intent = CitySelectionActivity.newIntent(requireContext(), list, cityId, cityType);
        citySelectionLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so that registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> citySelectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A picker closed without data changes nothing and leaves the keyboard as it is.
                if (result.getData() == null) return;

                Intent data = result.getData();

                City city = data.getParcelableExtra("city");
                String isoCode = data.getStringExtra("iso_code");

                if (city != null) {
                    // The side comes back as an enum ordinal; a missing extra gives ordinal 0.
                    // Only a pickup city in a different country broadcasts clear_vehicle.
                    CitySelectionActivity.CityType cityType = CitySelectionActivity.CityType.values()[data.getIntExtra("city_type", 0)];
                    if (cityType == CitySelectionActivity.CityType.PICKUP) {
                        if (!countryIsoCode.equals(isoCode)) {
                            fireClearVehicleEvent();
                        }
                    }

                    countryIsoCode = isoCode;
                    this.city = city;
                    cityId = city.getCityId();
                    cityName = this.city.getName();
                    binding.city.setText(cityName);

                    // A new city drops the stored coordinates and asks the adapter to refresh its
                    // points.
                    latitude = 0;
                    longitude = 0;
                    addressesAdapter.refresh();
                }

                hideKeyboard();
            }
    );

    private void openChangeAddressActivity(int index, int type) {
        // The map needs a city for its starting coordinates, so it is refused until a city name is
        // set.
        if (TextUtils.isEmpty(cityName)) {
            showDialog(R.string.msg_select_city_first);
            return;
        }

        Intent intent = new Intent(requireContext(), MapAddressSelectionActivity.class);
        intent.putExtra("lat", city.getLatitude());
        intent.putExtra("lng", city.getLongitude());
        intent.putExtra("tag", "address");
        intent.putExtra("city", city);
        intent.putExtra("iso_code", countryIsoCode);
        intent.putExtra("index", index);
        intent.putExtra(EXTRA_TYPE, type);

        selectAddressFromMapLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> selectAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() == null) return;

                Intent data = result.getData();
                int index = data.getIntExtra("index", -1);
                int addressId = data.getIntExtra("id", -1);
                // Shadows the type field with the side sent back by the activity.
                int type = data.getIntExtra(EXTRA_TYPE, TYPE_PICKUP);

                // A non-negative id means a saved address was chosen; otherwise the map picker
                // opens for the same row.
                if (addressId > -1) {
                    AddressModel address = null;

                    for (AddressModel model : addressesList) {
                        if (model.getAddressId() == addressId) {
                            address = model;
                            break;
                        }
                    }

                    // Ids that are not among the loaded saved addresses are ignored.
                    if (address == null) return;

                    // For pickup rows after the first, once a city is set, a saved address must
                    // lie in that city. With current city 5, choosing an address in city 7 for row
                    // 1 shows the message and changes nothing.
                    if (index > 0 && type == TYPE_PICKUP && city.getCityId() != 0 && city.getCityId() != address.getCity()) {
                        showDialog(getString(R.string.msg_address_not_in_city, city.getName()));
                        return;
                    }

                    if (index > -1) {
                        PickupDropoffPoint point = addressesAdapter.getItem(index);
                        point.setAddress(address.getAddress());
                        point.setLatitude(address.getLatitude());
                        point.setLongitude(address.getLongitude());
                        point.setAddressId(address.getAddressId());
                        point.setPlasceHolder(false);
                        addressesAdapter.notifyDataSetChanged();
                    }

                    // getCity returns null for city ids outside the serviced countries; the
                    // current city is then kept.
                    City city = getCity(address.getCity());
                    // Only the first point sets the city, so choosing its saved address can switch
                    // this side's city and country.
                    if (city != null && index == 0) {
                        startOrderTimeCalculation();

                        if (type == TYPE_PICKUP) {
                            if (!countryIsoCode.equals(city.getCountryIsoCode())) {
                                fireClearVehicleEvent();
                            }
                        }

                        // Toasts only when a real city was already set and the address moves it to
                        // another.
                        if (cityId > 0 && cityId != city.getCityId()) {
                            showToast(R.string.msg_city_updated);
                        }

                        countryIsoCode = city.getCountryIsoCode();
                        this.city = city;
                        cityId = city.getCityId();
                        cityName = this.city.getName();
                        binding.city.setText(cityName);
                    }

                    latitude = address.getLatitude();
                    longitude = address.getLongitude();
                } else {
                    openChangeAddressActivity(index, type);
                }
            }
    );

    /**
     * Map results set addressId to 0, which marks a free location rather than a saved address;
     * validateAddresses skips id 0 in its duplicate-id check.
     */
    ActivityResultLauncher<Intent> selectAddressFromMapLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() == null) return;

                Intent data = result.getData();
                int index = data.getIntExtra("index", -1);
                String address = data.getStringExtra("address");
                double lat = data.getDoubleExtra("lat", 0);
                double lng = data.getDoubleExtra("lng", 0);

                if (index > -1) {
                    PickupDropoffPoint point = addressesAdapter.getItem(index);
                    point.setAddressId(0);
                    point.setAddress(address);
                    point.setLatitude(lat);
                    point.setLongitude(lng);
                    point.setPlasceHolder(false);
                    addressesAdapter.notifyDataSetChanged();

                    // These copy the chosen point's coordinates into the fields, matching what the
                    // saved-address path stores.
                    latitude = point.getLatitude();
                    longitude = point.getLongitude();
                }

                hideKeyboard();
            }
    );

    /**
     * Casts the application to LogisticsApp, so the host activity must belong to that application
     * class.
     */
    private void startOrderTimeCalculation() {
        ((LogisticsApp) requireActivity().getApplication())
                .getClickStreamHelper()
                .startOrderTimeCalculation();
    }

    /**
     * Sends a local broadcast within the app process; receivers listening for clear_vehicle act on
     * it.
     */
    private void fireClearVehicleEvent() {
        LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(new Intent("clear_vehicle"));
    }

    /**
     * Keeps only countries that have service, along with their cities. Entries are appended
     * without clearing, so each call adds to what is already there.
     */
    private void loadData() {
        for (Country country : preferencesHelper.getSplashDataResult().getCountries()) {
            if (country.hasService()) {
                countriesList.add(country);
                citiesList.addAll(country.getCities());
            }
        }
    }

    /**
     * Linear search of the serviced cities; returns null when no id matches.
     */
    private City getCity(int cityId) {
        for (City city : citiesList) {
            if (city.getCityId() == cityId) {
                return city;
            }
        }
        return null;
    }

    /**
     * Shows progress and asks the server about this customer for this side. Status 1 loads the
     * user and addresses, status 0 clears an earlier user, and any other status shows the server
     * message. Parse errors are printed; each outcome, network errors included, hides the progress
     * bar.
     */
    private void checkUser() {
        binding.progressBar.setVisibility(View.VISIBLE);

        Customer customer = preferencesHelper.getLoggedInCustomer();
        addToDisposable(networkHelper
                .checkUserOnline(customer.getCustomerId(), customer.getPhoneNumber(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try {
                        JSONObject resultObj = new JSONObject(responseBody.toString());
                        int status = jsonParseUtils.getStatus(resultObj);
                        String msg = jsonParseUtils.getResponse(resultObj);

                        if (status == 1) {
                            hideKeyboard();

                            updatePickupInfo(resultObj);
                        } else if (status == 0) {
                            updatePickupInfo(null);
                        } else {
                            showDialog(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    binding.progressBar.setVisibility(View.GONE);
                }, throwable -> binding.progressBar.setVisibility(View.GONE)));
    }

    /**
     * A reply object sets userId, replaces the saved addresses only when the new list is
     * non-empty, and clears the city. A null reply clears addresses and city only when a user was
     * previously loaded; otherwise nothing changes.
     */
    private void updatePickupInfo(JSONObject json) throws JSONException {
        if (json != null) {
            userId = jsonParseUtils.getUser(json).getId();
            List<AddressModel> list = jsonParseUtils.getUserAddresses(json);

            if (list.size() > 0) {
                addressesList.clear();
                addressesList.addAll(list);
            }

            clearCityData();
        } else if (userId != 0) {
            clearAddressData();
            clearCityData();

            userId = 0;
        }
    }

    /**
     * Returns to the no-city state: an empty City, id minus one and a blank field.
     */
    private void clearCityData() {
        city = new City();

        cityId = -1;
        cityName = "";
        binding.city.setText(cityName);
    }

    private void clearAddressData() {
        addressesList.clear();
        addressesAdapter.refresh();
    }

    /**
     * Checks phone, name, city, first point, duplicates and labour in that order and stops at the
     * first failure with a dialog. The city text is trimmed and compared to citiesList ignoring
     * case, so text "  abc " matches a city named "ABC"; no match leaves cityId 0 and fails.
     */
    public boolean validatePickup(List<PickupDropoffPoint> dropoffs) {
        if (!binding.phoneNumber.validateNumber()) {
            showDialog(getString(R.string.msg_e_invalid_phone));
            return false;
        }

        if (getFullName().isEmpty()) {
            showDialog(R.string.msg_invalid_full_name);
            return false;
        }

        // Overwrites cityId and cityName, so getCityId afterwards returns the id matched here.
        cityId = 0;
        cityName = binding.city.getText().toString().trim();
        for (City city : citiesList) {
            if (city.getName().equalsIgnoreCase(cityName)) {
                cityId = city.getCityId();
                break;
            }
        }

        if (cityId < 1) {
            showDialog(R.string.msg_invalid_pickup_city);
            return false;
        }

        // A placeholder in the first row means no pickup address was chosen.
        PickupDropoffPoint point = addressesAdapter.getItem(0);
        if (point.isPlasceHolder()) {
            showDialog(R.string.msg_invalid_pickup_address);
            return false;
        }

        List<PickupDropoffPoint> pickups = addressesAdapter.getItems();
        if (!validateAddresses(pickups, dropoffs)) {
            return false;
        }

        return validateLabours();
    }

    public boolean validateDropoff(List<PickupDropoffPoint> pickups) {
        if (!binding.phoneNumber.validateNumber()) {
            showDialog(getString(R.string.msg_e_invalid_phone));
            return false;
        }

        if (getFullName().isEmpty()) {
            showDialog(R.string.msg_invalid_full_name);
            return false;
        }

        cityId = 0;
        cityName = binding.city.getText().toString().trim();
        for (City city : citiesList) {
            if (city.getName().equalsIgnoreCase(cityName)) {
                cityId = city.getCityId();
                break;
            }
        }

        if (cityName.isEmpty()) {
            showDialog(R.string.msg_invalid_dropoff_city);
            return false;
        }

        PickupDropoffPoint point = addressesAdapter.getItem(0);
        if (point.isPlasceHolder()) {
            showDialog(R.string.msg_invalid_dropoff_address);
            return false;
        }

        List<PickupDropoffPoint> dropoffs = addressesAdapter.getItems();
        if (!validateAddresses(pickups, dropoffs)) {
            return false;
        }

        return validateLabours();
    }

    /**
     * Passes when either list is empty. Otherwise pickups and dropoffs are joined and any repeated
     * non-zero address id or repeated address text fails, within one side as well as across them.
     * Pickup id 12 and dropoff id 12 fail; two map points with id 0 but the same text fail on the
     * text check.
     */
    private boolean validateAddresses(List<PickupDropoffPoint> pickups, List<PickupDropoffPoint> dropoffs) {
        if (pickups.size() > 0 && dropoffs.size() > 0) {
            List<PickupDropoffPoint> addresses = new ArrayList<>();

            addresses.addAll(pickups);
            addresses.addAll(dropoffs);

            HashSet<Integer> ids = new HashSet<>();
            HashSet<String> strings = new HashSet<>();

            boolean isOk = true;
            for (PickupDropoffPoint address : addresses) {
                if (address.getAddressId() != 0 && !ids.add(address.getAddressId())) {
                    isOk = false;
                    break;
                }

                if (!strings.add(address.getAddress())) {
                    isOk = false;
                    break;
                }

                strings.add(address.getAddress());
            }

            if (!isOk) {
                showDialog(R.string.err_msg_same_pickup_dropoff);
            }

            return isOk;
        }

        return true;
    }

    /**
     * Count and floors are required only while the labour switch is on.
     */
    private boolean validateLabours() {
        if (binding.labourSwitch.isChecked()) {
            if (binding.noOfLabours.getText().toString().isEmpty()) {
                showDialog(R.string.msg_invalid_no_of_labours);
                return false;
            }

            if (binding.buildingFloors.getText().toString().isEmpty()) {
                showDialog(R.string.msg_invalid_building_floors);
                return false;
            }
        }

        return true;
    }

    public int getUserId() {
        return userId;
    }

    public String getFullName() {
        // Throws NullPointerException if the field's text is null.
        return Objects.requireNonNull(binding.fullName.getText()).toString().trim();
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getCountryId() {
        return city.getCountryId();
    }

    public String getPhoneNumber() {
        return binding.phoneNumber.getPhoneNumber();
    }

    /**
     * Passes each row to the adapter's getLocality with the current city name, then returns the
     * trimmed area of the first point.
     */
    public String getLocalities() {
        for (int i = 0; i < addressesAdapter.getItemCount(); i++) {
            addressesAdapter.getLocality(i, cityName);
        }

        PickupDropoffPoint point = addressesAdapter.getItem(0);
        return point.getArea().trim();
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Reads the first point, not the latitude field.
     */
    public double getLatitude() {
        PickupDropoffPoint point = addressesAdapter.getItem(0);
        return point.getLatitude();
    }

    public double getLongitude() {
        PickupDropoffPoint point = addressesAdapter.getItem(0);
        return point.getLongitude();
    }

    public int getAddressId() {
        PickupDropoffPoint point = addressesAdapter.getItem(0);
        return point.getAddressId();
    }

    public String getAddress() {
        PickupDropoffPoint point = addressesAdapter.getItem(0);
        return point.getAddress();
    }

    public int getNoOfAddresses() {
        return addressesAdapter.getItems().size();
    }

    public List<PickupDropoffPoint> getAddresses() {
        // Returns an empty list until setUp has built the adapter.
        return addressesAdapter != null ? addressesAdapter.getItems() : Collections.emptyList();
    }

    public int getNoOfLaborers() {
        String labourString = binding.noOfLabours.getText().toString();
        if (labourString.isEmpty()) return 0;

        // Throws NumberFormatException if the chosen entry is not a plain integer.
        return Integer.parseInt(labourString);
    }

    /**
     * Turns the ticks into numbers from building_floors_no rather than the display labels. Ticks
     * at indexes 0 and 2 give that array's values at 0 and 2, joined with a comma and a space.
     */
    public String getBuildingFloors() {
        int[] floorsIndex = requireContext().getResources().getIntArray(R.array.building_floors_no);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedFloors.length; i++) {
            if (selectedFloors[i]) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(floorsIndex[i]);
            }
        }

        return builder.toString().trim();
    }

    public boolean hasCargoLift() {
        return binding.hasCargoLift.isChecked();
    }

    public boolean isLabourRequired() {
        return binding.labourSwitch.isChecked();
    }

    public BookingPointLabourInfo getLabourInfo() {
        return new BookingPointLabourInfo(getNoOfLaborers(), getBuildingFloors(), hasCargoLift());
    }
}
