package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * The full map opens from the order with the driver's last position, and its poll reads the position the
     * stand-in reports. The map never becomes ready here (getMapAsync does not call back), so the poll's timer,
     * started from onMapReady, does not run: the poll's request is run as the timer would run it, and the marker
     * update after it (gMap.clear) is skipped for want of a map.
     */
    @Test
    public void pollReadsTheDriversPosition() throws Exception {
        String tripId = BookedOrderTest.bookedOrder(Screens.signIn("Sana Tracks", "+923002200001"));
        TestLogisticsApp.api().advanceStatus(tripId, 4);
        TestLogisticsApp.api().setDriverPosition(tripId, 24.86, 67.01);
        BookedOrderDetailActivity detail = BookedOrderTest.open(tripId);
        Screens.waitFor("the driver's position", () -> !BookedOrderTest.text(detail, R.id.driver_location).isEmpty());

        detail.findViewById(R.id.expand_button).performClick();
        TrackingMapActivity tracking = Screens.next(detail, TrackingMapActivity.class);
        assertEquals(24.86, (double) ReflectionHelpers.getField(tracking, "driverLat"), 0);

        TestLogisticsApp.api().setDriverPosition(tripId, 24.90, 67.05);
        tracking.bookedOrderStatus();
        Screens.waitFor("the polled position", () -> (double) ReflectionHelpers.getField(tracking, "driverLat") == 24.90);
        assertEquals(67.05, (double) ReflectionHelpers.getField(tracking, "driverLong"), 0);
    }
}
