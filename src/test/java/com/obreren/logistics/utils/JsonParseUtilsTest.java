/*
 * Feeds two fixed server replies through the app's parsing. The config reply's status is read by
 * JsonParseUtils.parseSplashData, and its result is turned into a ResultModel by Gson, from which
 * the country, city, vehicle and currency are checked. The login reply goes through
 * getLoginResponse into a Customer.
 */
package com.obreren.logistics.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.GsonBuilder;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Country;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.db.models.Vehicle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParseUtilsTest {

    /**
     * A login reply in which c_latitude holds the text "null" and c_longitude a number written as
     * text, the two cases checked at the end.
     */
    private static final String LOGIN_REPLY = "{\"status\":1,\"response\":\"\",\"result\":{\"id\":7,"
            + "\"email\":\"a@b.com\",\"phone_number\":\"+923001234567\",\"full_name\":\"Ali\",\"reference\":\"\","
            + "\"lang\":\"en\",\"pay_method\":1,\"country\":\"PK\",\"city\":3,\"account_type\":\"\",\"company_id\":\"0\","
            + "\"c_name\":\"\",\"c_phone\":\"\",\"c_address\":\"\",\"c_description\":\"\",\"c_ntn\":\"\",\"user_type\":2,"
            + "\"address_id\":0,\"industry\":\"\",\"c_cnic\":\"\",\"c_latitude\":\"null\",\"c_longitude\":\"74.3\","
            + "\"c_status\":\"0\",\"is_login\":0}}";

    /**
     * The city in this reply carries no country id of its own, and country_id is sent as the text
     * "1"; Rs with 0 decimals is the currency checked below.
     */
    private static final String CONFIG_REPLY = "{\"status\":1,\"response\":\"\",\"result\":{\"default_country\":1,"
            + "\"prefs\":{\"data_version\":3,\"time_format\":\"yyyy-MM-dd HH:mm:ss\"},\"countries\":[{\"country_id\":\"1\","
            + "\"iso_code\":\"PK\",\"currency\":{\"code\":\"PKR\",\"symbol\":\"Rs\",\"decimals\":0},\"lang\":[],"
            + "\"cities\":[{\"city_id\":4,\"name\":\"Lahore\",\"latitude\":31.5,\"longitude\":74.3}],"
            + "\"cabs\":[{\"taxi_id\":9,\"taxi_type\":\"Truck\",\"parent_id\":0,\"children\":2,\"load_cap\":5000}]}]}}";

    /** The config reply as the splash screen reads it: status by JsonParseUtils, the result by Gson. */
    @Test
    public void configReplyBecomesTheModels() throws Exception {
        JSONObject reply = new JSONObject(CONFIG_REPLY);
        // parseSplashData returns the reply's status, 1 here.
        assertEquals(1, new JsonParseUtils().parseSplashData(reply));

        // The result object is turned back into text by org.json and read again by Gson.
        ResultModel result = new GsonBuilder().create().fromJson(reply.getJSONObject("result").toString(), ResultModel.class);
        Country country = result.getCountries().get(0);
        City city = country.getCities().get(0);
        Vehicle vehicle = country.getCabs().get(0);

        assertEquals(3, result.getPrefs().getDataVersion());
        assertEquals(4, city.getCityId());
        // Cities are stamped with their country's id.
        assertEquals("1", city.getCountryId());
        assertEquals(2, vehicle.getChildren());
        assertEquals(5000, vehicle.getLoadCap());
        // The symbol Rs and 0 decimals turn "1250" into "Rs 1,250", with a grouping comma and no
        // fraction.
        assertEquals("Rs 1,250", country.getCurrency().format("1250"));
    }

    @Test
    public void loginReplyBecomesTheCustomer() throws Exception {
        Customer customer = new JsonParseUtils().getLoginResponse(new JSONObject(LOGIN_REPLY));

        assertEquals(7, customer.getCustomerId());
        assertEquals("+923001234567", customer.getPhoneNumber());
        assertEquals(2, customer.getUserType());
        // "null" text falls back to 0; a number is read as it stands.
        assertEquals(0.0, customer.getcLatitude(), 0);
        assertEquals(74.3, customer.getcLongitude(), 0);
    }
}
