package com.obreren.logistics.utils;

import static org.junit.Assert.assertEquals;

import com.obreren.logistics.data.db.models.Customer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParseUtilsTest {

    private static final String LOGIN_REPLY = "{\"status\":1,\"response\":\"\",\"result\":{\"id\":7,"
            + "\"email\":\"a@b.com\",\"phone_number\":\"+923001234567\",\"full_name\":\"Ali\",\"reference\":\"\","
            + "\"lang\":\"en\",\"pay_method\":1,\"country\":\"PK\",\"city\":3,\"account_type\":\"\",\"company_id\":\"0\","
            + "\"c_name\":\"\",\"c_phone\":\"\",\"c_address\":\"\",\"c_description\":\"\",\"c_ntn\":\"\",\"user_type\":2,"
            + "\"address_id\":0,\"industry\":\"\",\"c_cnic\":\"\",\"c_latitude\":\"null\",\"c_longitude\":\"74.3\","
            + "\"c_status\":\"0\",\"is_login\":0}}";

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
