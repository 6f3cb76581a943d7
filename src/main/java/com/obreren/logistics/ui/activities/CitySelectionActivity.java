/*
 * Shows the cities of one country taken from a parcelled country list, filters them as the user
 * types, and hands the picked city back to the caller as an activity result. onCreate reads the
 * extras written by newIntent, picks a starting country from the customer's ISO code or the stored
 * default, then runs updateSelectecCountry and filterCities to fill the shared cities list that
 * the adapter displays. Tapping the country row opens a country search for a result, and for
 * drop-off the menu also offers a Places autocomplete search; both answers arrive through
 * onActivityResult. Every path that ends in a choice goes through goBack, which packs the country
 * and the city into the result intent.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.CitiesAdapter;
import com.obreren.logistics.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lets customers pick a pickup or drop-off city within a country.
 */

public class CitySelectionActivity extends BaseActivity {
    public static final String TAG = "CitySelectionActivity";
    /**
     * These public keys name the extras of the result intent that goBack sets; EXTRA_CITY_TYPE is
     * also used in the launch intent.
     */
    public static final String EXTRA_COUNTRY_ID = "country_id";
    public static final String EXTRA_COUNTRY_ISO_CODE = "iso_code";
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_CITY_TYPE = "city_type";
    /**
     * These private keys are written only by newIntent and read only by onCreate, so callers must
     * build the launch intent through newIntent.
     */
    private static final String EXTRA_OUTSTATION_COUNTRIES = "outstation_countries";
    private static final String EXTRA_OUTSTATION_CITIES = "outstation_cities";
    private static final String EXTRA_SELECTED_CITY = "selected_city";
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.outstation_cities)
    RecyclerView outstationCities;
    @BindView(R.id.country_layout)
    LinearLayout countryLayout;
    @BindView(R.id.country_icon)
    ImageView countryFlag;
    @BindView(R.id.country_text)
    TextView countryText;
    @BindView(R.id.coming_soon_message)
    TextView comingSoonText;
    @Inject
    CitiesAdapter mAdapter;
    /**
     * Countries from the launch intent; getSelectedCountry searches it and the country picker is
     * started with it, so it stays empty if that extra is missing or empty.
     */
    private final List<Country> countriesList = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter in onCreate and filterCities refills it in
     * place, which is why a country change only needs notifyDataSetChanged.
     */
    private final List<City> cities = new ArrayList<>();
    private Country selectedCountry;
    /**
     * Passed to the adapter as the preselected city; stays 0 when the extra is absent.
     */
    private int selectedCity;
    @Inject
    PreferencesHelper mPreferencesHelper;
    /**
     * Decoded from the ordinal in the extras; stays null when the extra is absent, in which case
     * tagSuffix becomes DropOff and the generic title is used.
     */
    private CityType type;
    private Context mContext;
    private MenuItem actionOther;
    private MenuItem actionOk;
    private boolean isFirstTime = true;
    private TextWatcher citySearchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each change hands the whole current text to the adapter's filter, so the results
            // always match the full query rather than the last edit.
            mAdapter.getFilter().filter(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outstation_cities);
        ButterKnife.bind(this);

        // Injection has to happen before anything below touches mAdapter or mPreferencesHelper.
        if (getActivityComponent() != null) getActivityComponent().inject(this);
        // get the extras, that why we call this activity.
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.size() <= 0) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        } else {
            if (extras.containsKey(EXTRA_OUTSTATION_COUNTRIES)) {
                List<Country> list = extras.getParcelableArrayList(EXTRA_OUTSTATION_COUNTRIES);
                // A null or empty list leaves countriesList as it was.
                if (list != null && list.size() > 0) {
                    countriesList.clear();
                    countriesList.addAll(list);
                }
            }
            if (extras.containsKey(EXTRA_SELECTED_CITY)) {
                selectedCity = extras.getInt(EXTRA_SELECTED_CITY);
            }
            if (extras.containsKey(EXTRA_CITY_TYPE)) {
                int itemType = extras.getInt(EXTRA_CITY_TYPE);
                // The int is the ordinal written by newIntent, e.g. 1 maps to DROPOFF, so the enum
                // order must stay the same on both sides.
                type = CityType.values()[itemType];
            }
        }
        if (type == CityType.PICKUP) {
            // Anything other than PICKUP, including OTHER, gets the DropOff suffix.
            tagSuffix = "Pickup";
        } else {
            tagSuffix = "DropOff";
        }
        mContext = this;
        // The starting country is the logged-in customer's ISO code, or the stored default when
        // that code is empty.
        String isoCode = mPreferencesHelper.getLoggedInCustomer().getCountryIsoCode();
        if (isoCode.isEmpty())
            isoCode = mPreferencesHelper.getDefaultCountryIsoCode();
        selectedCountry = getSelectedCountry(isoCode);
        // If the customer's country is not in the passed list, the default country's entry is used
        // instead.
        if (selectedCountry == null) {
            selectedCountry = getSelectedCountry(mPreferencesHelper.getDefaultCountryIsoCode());
        }
        // Both calls read selectedCountry, so they must run after it is resolved; filterCities
        // fills cities before the adapter receives it.
        updateSelectecCountry();
        filterCities();
        String title = getString(R.string.select_city);
        if (type == CityType.PICKUP) {
           title = getString(R.string.pickup_city_text);
        } else if (type == CityType.DROPOFF) {
           title = getString(R.string.dropoff_city_text);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAdapter.setData(cities, selectedCity);
        // A tapped city is returned at once, together with the type read in onCreate.
        mAdapter.setOnOutstationCityClickListener(city -> goBack(city, type));
        Drawable mDivider = ContextCompat.getDrawable(mContext, R.drawable.bg_item_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull fails fast if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(mDivider));
        outstationCities.addItemDecoration(dividerItemDecoration);
        outstationCities.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        outstationCities.setAdapter(mAdapter);
        searchText.addTextChangedListener(citySearchWatcher);
        countryLayout.setOnClickListener(view -> {
            Intent intent = SearchCountriesActivity.newIntent(mContext, countriesList);
            // Request code 106 is matched in onActivityResult to read the chosen country's code.
            startActivityForResult(intent, 106);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_city_selection, menu);
        actionOther = menu.findItem(R.id.action_other);
        actionOk = menu.findItem(R.id.action_ok);
        // The free-search action appears only for drop-off; OK starts hidden.
        if (type == CityType.DROPOFF)
            actionOther.setVisible(true);
        else actionOther.setVisible(false);
        actionOk.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        } else if (id == R.id.action_other) {
            initAutoComplete();
        } else if (id == R.id.action_ok) {
            // OK only checks that some text was entered and then hides the keyboard; it sends
            // nothing back to the caller.
            if (searchText.getText().toString().isEmpty()) {
                searchText.setError(getString(R.string.err_empty_city_name));
            } else {
                hideKeyboard();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void initAutoComplete() {
        // Places is initialized once, on first use, with the API key from the stored splash data.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), mPreferencesHelper.getSplashDataResult().getGoogleKey());
        }
        // Only ID, NAME and LAT_LNG are requested; onActivityResult needs the name and the
        // coordinates to build a City.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

    // Start the autocomplete intent.
    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .setCountry(selectedCountry.getIsoCode())
            .setTypeFilter(TypeFilter.CITIES)
            .build(this);
        // Request code 1012 routes the autocomplete answer in onActivityResult.
        startActivityForResult(intent, 1012);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012) {
            if (resultCode == RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(data);

                Timber.i("Place: " + place.getName() + ", " + place.getId());
                // A place without coordinates is ignored and the screen stays open.
                if (place.getLatLng() != null) {
                    // The new city gets id 0 and takes its country ISO code and id from the
                    // country selected at that moment.
                    City city = new City(0, place.getName());
                    city.setLatitude(place.getLatLng().latitude);
                    city.setLongitude(place.getLatLng().longitude);
                    city.setCountryIsoCode(selectedCountry.getIsoCode());
                    city.setCountryId(selectedCountry.getCountryId());
                    goBack(city, type);
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Timber.i(Autocomplete.getStatusFromIntent(data).getStatusMessage());
            }
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns an ISO code under "code"; a code that is not in countriesList
                // leaves the current country unchanged.
                Country country = getSelectedCountry(data.getStringExtra("code"));
                if (country != null) {
                    selectedCountry = country;
                    updateSelectecCountry();
                    // Refilling the shared cities list and notifying the adapter redraws the list
                    // for the new country; the search text is left as it is.
                    filterCities();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * Looks up coordinates for the city's name with the platform Geocoder;
     * only results located in Pakistan are applied.
     *
     * @return City object
     */
    public City geocodeAddress(City city) {
        // Geocode the address
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // At most one match is requested; with no match the city comes back unchanged.
            List<Address> addressList = geocoder.getFromLocationName(city.getName(), 1);
            if (!addressList.isEmpty()) {
                Address fetchedAddress = addressList.get(0);
                if (fetchedAddress.getCountryCode().equalsIgnoreCase("PK")) {
                    city.setLatitude(fetchedAddress.getLatitude());
                    city.setLongitude(fetchedAddress.getLongitude());
                }
            }
        } catch (Exception e) {
            // Failures are only printed; the caller still gets the city, without coordinates from
            // this lookup.
            e.printStackTrace();
        }
        return city;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Returns the chosen city and country to the caller and closes this activity
     */
    private void goBack(City city, CityType type) {
        Intent outstationCityIntent = new Intent();
        // The country fields come from selectedCountry, not from the city, so they reflect the
        // country shown when the choice was made.
        outstationCityIntent.putExtra(EXTRA_COUNTRY_ISO_CODE, selectedCountry.getIsoCode());
        outstationCityIntent.putExtra(EXTRA_COUNTRY_ID, selectedCountry.getCountryId());
        outstationCityIntent.putExtra(EXTRA_CITY, city);
        // The type travels as its ordinal, matching how newIntent encodes it.
        outstationCityIntent.putExtra(EXTRA_CITY_TYPE, type.ordinal());
        setResult(RESULT_OK, outstationCityIntent);
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private Country getSelectedCountry(String isoCode) {
        for(Country country : countriesList) {
            // Case-insensitive match, so "pk" and "PK" find the same entry; the method returns
            // null when nothing matches, including when the list is empty.
            if (country.getIsoCode().equalsIgnoreCase(isoCode))
                return country;
        }
        return null;
    }

    private void updateSelectecCountry() {
        countryText.setText(selectedCountry.getName());
        // The flag drawable is looked up by name, e.g. ISO code AE becomes ir_flag_ae; a result of
        // 0 means there is no such drawable and the previous image stays.
        int countryFlagId = getResources().getIdentifier("ir_flag_" + selectedCountry.getIsoCode().toLowerCase(Locale.ROOT), "drawable", this.getPackageName());
        if (countryFlagId > 0)  countryFlag.setImageResource(countryFlagId);
    }

    private void filterCities() {
        cities.clear();
        // A non-operational country leaves cities empty and shows its coming-soon message in the
        // app's language instead.
        if (selectedCountry.isOperational()) {
            if (type == CityType.PICKUP) {
                for (City city : selectedCountry.getCities()) {
                    // For pickup only cities whose pickup value is 1 are kept; drop-off and every
                    // other type list all cities.
                    if (city.getPickup() == 1)
                        cities.add(city);
                }
            } else {
                cities.addAll(selectedCountry.getCities());
            }
            comingSoonText.setVisibility(View.GONE);
        } else {
            comingSoonText.setText(selectedCountry.getComingSoonMessage(LocaleUtils.getLanguage(this)));
            comingSoonText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: values pass between activities as ordinals.
     */
    public enum CityType {
        PICKUP, DROPOFF, OTHER
    }

    /**
     * The only builder of the private extras that onCreate reads.
     */
    public static Intent newIntent(Context context, ArrayList<Country> countries, int selectedCity, CityType type) {
        Intent intent = new Intent(context, CitySelectionActivity.class);
        intent.putExtra(EXTRA_OUTSTATION_COUNTRIES, countries);
        intent.putExtra(EXTRA_SELECTED_CITY, selectedCity);
        intent.putExtra(EXTRA_CITY_TYPE, type.ordinal());
        return intent;
    }
}
