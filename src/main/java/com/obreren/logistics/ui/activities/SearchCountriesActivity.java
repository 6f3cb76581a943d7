/*
 * Lists countries in a RecyclerView and returns the picked country's ISO code to the caller. The
 * list comes either from a "countries" extra set by the two-argument newIntent, or from the cached
 * splash data, where every entry is first marked operational. Tapping a row runs listener: an
 * operational country ends the screen with RESULT_OK, and any other country shows its coming-soon
 * message in the app's language and leaves the screen open.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.interfaces.CountrySelectListener;
import com.obreren.logistics.ui.adapters.SearchCountriesAdapter;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchCountriesActivity extends BaseActivity {

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    UiUtils mUiUtils;

    @BindView(R.id.countries_rv_list)
    RecyclerView recyclerView;

    SearchCountriesAdapter adapter;
    /**
     * Replaced in onCreate, either by the extra or by the cached list.
     */
    List<Country> list=new ArrayList<>();
    /**
     * In the result, "tag" is always "countryCode", "code" is the ISO code, and "sub_tag" echoes
     * the "tag" extra of the launching intent, which is null when that extra was never set.
     */
    CountrySelectListener listener = country -> {
        if(country.isOperational()){
            Intent intent = new Intent();
            intent.putExtra("tag","countryCode");
            intent.putExtra("code",country.getIsoCode());
            intent.putExtra("sub_tag",getIntent().getStringExtra("tag"));
            setResult(RESULT_OK,intent);
            finish();
        }
        else{
            String language = LocaleUtils.getLanguage(this);
            mUiUtils.showGeneralErrorDialog(country.getComingSoonMessage(language));
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_countries);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        // requireNonNull throws right away if the activity has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        if (getIntent().hasExtra("countries")){
            list = getIntent().getParcelableArrayListExtra("countries");
        }
        else {
            // With no list passed in, every cached country becomes selectable because
            // isOperational is forced to 1.
            list=mPreferencesHelper.getSplashDataResult().getCountries();
            for (Country country:list){
                country.setIsOperational(1);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SearchCountriesAdapter(this,list,listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The up arrow closes the screen without setting a result, so the caller receives
     * RESULT_CANCELED.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Without extras, onCreate falls back to the cached countries.
     */
    public static Intent newIntent(Context  context){
        return new Intent(context,SearchCountriesActivity.class);
    }

    /**
     * Copies the given list into an ArrayList, the list type that onCreate reads back with
     * getParcelableArrayListExtra.
     */
    public static Intent newIntent(Context  context, List<Country> countryList){
        ArrayList<Country> countries = new ArrayList<>(countryList);
        Intent intent = new Intent(context, SearchCountriesActivity.class);
        intent.putExtra("countries",countries);
        return intent;
    }
}
