/*
 * Models one country's service settings from JSON, with nested currency, time zone, preference,
 * language, city, vehicle and payment-method data, and passes part of it between Android
 * components as a Parcelable. getCities hands out the cities stamped with this country's id,
 * because City does not fill its own countryId from JSON. getComingSoonMessage parses a JSON
 * object of translations, stored as a string, and picks the caller's language. Only the fields
 * written in writeToParcel survive a parcel round trip, so currency, timezone, prefs and lang come
 * back null.
 */
package com.obreren.logistics.data.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Country implements Parcelable {

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("name")
    private String name;

    @SerializedName("iso_code")
    private String isoCode;

    @SerializedName("dist_unit")
    private String distUnit;

    @SerializedName("default_city")
    private String defaultCity;

    @SerializedName("number_code")
    private String numberCode;

    @SerializedName("currency")
    private CurrencyModel currency;

    @SerializedName("timezone")
    private TimeZoneModel timezone;

    @SerializedName("prefs")
    private CountryPrefs prefs;

    @SerializedName("lang")
    private List<CountryLangModel> lang = null;

    @SerializedName("cities")
    private List<City> cities;

    @SerializedName("cabs")
    private List<Vehicle> cabs;

    /**
     * Stored as the raw integer, and hasService() treats only 1 as true.
     */
    @SerializedName("has_service")
    private int hasService;

    @SerializedName("is_operational")
    private int isOperational;

    /**
     * Holds a JSON object of per-language texts as a string, which getComingSoonMessage parses
     * again on each call.
     */
    @SerializedName("coming_soon_msg")
    private String comingSoonMessage;

    @SerializedName("pay_methods")
    private List<PaymentMethod> paymentMethods;

    /**
     * Reads the fields in the same order writeToParcel writes them. Typed lists are rebuilt with
     * each element type's CREATOR, so both sides must list the same fields in the same order.
     */
    protected Country(Parcel in) {
        countryId = in.readString();
        name = in.readString();
        isoCode = in.readString();
        distUnit = in.readString();
        defaultCity = in.readString();
        numberCode = in.readString();
        cities = in.createTypedArrayList(City.CREATOR);
        cabs = in.createTypedArrayList(Vehicle.CREATOR);
        hasService = in.readInt();
        isOperational = in.readInt();
        comingSoonMessage = in.readString();
        paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }


    public String getDistUnit() {
        return distUnit;
    }

    public void setDistUnit(String distUnit) {
        this.distUnit = distUnit;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public TimeZoneModel getTimezone() {
        return timezone;
    }

    public void setTimezone(TimeZoneModel timezone) {
        this.timezone = timezone;
    }


    public String getDefaultCity() {
        return defaultCity;
    }

    public void setDefaultCity(String defaultCity) {
        this.defaultCity = defaultCity;
    }

    public String getNumberCode() {
        return numberCode;
    }

    public void setNumberCode(String numberCode) {
        this.numberCode = numberCode;
    }

    public CountryPrefs getPrefs() {
        return prefs;
    }

    public void setPrefs(CountryPrefs prefs) {
        this.prefs = prefs;
    }

    public List<CountryLangModel> getLang() {
        return lang;
    }

    public void setLang(List<CountryLangModel> lang) {
        this.lang = lang;
    }


    /**
     * Builds a new list holding the same City objects after writing this country's id into each
     * one. The cities themselves change, so any other holder of them sees the id too. For
     * countryId "7" and two cities, both return "7" from getCountryId() afterwards, and the
     * returned list can be changed without touching the stored one.
     */
    public List<City> getCities() {
        List<City> result = new ArrayList<>();
        for (City city : cities) {
            city.setCountryId(this.countryId);
            result.add(city);
        }
        return result;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public List<Vehicle> getCabs() {
        return cabs;
    }

    public void setCabs(List<Vehicle> cabs) {
        this.cabs = cabs;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Only the value 1 counts as having service.
     */
    public boolean hasService() {
        return this.hasService == 1;
    }

    /**
     * Only the value 1 counts as operational, so 0, 2 or any other value reads as false.
     */
    public boolean isOperational() {
        return this.isOperational == 1;
    }

    public void setIsOperational(int isOperational) {
        this.isOperational = isOperational;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(countryId);
        parcel.writeString(name);
        parcel.writeString(isoCode);
        parcel.writeString(distUnit);
        parcel.writeString(defaultCity);
        parcel.writeString(numberCode);
        parcel.writeTypedList(cities);
        parcel.writeTypedList(cabs);
        parcel.writeInt(hasService);
        parcel.writeInt(isOperational);
        parcel.writeString(comingSoonMessage);
        parcel.writeTypedList(paymentMethods);
    }

    /**
     * Parses the stored JSON into a LocalString and returns the text for currentLang, matching the
     * code without regard to case. A code that LocalString does not list falls back to the English
     * text. For {"en":"A","ur":"B"}, "UR" returns "B" and "de" returns "A".
     */
    public String getComingSoonMessage(String currentLang) {
        LocalString nw = new Gson().fromJson(this.comingSoonMessage, LocalString.class);
        return nw.getString(currentLang, nw.getDefault());
    }
}
