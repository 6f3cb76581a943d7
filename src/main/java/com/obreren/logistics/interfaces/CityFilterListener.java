/*
 * Callback that hands over a filtered list of City objects.
 */
package com.obreren.logistics.interfaces;

import com.obreren.logistics.data.db.models.City;

import java.util.List;

public interface CityFilterListener {

    void onCityFiltered(List<City> filteredCityList);

}
