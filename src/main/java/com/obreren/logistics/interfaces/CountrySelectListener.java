/*
 * Callback that reports which Country the user selected.
 */
package com.obreren.logistics.interfaces;

import com.obreren.logistics.data.db.models.Country;

public interface CountrySelectListener {

    void onCountrySelected(Country country);
}
