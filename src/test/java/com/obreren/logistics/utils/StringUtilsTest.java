/*
 * Checks StringUtils' form validators, its phone and amount formats, and its time conversion
 * between the device's zone and the server's. The time test changes the JVM's default zone and
 * gives the StringUtils instance a PreferencesHelper that answers only the server's time format
 * and zone. The zone in force when the test instance was made is put back after each test, so
 * later tests see the device zone again.
 */
package com.obreren.logistics.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.logistics.data.prefs.PreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Read when JUnit creates the test instance, one per test, so it holds the zone from before
     * that test changed anything.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** The form checks the sign-up, login and address screens run before sending. */
    @Test
    public void validatorsAcceptOnlyWhatTheFormsAllow() {
        StringUtils utils = new StringUtils(RuntimeEnvironment.getApplication());

        assertTrue(utils.isEmpty(null));
        // Blank text counts as empty, not just null.
        assertTrue(utils.isEmpty("   "));
        assertFalse(utils.isEmpty("Ali"));
        assertTrue(utils.isValidEmail("ali@example.com"));
        assertFalse(utils.isValidEmail("ali@"));
        // A five-character password is refused, and a six-character one is accepted.
        assertFalse(utils.isValidPassword("12345"));
        assertTrue(utils.isValidPassword("123456"));
    }

    @Test
    public void phoneAndAmountTakeTheServersForm() {
        // The leading + is dropped.
        assertEquals("923001234567", StringUtils.formatPhoneNumber("+923001234567"));
        assertEquals("PKR 1,250", StringUtils.formatAmount("PKR", 1250));
        // Two decimal places appear only when there is a fraction: 1250 gives none, and 1250.5
        // gives .50.
        assertEquals("PKR 1,250.50", StringUtils.formatAmount("PKR", 1250.5));
    }

    /** A time picked on a device in Karachi goes out in the server's zone and comes back as picked. */
    @Test
    public void pickedTimeGoesOutInTheServerZoneAndComesBackLocal() {
        // Karachi is five hours ahead of UTC with no daylight saving, so the shift here is fixed.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        StringUtils utils = new StringUtils(RuntimeEnvironment.getApplication());
        // The helper's preferences are replaced so the server format and zone come from
        // serverClock rather than from stored settings.
        utils.preferencesHelper = serverClock("UTC");

        String sent = StringUtils.convertTimeToUTC("2024-03-14 10:30:00", "UTC", SERVER_FORMAT);

        // 10:30 in Karachi minus five hours is 05:30 UTC.
        assertEquals("2024-03-14 05:30:00", sent);
        // Read back in the server's zone and shown in the device's: 05:30 UTC is 10:30 AM in
        // Karachi.
        assertEquals("10:30 AM", utils.convertTimeStringFormat(sent, "hh:mm a"));
        assertEquals("03-2024", utils.convertTimeStringFormat(sent, "MM-yyyy"));
        // Text that is not a time is shown as it came.
        assertEquals("soon", utils.convertTimeStringFormat("soon", "hh:mm a"));
    }

    private static PreferencesHelper serverClock(String zone) {
        return (PreferencesHelper) Proxy.newProxyInstance(PreferencesHelper.class.getClassLoader(),
                new Class<?>[]{PreferencesHelper.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimeFormat":
                            return SERVER_FORMAT;
                        case "getTimeZone":
                            return zone;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
