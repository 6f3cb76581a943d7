/*
 * Collects one contact's phone, full name, city, optional labour count and a list of address
 * points for either a pickup or a drop-off, inside a card. Callers chain initialize, withFragment,
 * setCountriesList and setCitiesList; initialize must run first because it adds the first
 * placeholder row to the adapter, and setCitiesList filters on the view type it sets. Tapping the
 * city or an address launches an activity through the host fragment with request code 107, 105 or
 * 108, and the host must pass each result to onActivityResult, which rewrites the adapter's points
 * and the city fields. Every launch also writes this widget's type into the shared static
 * AppConstants.VIEW_TYPE. validate must pass before the getters, which read the adapter's first
 * point, return meaningful data.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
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

public class PickUpDropOffWidget extends MaterialCardView {
    public final static int VIEW_TYPE_PICKUP = 1;
    public final static int VIEW_TYPE_DROPOFF = 2;
    private PhoneNumberEditText phoneNumberEditText;
    private PhoneNumberCallback callback;
    private RecyclerView addressesList;
    private PickupDropoffPointsAdapter adapter;
    private EditText fullNameEditText;
    private TextView cityTextView;
    private TextView noOfLabourLabelTextView;
    private EditText noOfLabourEditText;
    private Context mContext;
    /**
     * -1 means no city has been chosen yet; validate later overwrites it with the id matched from
     * the city text, or 0 when no city in citiesList has that name.
     */
    private int cityId = -1;
    private String cityName = "";
    private City city = new City();
    private int viewType;
    private BaseFragment fragment;
    /**
     * Last location picked for a point; an exact 0 latitude is read as nothing picked, so the map
     * opens at the city's coordinates instead.
     */
    double latitude = 0, longitude = 0;

    /**
     * Fired only when the phone field reports a valid number, carrying the number and this
     * widget's pickup/drop-off type.
     */
    public static interface PhoneNumberCallback {
        public void onValidNumber(String phoneNumber, int viewType);
    }

    /**
     * Filled by setCountriesList and copied into the city picker intent on each city tap.
     */
    private final List<Country> countriesList = new ArrayList<>();
    /**
     * Holds only pickup-enabled cities for a pickup widget and all given cities for a drop-off
     * widget; getCity and validate search it.
     */
    private final List<City> citiesList = new ArrayList<>();
    /**
     * Saved addresses; when non-empty, tapping a point opens the saved-address picker instead of
     * the map.
     */
    private final List<AddressModel> addressList = new ArrayList<>();
    private boolean isRtl = false;

    public PickUpDropOffWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PickUpDropOffWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PickUpDropOffWidget(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflates the layout, wires the list adapter with its divider and vertical layout, and sets
     * the click and validation listeners; every listener reads viewType and fragment when it
     * fires, not when it is set.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        inflate(mContext, R.layout.widget_pickup_dropoff, this);
        phoneNumberEditText = findViewById(R.id.phone_number_input);
        fullNameEditText = findViewById(R.id.full_name);
        cityTextView = findViewById(R.id.city);
        noOfLabourLabelTextView = findViewById(R.id.no_of_labor_label);
        noOfLabourEditText = findViewById(R.id.no_of_labour);
        addressesList = findViewById(R.id.addresses_list);
        adapter = new PickupDropoffPointsAdapter(mContext);
        // With saved addresses, launches SelectAddressActivity (request 108) with a copy of them
        // and the tapped row index; with none, goes straight to the map picker for that row.
        adapter.setOnItemClickListener((position, item) -> {
            if (addressList.size() > 0) {
                // The extra needs an ArrayList, so the saved list is copied into one sized to
                // match.
                ArrayList<AddressModel> data = new ArrayList<>(addressList.size());
                data.addAll(addressList);
                Intent intent = new Intent(mContext, SelectAddressActivity.class);
                intent.putParcelableArrayListExtra("list", data);
                intent.putExtra("index", position);
                AppConstants.VIEW_TYPE = viewType;
                fragment.startActivityForResult(intent, 108);
            } else
                openChangeAddressActivity(position);
        });
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_item_divider));
        itemDecoration.setDividerColor(ContextCompat.getColor(mContext, R.color.colorEditTextBorder));
        addressesList.addItemDecoration(itemDecoration);
        addressesList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        addressesList.setAdapter(adapter);
        phoneNumberEditText.setPhoneNumberValidationListener((valid) -> {
            if (valid && callback != null)
                callback.onValidNumber(getPhoneNumber(), viewType);
        });
        // Opens the city picker (request 107) with the countries, the current cityId and the
        // pickup or drop-off type; taps do nothing until withFragment has supplied a fragment.
        cityTextView.setOnClickListener(v -> {
            if (fragment != null) {
                CitySelectionActivity.CityType cityType = viewType == VIEW_TYPE_PICKUP ? CitySelectionActivity.CityType.PICKUP :
                        CitySelectionActivity.CityType.DROPOFF;
                ArrayList<Country> list = new ArrayList<>(countriesList);
                AppConstants.VIEW_TYPE = viewType;
                Intent intent = CitySelectionActivity.newIntent(mContext, list, cityId, cityType);
                fragment.startActivityForResult(intent, 107);
            }
        });
        phoneNumberEditText.setTag(viewType);
        // Layout direction is reliable only once the view is about to draw, so it is read in the
        // first pre-draw, pushed to the adapter, and the listener removes itself so this runs
        // once; returning true lets that frame draw.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                isRtl = ViewCompat.getLayoutDirection(PickUpDropOffWidget.this) == ViewCompat.LAYOUT_DIRECTION_RTL;
                adapter.setRtl(isRtl);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    /**
     * Both branches set the adapter's point limit and add one placeholder row with a type-specific
     * hint, so the adapter always has a row 0 for validate and the getters; only pickup shows the
     * labour fields.
     */
    public PickUpDropOffWidget initialize(int type, int maxPoints, String countryISOCode, PhoneNumberCallback callback) {
        viewType = type;
        phoneNumberEditText.setCountryISOCode(countryISOCode.toUpperCase(Locale.ROOT));
        if (viewType == VIEW_TYPE_PICKUP) {
            cityTextView.setHint(R.string.pickup_city_hint);
            noOfLabourEditText.setVisibility(VISIBLE);
            noOfLabourLabelTextView.setVisibility(VISIBLE);
            adapter.setMaxPoints(maxPoints);
            adapter.addPlaceHolder(getResources().getString(R.string.pickup_address_hint));
            this.callback = callback;
        } else {
            cityTextView.setHint(R.string.dropoff_city_hint);
            noOfLabourEditText.setVisibility(GONE);
            noOfLabourLabelTextView.setVisibility(GONE);
            adapter.setMaxPoints(maxPoints);
            adapter.addPlaceHolder(getResources().getString(R.string.label_select_daddress));
            this.callback = callback;
        }
        return this;
    }

    public PickUpDropOffWidget withFragment(BaseFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * A city must be chosen before the map picker opens; the intent carries the start coordinates,
     * the city as JSON and the row index so the result can be written back to that row (request
     * 105).
     */
    private void openChangeAddressActivity(int position) {
        if (TextUtils.isEmpty(cityTextView.getText())) {
            showDialog(R.string.msg_select_city_first);
            return;
        }
        if (fragment != null) {
            Intent intent = new Intent(mContext, MapAddressSelectionActivity.class);
            // Starts at the city's coordinates until a location has been picked, then at the last
            // picked one.
            if (latitude == 0) {
                intent.putExtra("lat", city.getLatitude());
                intent.putExtra("lng", city.getLongitude());
            } else {
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
            }
            intent.putExtra("tag", "address");
            intent.putExtra("city", new Gson().toJson(city));
            intent.putExtra("index", position);
            AppConstants.VIEW_TYPE = viewType;
            fragment.startActivityForResult(intent, 105);
        }
    }

    /**
     * Ignores cancelled results and results without data; "index" is the adapter row the picker
     * was opened for, -1 when absent.
     */
    public void onActivityResult(int request, int response, Intent data) {
        if (response == Activity.RESULT_OK && data != null) {
            int index = data.getIntExtra("index", -1);
            switch (request) {
                case 106:
                    phoneNumberEditText.setCountryDialingCode(data.getStringExtra("code"));
                    break;
                // A map-picked point gets address id 0, marking it as a free-form location rather
                // than a saved address, and stops being a placeholder.
                case 105:
                    String address = data.getStringExtra("address");
                    latitude = data.getDoubleExtra("lat", 0);
                    longitude = data.getDoubleExtra("lng", 0);
                    if (index > -1) {
                        PickupDropoffPoint selectedPoint = adapter.getItem(index);
                        selectedPoint.setAddressId(0);
                        selectedPoint.setAddress(address);
                        selectedPoint.setLatitude(latitude);
                        selectedPoint.setLongitude(longitude);
                        selectedPoint.setPlasceHolder(false);
                        adapter.notifyDataSetChanged();
                    }
                    fragment.hideKeyboard();
                    break;
                // A new city clears the remembered location so the next map opens at that city's
                // centre.
                case 107:
                    City city = data.getParcelableExtra("city");
                    if (city != null) {
                        this.city = city;
                        cityId = this.city.getCityId();
                        cityName = this.city.getName();
                        cityTextView.setText(cityName);
                        latitude = 0;
                        longitude = 0;
                        adapter.refresh();
                    }
                    fragment.hideKeyboard();
                    break;
                // An "id" of -1 means no saved address was chosen, so the map picker opens for the
                // same row instead.
                case 108:
                    int addressId = data.getIntExtra("id", -1);
                    if (addressId > -1) {
                        AddressModel selectedModel = null;
                        for (AddressModel model : addressList) {
                            if (model.getAddressId() == addressId) {
                                selectedModel = model;
                                break;
                            }
                        }
                        if (selectedModel != null) {
                            // Rows after the first must lie in the current city once one is set:
                            // with city 3 chosen, picking an address in city 5 for row 2 shows a
                            // dialog and returns before the row or keyboard changes.
                            if (index > 0 && this.city.getCityId() != 0 && this.city.getCityId() != selectedModel.getCity()) {
                                showDialog(fragment.getString(R.string.msg_address_not_in_city, this.city.getName()));
                                return;
                            }
                            if (index > -1) {
                                PickupDropoffPoint point = adapter.getItem(index);
                                point.setAddress(selectedModel.getAddress());
                                point.setLatitude(selectedModel.getLatitude());
                                point.setLongitude(selectedModel.getLongitude());
                                point.setAddressId(selectedModel.getAddressId());
                                point.setPlasceHolder(false);
                                adapter.notifyDataSetChanged();
                            }
                            // Row 0 drives the city: if its saved address belongs to a city in
                            // citiesList, that city replaces the current one, with a toast when a
                            // different city with a positive id was already set.
                            City selectedCity = getCity(selectedModel.getCity());
                            if (selectedCity != null && index == 0) {
                                if (cityId > 0 && cityId != selectedCity.getCityId()) {
                                    Toast.makeText(fragment.getContext(), R.string.msg_city_updated, Toast.LENGTH_SHORT).show();
                                }
                                this.city = selectedCity;
                                this.cityId = selectedCity.getCityId();
                                cityName = this.city.getName();
                                cityTextView.setText(cityName);
                            }
                            // Remembered so the next map picker opens at this address.
                            latitude = selectedModel.getLatitude();
                            longitude = selectedModel.getLongitude();
                        }
                    } else {
                        openChangeAddressActivity(index);
                    }
                    fragment.hideKeyboard();
                    break;
            }
        }
    }

    /**
     * Stops at the first failing check and shows its dialog. As a side effect it recomputes cityId
     * and cityName from the city text by case-insensitive name match, so a pickup needs a listed
     * city while a drop-off accepts any non-empty typed name with cityId 0.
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
        cityId = 0;
        cityName = cityTextView.getText().toString().trim();
        for (City city : citiesList) {
            if (city.getName().equalsIgnoreCase(cityName)) {
                cityId = city.getCityId();
                break;
            }
        }

        if (viewType == VIEW_TYPE_PICKUP) {
            if (cityId < 1) {
                showDialog(R.string.msg_invalid_pickup_city);
                return false;
            }
        } else if (cityName.isEmpty()) {
            showDialog(R.string.msg_invalid_dropoff_city);
            return false;
        }

        // Row 0 still being the placeholder means no address was chosen.
        if(adapter.getItem(0).isPlasceHolder()) {
            showDialog(viewType == VIEW_TYPE_PICKUP ? R.string.msg_invalid_pickup_address : R.string.msg_invalid_dropoff_address);
            return false;
        }

        // Rejects repeats across all rows: a non-zero address id seen twice, or the same address
        // text twice, so two map-picked rows (id 0) with identical text also fail.
        if(adapter.getItemCount() > 0) {
            Set<Integer> addressIds = new HashSet<>();
            Set<String> pointsSet = new HashSet<>();
            boolean isUnique = true;
            for(PickupDropoffPoint point : adapter.getItems()) {
                if(point.getAddressId() != 0 && !addressIds.add(point.getAddressId())) {
                    isUnique = false;
                    break;
                }

                if(!pointsSet.add(point.getAddress())) {
                    isUnique = false;
                    break;
                } else
                    pointsSet.add(point.getAddress());
            }

            if(!isUnique) {
                showDialog(viewType == VIEW_TYPE_PICKUP ? R.string.msg_invalid_multiple_pickup_address : R.string.msg_invalid_multiple_dropoff_address);
                return false;
            }
        }

        return true;
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneNumberEditText.setPhoneNumber(phoneNumber);
    }

    public String getFullName() {
        return fullNameEditText.getText().toString().trim();
    }

    public void setFullName(String fullName) {
        fullNameEditText.setText(fullName);
        // A pre-filled name locks the field; passing an empty string leaves it editable.
        fullNameEditText.setEnabled(fullName.isEmpty());
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Linear search by id; returns null when citiesList has no such city.
     */
    public City getCity(int cityId) {
        for (City city : citiesList) {
            if (city.getCityId() == cityId)
                return city;
        }
        return null;
    }

    public int getAddressId() {
        return adapter.getItem(0).getAddressId();
    }

    /**
     * A drop-off whose city matched nothing in validate (cityId 0) prefixes the typed city, giving
     * "Townname - 12 Main St"; otherwise row 0's address is returned as is.
     */
    public String getAddress() {
        if (viewType ==  VIEW_TYPE_DROPOFF && cityId == 0) {
            return getCityName() + " - " + adapter.getItem(0).getAddress();
        } else {
            return adapter.getItem(0).getAddress();
        }
    }

    public double getLatitude() {
        return adapter.getItem(0).getLatitude();
    }

    public double getLongitude() {
        return adapter.getItem(0).getLongitude();
    }

    public String getPhoneNumber() {
        return phoneNumberEditText.getPhoneNumber();
    }

    public List<PickupDropoffPoint> getAddressPoints() {
        return adapter.getItems();
    }

    public int getNoOfAddresses() {
        return adapter.getItems().size();
    }

    /**
     * Empty input counts as 0; any other non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getNoOfLabour() {
        String value = noOfLabourEditText.getText().toString();
        return value.isEmpty() ? 0 :
                Integer.parseInt(value);
    }

    public void setCountryCode(String countryCode) {
        phoneNumberEditText.setCountryDialingCode(countryCode);
    }

    /**
     * Appends, so calling it twice duplicates entries.
     */
    public PickUpDropOffWidget setCountriesList(List<Country> countries) {
        countriesList.addAll(countries);
        return this;
    }

    /**
     * Reads viewType, so it must be called after initialize; before that, viewType is 0 and the
     * pickup filter is applied.
     */
    public PickUpDropOffWidget setCitiesList(List<City> cities) {
        if(viewType == VIEW_TYPE_DROPOFF)
            citiesList.addAll(cities);
        else {
            for(City city : cities) {
                if(city.getPickup() == 1)
                    citiesList.add(city);
            }
        }
        return this;
    }

    /**
     * Clears the old saved addresses and refreshes the adapter before adding the new ones.
     */
    public void setAddressList(List<AddressModel> addressList) {
        clearAddressData();
        this.addressList.addAll(addressList);
    }

    public void clearAddressData() {
        addressList.clear();
        adapter.refresh();
    }

    /**
     * Returns the city to the no-selection state that init starts from, with cityId -1.
     */
    public void clearCityData() {
        city = new City();
        cityId = -1;
        cityName = "";
        cityTextView.setText("");
    }

    public void showProgress() {
        phoneNumberEditText.showProgress();
    }

    public void hideProgress() {
        phoneNumberEditText.hideProgress();
    }

    public void showDialog(int message) {
        showDialog(mContext.getString(message));
    }

    /**
     * Shows a message with a single OK button that dismisses it.
     */
    public void showDialog(String message) {
        new AlertDialog
                .Builder(mContext)
                .setMessage(message)
                .setPositiveButton(R.string.label_ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create().show();
    }

    /**
     * Reverse-geocodes row 0's coordinates with a US-locale Geocoder for one result and builds
     * "sublocality, locality". When the sublocality is missing the string starts ", Locality", and
     * the leading comma is stripped to give "Locality"; an IOException leaves an empty string.
     */
    public String getLocality() {
        Geocoder geocoder;
        List<Address> addresses = null;
        geocoder = new Geocoder(getContext(), Locale.US);
        String locality = "";
        double latitude = adapter.getItem(0).getLatitude();
        double longitude = adapter.getItem(0).getLongitude();
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);

                if (address.getSubLocality() != null) {
                    locality = address.getSubLocality();

                } else {
                    locality = "";
                }

                if (address.getLocality() != null) {
                    locality = locality + ", " + address.getLocality();

                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (locality.startsWith(",")) {
            locality = locality.replaceFirst(",", "").trim();
        }
        return locality.trim();
    }
}
