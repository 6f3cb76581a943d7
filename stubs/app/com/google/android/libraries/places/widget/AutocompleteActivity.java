package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/**
 * Stand-in for the search screen of the Places SDK (not served here): a plain text field whose search action looks
 * the typed text up through Android's Geocoder (PlaceSearch). It returns the place found (RESULT_OK), or the error
 * status when none is (RESULT_ERROR); back returns RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((view, actionId, event) -> {
            PlaceSearch.find(this, view.getText().toString(), new PlaceSearch.Answer() {
                @Override
                public void onPlace(Place place) {
                    setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
                    finish();
                }

                @Override
                public void onError(Status status) {
                    setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
                    finish();
                }
            });
            return true;
        });
        setContentView(input);
        setResult(RESULT_CANCELED);
    }
}
