/*
 * Lets the user pick an industry from a filterable list or type a custom name, then returns the
 * choice to the caller. Callers build the start intent with mewIntent. onCreate reads the list and
 * selected position from its extras and hands them to the injected adapter, whose filter is driven
 * by the search field. A tap on a list item and a confirmed custom name both end in goBack, which
 * sets RESULT_OK with the Industry under EXTRA_INDUSTRY and closes the screen.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Industry;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.IndustriesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class IndustrySelectionActivity extends BaseActivity {

    public static final String TAG = IndustrySelectionActivity.class.getSimpleName();
    private static final String EXTRA_INDUSTRIES = "industries";
    private static final String EXTRA_SELECTED_INDUSTRY = "selected_city";
    /**
     * Key under which both the start intent and the result intent carry an Industry.
     */
    public static final String EXTRA_INDUSTRY = "industry";

    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.industries)
    RecyclerView outstationCities;

    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    IndustriesAdapter mAdapter;

    /**
     * Industries from the start intent; the list stays empty unless that extra holds at least one
     * entry.
     */
    private final List<Industry> list = new ArrayList<>();
    private int selectedIndustry;
    private Context mContext;
    private boolean isFirstTime = true;
    private MenuItem actionOther;
    private MenuItem actionOk;
    private Industry industry;

    /**
     * Passes each change of the search text to the adapter's filter, so typing narrows the list.
     * It is detached when the user switches to custom entry.
     */
    private TextWatcher industrySearchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industries);
        // Views are bound and dependencies injected before the extras are read, because the setup
        // below uses both the bound views and mAdapter.
        ButterKnife.bind(this);
        if (getActivityComponent() != null) {
            getActivityComponent().inject(this);
        }

        Bundle bundle = getIntent().getExtras();
        // With no extras there is nothing to choose from, so finish is called with the same
        // slide-out animation used on back navigation.
        if (bundle != null && bundle.size() > 0) {
            if (bundle.containsKey(EXTRA_INDUSTRIES)) {
                List<Industry> industries = bundle.getParcelableArrayList(EXTRA_INDUSTRIES);
                if (industries != null && industries.size() > 0) {
                    this.list.clear();
                    this.list.addAll(industries);
                }
            }
            if (bundle.containsKey(EXTRA_SELECTED_INDUSTRY)) {
                // Left at 0 when the key is absent.
                selectedIndustry = bundle.getInt(EXTRA_SELECTED_INDUSTRY);
            }

            if (bundle.containsKey(EXTRA_INDUSTRY)) {
                industry = bundle.getParcelable(EXTRA_INDUSTRY);
            }
        } else {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }


        mContext = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.label_select_industry));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter gets the list and the selected position. Item clicks go straight to goBack,
        // so choosing an item returns it at once.
        mAdapter.setData(list, selectedIndustry);
        mAdapter.setOnIndustryClickListener(this::goBack);
        Drawable mDivider = ContextCompat.getDrawable(mContext, R.drawable.bg_item_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing divider drawable into an immediate NullPointerException
        // here rather than a failure later while drawing.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(mDivider));
        outstationCities.addItemDecoration(dividerItemDecoration);
        outstationCities.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        outstationCities.setAdapter(mAdapter);
        searchText.addTextChangedListener(industrySearchWatcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu opens in list mode, with only the Other action shown until the user switches to
        // custom entry.
        getMenuInflater().inflate(R.menu.menu_city_selection, menu);
        actionOther = menu.findItem(R.id.action_other);
        actionOk = menu.findItem(R.id.action_ok);
        actionOther.setVisible(true);
        actionOk.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        } else if (id == R.id.action_other) {
            outstationCities.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            searchText.setHint(R.string.enter_industry_name_hint);
            searchText.removeTextChangedListener(industrySearchWatcher);
            actionOk.setVisible(true);
            actionOther.setVisible(false);
            return true;
        } else if (id == R.id.action_ok) {
            // An empty name shows an error on the field and keeps the screen open. Otherwise,
            // typing "Steel" returns new Industry(0, "Steel"); id 0 is used for every typed name.
            if (searchText.getText().toString().isEmpty()) {
                searchText.setError(getString(R.string.err_empty_industry_name));
            } else {
                goBack(new Industry(0, searchText.getText().toString()));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shared exit for list clicks and custom names. The caller receives RESULT_OK and reads the
     * Industry from EXTRA_INDUSTRY.
     */
    private void goBack(Industry industry) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_INDUSTRY, industry);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * The keys here must match those read in onCreate. A null customIndustry simply leaves
     * that extra null.
     */
    public static Intent mewIntent(Context context, ArrayList<Industry> list, int selectedIndustry, Industry
            customIndustry) {
        Intent intent = new Intent(context, IndustrySelectionActivity.class);
        intent.putExtra(EXTRA_INDUSTRIES, list);
        intent.putExtra(EXTRA_SELECTED_INDUSTRY, selectedIndustry);
        intent.putExtra(EXTRA_INDUSTRY, customIndustry);
        return intent;
    }
}
