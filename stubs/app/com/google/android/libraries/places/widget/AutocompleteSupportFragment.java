package com.google.android.libraries.places.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

/**
 * Stand-in for the search-bar fragment of the Places SDK (not served here). It shows a plain one-line EditText, with
 * the id the app's resource "places_autocomplete_search_input" has, that takes the hint and text it is given. Its
 * search action looks the typed text up through Android's Geocoder (PlaceSearch) and tells the listener the place
 * found, or the error status when none is; a search that finds nothing shows the text set last again. The country
 * and the fields change nothing.
 */
public class AutocompleteSupportFragment extends Fragment {

    private EditText input;
    private CharSequence hint;
    private CharSequence text;
    private PlaceSelectionListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        input = new EditText(context);
        int id = context.getResources().getIdentifier("places_autocomplete_search_input", "id",
                context.getPackageName());
        if (id != 0) {
            input.setId(id);
        }
        input.setSingleLine();
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) {
                PlaceSearch.find(context, view.getText().toString(), new PlaceSearch.Answer() {
                    @Override
                    public void onPlace(Place place) {
                        listener.onPlaceSelected(place);
                    }

                    @Override
                    public void onError(Status status) {
                        input.setText(text);
                        listener.onError(status);
                    }
                });
            }
            return true;
        });
        input.setHint(hint);
        input.setText(text);
        return input;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        input = null;
    }

    public void setCountry(String country) {
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (input != null) {
            input.setText(text);
        }
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
