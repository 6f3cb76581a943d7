/*
 * A compound form view for one drop-off contact that inflates its layout into itself and delegates
 * to three bound children: a name field, an address drop-down and a PhoneNumberWidget. Text
 * getters and setters pass straight through to those children, and phone validation, country code
 * and tag all go to the PhoneNumberWidget. setAddressDropDown fills the drop-down from address
 * models and keeps addressId matched to the chosen entry. clearDropOffSpinner empties the shared
 * name list before a refill.
 */
package com.obreren.logistics.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.AddressModel;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class DropOffWidget extends FrameLayout {

    private final View view;
    @BindView(R.id.do_full_name_et)
    EditText fullNameEt;
    @BindView(R.id.do_address_spinner)
    MaterialBetterSpinner addressSpinner;
    @BindView(R.id.do_phone_et)
    PhoneNumberWidget phoneNumberWidget;
    /**
     * Backs the drop-down adapter; setAddressDropDown only appends to it, so names from earlier
     * calls stay until clearDropOffSpinner empties it.
     */
    List<String> addressNames = new ArrayList<>();
    /**
     * Stays 0 until setAddressDropDown gets a non-empty list, then holds the first model's id and
     * follows later picks.
     */
    int addressId = 0;

    private final Context context;

    public DropOffWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.widget_drop_off, this);
        // Binding must follow inflation because the required views are looked up inside the
        // inflated layout; binding earlier would fail the lookups.
        ButterKnife.bind(this, view);
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.DropOffWidget, 0, 0).recycle();
    }


    public boolean isDropOffNumberValid() {
        return phoneNumberWidget.validateNumber();
    }

    public void setNumberErrorMessage(String message) {
    }

    public void setFullNameText(String name) {
        fullNameEt.setText(name);
    }

    public String getFullNameText() {
        return fullNameEt.getText().toString();
    }

    public void setAddressText(String address) {
        addressSpinner.setText(address);
    }

    public String getAddressText() {
        return addressSpinner.getText().toString();
    }

    public String getPhoneNumberText() {
        return phoneNumberWidget.getPhoneNumber();
    }

    public void setDropOffTag(String tag) {
        phoneNumberWidget.setTag(tag);
    }

    public int getDropOffAddressId() {
        return addressId;
    }

    /**
     * For models A (id 7) and B (id 9), the names become [A, B], the text shows A and addressId is
     * 7; picking B later sets 9. An empty list leaves the text and addressId unchanged but still
     * installs an adapter.
     */
    public void setAddressDropDown(List<AddressModel> addressModelDropDown) {
        if (addressModelDropDown.size() > 0) {
            for (int i = 0; i < addressModelDropDown.size(); i++) {
                addressNames.add(addressModelDropDown.get(i).getAddress());
            }
            setAddressText(addressModelDropDown.get(0).getAddress());
            addressId = addressModelDropDown.get(0).getAddressId();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_cities, addressNames);
        addressSpinner.setAdapter(adapter);
        addressSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the model list, so it relies on the names having been
                // added in the same order as the models.
                addressId = addressModelDropDown.get(position).getAddressId();
            }
        });
    }

    public void setCountryCode(String iso) {
        phoneNumberWidget.setCountryDialingCode(iso);
    }

    /**
     * Neither the shown text nor addressId is reset here, only the list of choices.
     */
    public void clearDropOffSpinner() {
        addressNames.clear();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_cities, addressNames);
        addressSpinner.setAdapter(adapter);
    }
}
