package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the search screen of the Places SDK (not served here). No places can be searched
 * here, so it closes at once with RESULT_CANCELED, as when the user backs out of a search.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
