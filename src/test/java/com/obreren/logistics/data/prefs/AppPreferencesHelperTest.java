/*
 * Tests AppPreferencesHelper through the app's own component. It checks that a stored customer can
 * be read back by a second helper on the same preferences file. It checks that logout clears the
 * customer and organisation but keeps the device identity, auth code, language and cached
 * configuration. It also checks the values derived from the cached configuration and the defaults
 * returned before any exists.
 */
package com.obreren.logistics.data.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.ResultModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesHelperTest {

    /**
     * default_country 1 matches the countries entry with country_id "1", and that is how the
     * default ISO code resolves to "PK".
     */
    private static final String CONFIG = "{\"default_country\":1,\"prefs\":{\"data_version\":3,\"timezone\":\"Asia/Karachi\"},"
            + "\"statuses\":[{\"id\":5,\"name\":\"On the way\"}],\"countries\":[{\"country_id\":\"1\",\"iso_code\":\"PK\"}]}";

    private PreferencesHelper prefs;

    @Before
    public void setUp() {
        prefs = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent().getPreferencesHelper();
    }

    @Test
    public void keepsTheCustomerUntilLogoutWhichKeepsTheDevice() {
        Customer customer = new Customer(7, "a@b.com", "+923001234567", "Ali", "", "ur", 1, "PK", 3, "",
                "0", "", "", "", "", "", 2, 0, "");
        // Marks the customer as signed in, which getLoggedInCustomer().isLogin() reports after
        // reading back.
        customer.isLogin(1);
        prefs.setLoggedInCustomer(customer);
        prefs.setOrganizationId("12");
        prefs.setDeviceId("device-1");
        prefs.setDeviceToken("token-1");
        prefs.setAuthCode("code-1");
        prefs.setDefaultAppLanguage("ur");
        prefs.setSplashDataResult(new Gson().fromJson(CONFIG, ResultModel.class));

        // A second helper over the same file reads what the first wrote.
        PreferencesHelper again = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "obreren_logistics_user_prefs");
        assertTrue(again.getLoggedInCustomer().isLogin());
        assertEquals(7, again.getLoggedInCustomer().getCustomerId());

        prefs.logout();

        // After logout the organisation id falls back to "0". The device id, token, auth code,
        // language and default country survive.
        assertFalse(prefs.getLoggedInCustomer().isLogin());
        assertEquals("0", prefs.getOrganizationId());
        assertEquals("device-1", prefs.getDeviceId());
        assertEquals("token-1", prefs.getDeviceToken());
        assertEquals("code-1", prefs.getAuthCode());
        assertEquals("ur", prefs.getDefaultAppLanguage());
        assertEquals("PK", prefs.getDefaultCountryIsoCode());
    }

    /** Values derived from the cached configuration, and what callers get before there is one. */
    @Test
    public void configValuesAndDefaults() {
        // Robolectric gives each test a fresh application, so the device id set in the other test
        // is not seen here. Before any configuration exists, getDeviceId returns "" and status
        // lookups return "". The time format falls back to "yyyy-MM-dd HH:mm:ss".
        assertEquals("", prefs.getDeviceId());
        assertEquals("", prefs.getBookedOrderStatusValue("5"));
        assertEquals("yyyy-MM-dd HH:mm:ss", prefs.getTimeFormat());

        prefs.setSplashDataResult(new Gson().fromJson(CONFIG, ResultModel.class));

        assertEquals("On the way", prefs.getBookedOrderStatusValue("5"));
        // Status id 6 is not in the configuration, so the lookup returns "" rather than failing.
        assertEquals("", prefs.getBookedOrderStatusValue("6"));
        assertEquals("Asia/Karachi", prefs.getTimeZone());
        assertEquals("PK", prefs.getDefaultCountryIsoCode());
    }
}
