/*
 * A card view that collects a contact phone number, a full name, a pickup and a dropoff city, and
 * lists of pickup and dropoff points shown by two PickupDropoffPointsAdapter instances. Taps on
 * the city labels and address rows start picker activities through the host fragment with request
 * codes 107 (city), 108 (saved address) and 105 (map). The results reach this view through
 * onActivityResult, which updates the city fields, the adapter rows and the last chosen
 * coordinates for that side. Callers chain initialize, withFragment and setCountriesList before
 * the user interacts. validate and most getters read only the first row of each adapter.
 */
package com.obreren.logistics.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AddressModel;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;
import com.obreren.logistics.ui.activities.CitySelectionActivity;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity;
import com.obreren.logistics.ui.activities.SelectAddressActivity;
import com.obreren.logistics.ui.adapters.PickupDropoffPointsAdapter;
import com.obreren.logistics.ui.fragments.BaseFragment;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.ItemDividerDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LoadingUnloadingPointsWidget extends MaterialCardView {

    /**
     * Sent as the "type" extra to the address pickers and read back from their results to decide
     * which adapter row is updated.
     */
    public static final int VIEW_TYPE_PICKUP = 1;
    public static final int VIEW_TYPE_DROPOFF = 2;

    private PhoneNumberEditText phoneNumberEditText;
    private EditText fullNameEditText;
    private TextView pickupCityTextView;
    private TextView noOfLabourLabelTextView;
    private EditText noOfLabourEditText;
    private TextView dropoffCityTextView;
    private RecyclerView pickupAddressesList;
    private RecyclerView dropoffAddressesList;

    private PhoneNumberCallback callback;
    private PickupDropoffPointsAdapter pickupAdapter;
    private PickupDropoffPointsAdapter dropoffAdapter;

    private Context mContext;
    private BaseFragment fragment;

    /**
     * A value of -1 means no city has been chosen yet, and clearCityData restores it. validate
     * overwrites it with 0 or with the id of the city whose name matches the label.
     */
    private int pickupCityId = -1;
    private int dropoffCityId = -1;
    private String pickupCityName = "";
    private String dropoffCityName = "";
    /**
     * Compared with the ISO code of a newly chosen pickup city, so that a change of country
     * broadcasts "clear_vehicle"; dropoff has no such check.
     */
    private String pickupCountryCode = "";
    private String dropoffCountryCode = "";
    /**
     * Copied into the static AppConstants.VIEW_TYPE before each picker is launched, and stored as
     * the phone field's tag during init.
     */
    private int viewType;
    /**
     * Starts as an empty City rather than null, so the country getters and
     * openChangeAddressActivity can read it before any selection.
     */
    private City pickupCity = new City();
    private City dropoffCity = new City();
    /**
     * Coordinates of the last point chosen on each side, where 0 means none.
     * openChangeAddressActivity opens the map there, and a new city resets them to 0 so the map
     * opens at the city instead.
     */
    double pLatitude = 0d;
    double pLongitude = 0d;
    double dLatitude = 0d;
    double dLongitude = 0d;

    /**
     * Filled only by setCountriesList, and passed as a copy to the city picker.
     */
    private final List<Country> countriesList = new ArrayList<>();
    /**
     * All cities of all loaded countries. validate matches labels against it by name and getCity
     * looks cities up in it by id.
     */
    private final List<City> citiesList = new ArrayList<>();
    /**
     * Saved addresses. While it is non-empty, tapping a row opens the saved-address list; while
     * empty, the row goes straight to the map picker.
     */
    private final List<AddressModel> addressList = new ArrayList<>();
    private boolean isRtl = false;

    public LoadingUnloadingPointsWidget(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public LoadingUnloadingPointsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingUnloadingPointsWidget(@NonNull Context context, @Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The layout must be inflated into this card before the findViewById calls below, or they
     * would return null.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        mContext = context;

        inflate(mContext, R.layout.widget_loading_unloading_points, this);

        phoneNumberEditText = findViewById(R.id.phone_number_input);
        fullNameEditText = findViewById(R.id.full_name);
        pickupCityTextView = findViewById(R.id.pickup_city);
        dropoffCityTextView = findViewById(R.id.dropoff_city);
        noOfLabourLabelTextView = findViewById(R.id.no_of_labor_label);
        noOfLabourEditText = findViewById(R.id.no_of_labour);
        pickupAddressesList = findViewById(R.id.pickup_addresses_list);
        dropoffAddressesList = findViewById(R.id.dropoff_addresses_list);
        pickupAdapter = new PickupDropoffPointsAdapter(mContext);
        // A copy of the saved addresses travels in the intent together with the tapped row index
        // and the side. The picker's answer comes back as request 108.
        pickupAdapter.setOnItemClickListener((index, item) -> {
            if (addressList.size() > 0) {
                ArrayList<AddressModel> list = new ArrayList<>(addressList.size());
                list.addAll(addressList);
                Intent i = new Intent(mContext, SelectAddressActivity.class);
                i.putParcelableArrayListExtra("list", list);
                i.putExtra("index", index);
                i.putExtra("type", VIEW_TYPE_PICKUP);
                AppConstants.VIEW_TYPE = viewType;
                fragment.startActivityForResult(i, 108);
            } else {
                openChangeAddressActivity(index, VIEW_TYPE_PICKUP);
            }
        });

        dropoffAdapter = new PickupDropoffPointsAdapter(mContext);
        dropoffAdapter.setOnItemClickListener((index, item) -> {
            if (addressList.size() > 0) {
                ArrayList<AddressModel> list = new ArrayList<>(addressList.size());
                list.addAll(addressList);
                Intent i = new Intent(mContext, SelectAddressActivity.class);
                i.putParcelableArrayListExtra("list", list);
                i.putExtra("index", index);
                i.putExtra("type", VIEW_TYPE_DROPOFF);
                AppConstants.VIEW_TYPE = viewType;
                fragment.startActivityForResult(i, 108);
            } else {
                openChangeAddressActivity(index, VIEW_TYPE_DROPOFF);
            }
        });

        // One divider instance is shared by both lists, so its drawable and colour apply to pickup
        // and dropoff rows alike.
        ItemDividerDecoration divider = new ItemDividerDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.bg_item_divider));
        divider.setDividerColor(ContextCompat.getColor(mContext,
                R.color.colorEditTextBorder));

        pickupAddressesList.addItemDecoration(divider);
        pickupAddressesList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        pickupAddressesList.setAdapter(pickupAdapter);

        dropoffAddressesList.addItemDecoration(divider);
        dropoffAddressesList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        dropoffAddressesList.setAdapter(dropoffAdapter);

        // The callback hears only about numbers the phone field reports as valid; invalid numbers
        // are dropped silently.
        phoneNumberEditText.setPhoneNumberValidationListener(valid -> {
            if (valid && callback != null) {
                callback.onValidNumber(getPhoneNumber());
            }
        });

        // Does nothing until withFragment has been called. The current city id is passed so the
        // picker can mark it, and the chosen city returns as request 107.
        pickupCityTextView.setOnClickListener(view -> {
            if (fragment != null) {
                startOrderTimeCalculation();
                ArrayList<Country> list = new ArrayList<>(countriesList);
                AppConstants.VIEW_TYPE = viewType;
                Intent i = CitySelectionActivity.newIntent(mContext, list,
                        pickupCityId, CitySelectionActivity.CityType.PICKUP);

                fragment.startActivityForResult(i, 107);
            }
        });

        dropoffCityTextView.setOnClickListener(view -> {
            if (fragment != null) {
                startOrderTimeCalculation();
                ArrayList<Country> list = new ArrayList<>(countriesList);
                AppConstants.VIEW_TYPE = viewType;
                Intent i = CitySelectionActivity.newIntent(mContext, list,
                        dropoffCityId, CitySelectionActivity.CityType.DROPOFF);

                fragment.startActivityForResult(i, 107);
            }
        });

        phoneNumberEditText.setTag(viewType);

        // Layout direction is only settled once the view is laid out, so RTL is read on the first
        // pre-draw. The listener removes itself first so it runs once, and returning true lets
        // that frame draw.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                isRtl = ViewCompat.getLayoutDirection(LoadingUnloadingPointsWidget.this) == ViewCompat.LAYOUT_DIRECTION_RTL;
                pickupAdapter.setRtl(isRtl);
                pickupAdapter.notifyDataSetChanged();
                dropoffAdapter.setRtl(isRtl);
                dropoffAdapter.notifyDataSetChanged();
                return true;
            }
        });

    }

    /**
     * The ISO code is upper-cased with Locale.ROOT so the device locale cannot change letters such
     * as "i". Each adapter gets its limit before its hint placeholder row is added. Returns this
     * for chaining.
     */
    public LoadingUnloadingPointsWidget initialize(int maxPickupPoints, int maxDropoffPoints,
                                 @NonNull String defaultCountryCode, PhoneNumberCallback callback) {
        phoneNumberEditText.setCountryISOCode(defaultCountryCode.toUpperCase(Locale.ROOT));
        pickupAdapter.setMaxPoints(maxPickupPoints);
        pickupAdapter.addPlaceHolder(getResources().getString(R.string.pickup_address_hint));

        dropoffAdapter.setMaxPoints(maxDropoffPoints);
        dropoffAdapter.addPlaceHolder(getResources().getString(R.string.label_select_daddress));

        this.callback = callback;
        return this;
    }

    /**
     * Pickers are launched through this fragment, so their results arrive at that fragment, which
     * passes them on to onActivityResult. Clicks must not happen before it is set.
     */
    public LoadingUnloadingPointsWidget withFragment(BaseFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * Refuses with a dialog until a city is chosen for that side. The map then centres on the last
     * point picked for the side, or on the city when none exists. For example, right after a
     * pickup city is chosen pLatitude is 0, so the map opens at pickupCity's coordinates. Only the
     * latitude is tested for 0.
     */
    private void openChangeAddressActivity(int index, int type) {

        String city = "";
        if (type == VIEW_TYPE_PICKUP) {
            city = pickupCityName;
        } else {
            city = dropoffCityName;
        }
        if (TextUtils.isEmpty(city)) {
            showDialog(R.string.msg_select_city_first);
            return;
        }

        if (fragment != null) {

            double lat = 0d;
            double lng = 0d;
            City city1 = new City();
            String iso = "";
            if (type == VIEW_TYPE_PICKUP) {
                lat = pLatitude;
                if (lat == 0) {
                    lat = pickupCity.getLatitude();
                    lng = pickupCity.getLongitude();
                } else {
                    lng = pLongitude;
                }
                city1 = pickupCity;
                iso = pickupCountryCode;
            } else {
                lat = dLatitude;
                if (lat == 0) {
                    lat = dropoffCity.getLatitude();
                    lng = dropoffCity.getLongitude();
                } else {
                    lng = dLongitude;
                }
                city1 = dropoffCity;
                iso = dropoffCountryCode;
            }

            Intent i = new Intent(mContext, MapAddressSelectionActivity.class);
            i.putExtra("lat", lat);
            i.putExtra("lng", lng);
            i.putExtra("tag", "address");
            i.putExtra("city", city1);
            i.putExtra("iso_code", iso);
            i.putExtra("index", index);
            i.putExtra("type", type);
            AppConstants.VIEW_TYPE = viewType;
            fragment.startActivityForResult(i, 105);
        }
    }

    /**
     * Results other than RESULT_OK, or results without data, are ignored. The row index defaults
     * to -1 when the picker sent none, and every branch then skips changing adapter rows.
     */
    public void onActivityResult(int request, int result, Intent data) {
        if (result == Activity.RESULT_OK && data != null) {

            int index = data.getIntExtra("index", -1);
            switch (request) {
                case 107:
                    City city = data.getParcelableExtra("city");
                    String iso = data.getStringExtra("iso_code");
                    if (city != null) {
                        CitySelectionActivity.CityType cityType =
                                CitySelectionActivity.CityType.values()[data.getIntExtra("city_type", 0)];

                        switch (cityType) {
                            case PICKUP:
                                // A null iso also counts as a change here, because equals(null) is
                                // false, so the event fires.
                                if (!pickupCountryCode.equals(iso)) {
                                    fireClearVehicleEvent();
                                }
                                pickupCountryCode = iso;
                                pickupCity = city;
                                pickupCityId = city.getCityId();
                                pickupCityName = pickupCity.getName();
                                pickupCityTextView.setText(pickupCityName);
                                // Zeroing the coordinates makes the next map picker open at the
                                // new city rather than at a point in the old one.
                                pLatitude = 0;
                                pLongitude = 0;
                                pickupAdapter.refresh();
                                break;

                            case DROPOFF:
                                dropoffCountryCode = iso;
                                dropoffCity = city;
                                dropoffCityId = city.getCityId();
                                dropoffCityName = dropoffCity.getName();
                                dropoffCityTextView.setText(dropoffCityName);
                                dLatitude = 0;
                                dLongitude = 0;
                                dropoffAdapter.refresh();
                                break;
                            default:
                                break;
                        }
                    }

                    // Runs even when no city came back, so the fragment must be set.
                    fragment.hideKeyboard();
                    break;
                case 106:
                    phoneNumberEditText.setCountryDialingCode(data.getStringExtra("code"));
                    break;
                case 105:
                    // The row keeps the map's text and coordinates. Address id 0 marks it as not a
                    // saved address, and the duplicate check in validate relies on that. Clearing
                    // the placeholder flag is what lets validate accept row 0.
                    int type1 = data.getIntExtra("type", VIEW_TYPE_PICKUP);
                    String address = data.getStringExtra("address");
                    double lat = data.getDoubleExtra("lat", 0d);
                    double lng = data.getDoubleExtra("lng", 0d);
                    if (index > -1) {
                        if (type1 == VIEW_TYPE_PICKUP) {
                            PickupDropoffPoint item = pickupAdapter.getItem(index);
                            item.setAddressId(0);
                            item.setAddress(address);
                            item.setLatitude(lat);
                            item.setLongitude(lng);
                            item.setPlasceHolder(false);
                            pickupAdapter.notifyDataSetChanged();

                            pLatitude = item.getLatitude();
                            pLongitude = item.getLongitude();
                        } else {
                            PickupDropoffPoint item = dropoffAdapter.getItem(index);
                            item.setAddressId(0);
                            item.setAddress(address);
                            item.setLatitude(lat);
                            item.setLongitude(lng);
                            item.setPlasceHolder(false);
                            dropoffAdapter.notifyDataSetChanged();

                            dLatitude = item.getLatitude();
                            dLongitude = item.getLongitude();
                        }
                    }
                    fragment.hideKeyboard();
                    break;
                // An id of -1 means no saved address was chosen, so the same row falls through to
                // the map picker. Otherwise the first saved address with that id is applied, and
                // if none matches no row changes.
                case 108:
                    int id = data.getIntExtra("id", -1);
                    int type = data.getIntExtra("type", VIEW_TYPE_PICKUP);
                    if (id > -1) {
                        for (AddressModel address1 : addressList) {
                            if (address1.getAddressId() == id) {
                                // Only rows after the first must lie in the side's current city,
                                // unless that city's id is 0. A mismatch shows a dialog and
                                // returns, skipping hideKeyboard. For example, with pickup city 5,
                                // a saved address in city 7 is refused for row 1 but accepted for
                                // row 0.
                                if (index > 0) {
                                    if (type == VIEW_TYPE_PICKUP && pickupCity.getCityId() != 0 &&
                                            pickupCity.getCityId() != address1.getCity()) {
                                        showDialog(fragment.getString(R.string.msg_address_not_in_city,
                                                pickupCity.getName()));
                                        return;
                                    } else if (type == VIEW_TYPE_DROPOFF && dropoffCity.getCityId() != 0 &&
                                            dropoffCity.getCityId() != address1.getCity()) {
                                        showDialog(fragment.getString(R.string.msg_address_not_in_city,
                                                dropoffCity.getName()));
                                        return;
                                    }
                                }

                                if (index > -1) {
                                    if (type == VIEW_TYPE_PICKUP) {
                                        PickupDropoffPoint item = pickupAdapter.getItem(index);
                                        item.setAddress(address1.getAddress());
                                        item.setLatitude(address1.getLatitude());
                                        item.setLongitude(address1.getLongitude());
                                        item.setAddressId(address1.getAddressId());
                                        item.setPlasceHolder(false);
                                        pickupAdapter.notifyDataSetChanged();

                                    } else {
                                        PickupDropoffPoint item = dropoffAdapter.getItem(index);
                                        item.setAddress(address1.getAddress());
                                        item.setLatitude(address1.getLatitude());
                                        item.setLongitude(address1.getLongitude());
                                        item.setAddressId(address1.getAddressId());
                                        item.setPlasceHolder(false);
                                        dropoffAdapter.notifyDataSetChanged();
                                    }
                                }

                                // Row 0 sets the side's city from the address. In the example
                                // above, pickup city 5 becomes city 7 and a toast is shown because
                                // 5 is above 0 and differs. If the address's city is not in
                                // citiesList, the city fields stay unchanged.
                                City addressCity = getCity(address1.getCity());
                                if (addressCity != null && index == 0) {
                                    startOrderTimeCalculation();
                                    if (type == VIEW_TYPE_PICKUP) {
                                        if (pickupCityId > 0 && pickupCityId != addressCity.getCityId()) {
                                            Toast.makeText(fragment.getContext(), R.string.msg_city_updated, Toast.LENGTH_SHORT)
                                                    .show();
                                        }

                                        if (!pickupCountryCode.equals(addressCity.getCountryIsoCode())) {
                                            fireClearVehicleEvent();
                                        }

                                        pickupCountryCode = addressCity.getCountryIsoCode();
                                        pickupCity = addressCity;
                                        pickupCityId = addressCity.getCityId();
                                        pickupCityName = pickupCity.getName();
                                        pickupCityTextView.setText(pickupCityName);
                                    } else {
                                        if (dropoffCityId > 0 && dropoffCityId != addressCity.getCityId()) {
                                            Toast.makeText(fragment.getContext(), R.string.msg_city_updated, Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                        dropoffCountryCode = addressCity.getCountryIsoCode();

                                        dropoffCity = addressCity;
                                        dropoffCityId = addressCity.getCityId();
                                        dropoffCityName = dropoffCity.getName();
                                        dropoffCityTextView.setText(dropoffCityName);
                                    }
                                }

                                // The coordinates are remembered for any row index, so the next
                                // map picker for this side opens at this address.
                                if (type == VIEW_TYPE_PICKUP) {
                                    pLatitude = address1.getLatitude();
                                    pLongitude = address1.getLongitude();
                                } else {
                                    dLatitude = address1.getLatitude();
                                    dLongitude = address1.getLongitude();
                                }
                                break;
                            }
                        }
                    } else {
                        openChangeAddressActivity(index, type);
                    }

                    fragment.hideKeyboard();
                    break;
            }
        }
    }

    /**
     * The broadcast stays within the app process; receivers for the "clear_vehicle" action are
     * registered outside this class.
     */
    private void fireClearVehicleEvent() {
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("clear_vehicle"));
    }

    /**
     * Checks run in order, and the first failure shows a dialog and returns false. Both city ids
     * are recomputed by a case-insensitive match of the label text against citiesList, replacing
     * ids set by the pickers. A pickup label with no match is rejected. A non-empty dropoff label
     * with no match passes with dropoffCityId 0. Row 0 of each adapter must exist.
     */
    public boolean validate() {

        if (!phoneNumberEditText.validateNumber()) {
            showDialog(mContext.getString(R.string.msg_e_invalid_phone));
            return false;
        }

        if (getFullName().isEmpty()) {
            showDialog(R.string.msg_invalid_full_name);
            return false;
        }

        pickupCityId = 0;
        pickupCityName = pickupCityTextView.getText().toString().trim();
        for (City city : citiesList) {
            if (city.getName().equalsIgnoreCase(pickupCityName)) {
                pickupCityId = city.getCityId();
                break;
            }
        }

        if (pickupCityId < 1) {
            showDialog(R.string.msg_invalid_pickup_city);
            return false;
        }

        if (pickupAdapter.getItem(0).isPlasceHolder()) {
            showDialog(R.string.msg_invalid_pickup_address);
            return false;
        }

        dropoffCityId = 0;
        dropoffCityName = dropoffCityTextView.getText().toString().trim();
        for (City city : citiesList) {
            if (city.getName().equalsIgnoreCase(dropoffCityName)) {
                dropoffCityId = city.getCityId();
                break;
            }
        }

        if (dropoffCityName.isEmpty()) {
            showDialog(R.string.msg_invalid_dropoff_city);
            return false;
        }

        if (dropoffAdapter.getItem(0).isPlasceHolder()) {
            showDialog(R.string.msg_invalid_dropoff_address);
            return false;
        }

        if (pickupAdapter.getItemCount() > 0 && dropoffAdapter.getItemCount() > 0) {

            // No saved address id or address text may be used twice across all points
            List<PickupDropoffPoint> allAddresses = new ArrayList<>();
            allAddresses.addAll(pickupAdapter.getItems());
            allAddresses.addAll(dropoffAdapter.getItems());

            Set<Integer> addressIdSet = new HashSet<>();
            Set<String> addressSet = new HashSet<>();

            boolean noSameAddress = true;
            // Map-picked rows have address id 0 and escape the id test, but every row's text is
            // tested. For example, a pickup "Dock 3" with id 4 and a dropoff "Dock 3" with id 0
            // collide on the text set, so the order is refused.
            for (PickupDropoffPoint point : allAddresses) {
                if ((point.getAddressId() != 0 && !addressIdSet.add(point.getAddressId())) ||
                        (!addressSet.add(point.getAddress()))) {
                    noSameAddress = false;
                    break;
                }
                addressSet.add(point.getAddress());
            }

            if (!noSameAddress) {
                showDialog(R.string.err_msg_same_pickup_dropoff);
                // Always false here, because this branch runs only after a duplicate was found.
                return noSameAddress;
            }
        }

        return true;
    }

    public void setPhoneNumber(String number) {
        phoneNumberEditText.setPhoneNumber(number);
    }

    public String getFullName() {
        return fullNameEditText.getText().toString().trim();
    }

    /**
     * A non-empty name locks the field and an empty one leaves it editable; a null argument
     * throws.
     */
    public void setFullName(String s) {
        fullNameEditText.setText(s);
        fullNameEditText.setEnabled(s.isEmpty());
    }

    public int getPickupCityId() {
        return pickupCityId;
    }

    public int getDropoffCityId() {
        return dropoffCityId;
    }

    public String getPickupCityName() {
        return pickupCityName;
    }

    public String getDropoffCityName() {
        return dropoffCityName;
    }

    /**
     * Linear search returning the first city with that id, or null when the countries have not
     * been loaded.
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
     * Reads the code from the City object, not from the pickupCountryCode field.
     */
    public String getPickupCountryCode() {
        return pickupCity.getCountryIsoCode();
    }

    public String getPickupCountryId() {
        return pickupCity.getCountryId();
    }

    public String getDropoffCountryCode() {
        return dropoffCity.getCountryIsoCode();
    }

    public String getDropoffCountryId() {
        return dropoffCity.getCountryId();
    }

    /**
     * This getter and the address and coordinate getters below all describe only row 0 of their
     * adapter.
     */
    public int getPickupAddressId() {
        return pickupAdapter.getItem(0).getAddressId();
    }

    public int getDropoffAddressId() {
        return dropoffAdapter.getItem(0).getAddressId();
    }

    public String getPickupAddress() {
        return pickupAdapter.getItem(0).getAddress();
    }

    /**
     * A dropoff id of 0 means validate found no known city with that label, so the label is
     * prefixed, for example "Riverton - Harbour Road 4".
     */
    public String getDropoffAddress() {

        if (dropoffCityId == 0) {
            return getDropoffCityName() + " - " + dropoffAdapter.getItem(0).getAddress();
        }

        return dropoffAdapter.getItem(0).getAddress();
    }

    public double getPickupLatitude() {
        return pickupAdapter.getItem(0).getLatitude();
    }

    public double getPickupLongitude() {
        return pickupAdapter.getItem(0).getLongitude();
    }

    public double getDropoffLatitude() {
        return dropoffAdapter.getItem(0).getLatitude();
    }

    public double getDropoffLongitude() {
        return dropoffAdapter.getItem(0).getLongitude();
    }

    public String getPhoneNumber() {
        return phoneNumberEditText.getPhoneNumber();
    }

    public List<PickupDropoffPoint> getPickupAddressPoints() {
        return pickupAdapter.getItems();
    }

    public int getNoOfPickupAddresses() {
        return pickupAdapter.getItems().size();
    }

    public List<PickupDropoffPoint> getDropoffAddressPoints() {
        return dropoffAdapter.getItems();
    }

    public int getNoOfDropoffAddresses() {
        return dropoffAdapter.getItems().size();
    }

    /**
     * An empty field counts as 0. Any other text, including surrounding spaces, must parse as an
     * int or parseInt throws NumberFormatException.
     */
    public int getNoOfLabour() {
        String s = noOfLabourEditText.getText().toString();
        if (s.isEmpty()) {
            return 0;
        }

        return Integer.parseInt(s);
    }

    public void setCountryCode(String countryCode) {
        phoneNumberEditText.setCountryDialingCode(countryCode);
    }

    /**
     * Appends rather than replaces, so a second call duplicates the countries and their cities.
     * The cities are flattened in country order.
     */
    public LoadingUnloadingPointsWidget setCountriesList(List<Country> countries) {
        countriesList.addAll(countries);
        for (Country country : countriesList) {
            citiesList.addAll(country.getCities());
        }
        return this;
    }

    /**
     * Replaces the saved addresses, because clearAddressData empties the list first.
     */
    public void setAddressList(@NonNull List<AddressModel> list) {
        clearAddressData();
        addressList.addAll(list);
    }

    /**
     * Only the pickup adapter is refreshed.
     */
    public void clearAddressData() {
        addressList.clear();
        pickupAdapter.refresh();
    }

    /**
     * Resets only the pickup city. The pickup country code and last pickup coordinates are left as
     * they were.
     */
    public void clearCityData() {
        pickupCity = new City();
        pickupCityId = -1;
        pickupCityName = "";
        pickupCityTextView.setText("");
    }

    public void showProgress() {
        phoneNumberEditText.showProgress();
    }

    public void hideProgress() {
        phoneNumberEditText.hideProgress();
    }

    /**
     * Receives the formatted number each time the phone field reports it valid.
     */
    public interface PhoneNumberCallback {
        void onValidNumber(String number);
    }

    public void showDialog(int messageId) {
        showDialog(mContext.getString(messageId));
    }

    public void showDialog(String message) {
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton(R.string.label_ok, (dialogInterface, i) ->
                        dialogInterface.dismiss())
                .create()
                .show();
    }


    /**
     * Hands the side's city name to the adapter's getLocality for every row, then returns row 0's
     * area, trimmed. The initial city-name value is always replaced by that area.
     */
    public String getLocalities(int type) {

        String city = "";
        if (type == VIEW_TYPE_PICKUP) {
            city = pickupCityName;
        } else {
            city = dropoffCityName;
        }

        String cityName = city;
        if (type == VIEW_TYPE_PICKUP) {
            for (int i = 0; i < pickupAdapter.getItemCount(); i++) {
                pickupAdapter.getLocality(i, city);
            }
            cityName = pickupAdapter.getItem(0).getArea();
        } else {
            for (int i = 0; i < dropoffAdapter.getItemCount(); i++) {
                dropoffAdapter.getLocality(i, city);
            }
            cityName = dropoffAdapter.getItem(0).getArea();
        }

        return cityName.trim();
    }

    /**
     * Reverse-geocodes row 0's coordinates with US-English names, asking for one result. The call
     * is blocking and may use the network.
     */
    public String getLocality(int type) {

        Geocoder geocoder;
        List<Address> addresses;
        String cityName = "";
        geocoder = new Geocoder(getContext(), Locale.US);

        double lat = 0d;
        double lng = 0d;
        if (type == VIEW_TYPE_PICKUP) {
            lat = pickupAdapter.getItem(0).getLatitude();
            lng = pickupAdapter.getItem(0).getLongitude();
        } else {
            lat = dropoffAdapter.getItem(0).getLatitude();
            lng = dropoffAdapter.getItem(0).getLongitude();
        }

        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);

                // With no sub-locality and a locality of "Riverton", this builds ", Riverton", and
                // the leading-comma step below turns it into "Riverton".
                if (address.getSubLocality() != null) {
                    cityName += address.getSubLocality();
                }

                if (address.getLocality() != null) {
                    cityName += ", " + address.getLocality();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (cityName.startsWith(",")) {
            cityName = cityName.replaceFirst(",", "").trim();
        }

        // If there is no geocoder result, an IOException occurs, or both parts are null, the
        // side's chosen city name is used instead.
        if (cityName.isEmpty()) {
            if (type == VIEW_TYPE_PICKUP) {
                cityName = pickupCityName;
            } else {
                cityName = dropoffCityName;
            }
        }

        return cityName.trim();
    }

    /**
     * Requires an attached fragment, because requireActivity throws otherwise, and an Application
     * of type LogisticsApp. It runs on city-label taps and when a saved address is applied to row
     * 0.
     */
    private void startOrderTimeCalculation() {
        ((LogisticsApp) fragment.requireActivity()
                .getApplication())
                .getClickStreamHelper()
                .startOrderTimeCalculation();
    }
}
