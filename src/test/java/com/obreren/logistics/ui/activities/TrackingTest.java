/*
 * Books an order for a new customer and puts its driver on the road through
 * TestLogisticsApp.api(). It then opens the full tracking map from the order's detail screen. Each
 * driver position set through the API must show as the map's single marker, and the camera must
 * follow it.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * The full map opens from the order on the driver's last position, and the screen's own timer polls the order:
     * the driver's marker follows the position the stand-in reports.
     */
    @Test
    public void markerFollowsTheDriver() throws Exception {
        String tripId = BookedOrderTest.bookedOrder(Screens.signIn("Sana Tracks", "+923002200001"));
        TestLogisticsApp.api().advanceStatus(tripId, 4);
        TestLogisticsApp.api().setDriverPosition(tripId, 24.86, 67.01);
        BookedOrderDetailActivity detail = BookedOrderTest.open(tripId);
        // The detail screen fills in its driver location text later, so the test waits for it
        // before expanding to the map.
        Screens.waitFor("the driver's position", () -> !BookedOrderTest.text(detail, R.id.driver_location).isEmpty());

        detail.findViewById(R.id.expand_button).performClick();
        Intent open = Screens.startedBy(detail);
        ActivityController<TrackingMapActivity> tracking = Robolectric.buildActivity(TrackingMapActivity.class, open).setup();
        GoogleMap map = Screens.map(tracking.get(), R.id.map);
        Screens.waitFor("the driver's marker", () -> driverAt(map, 24.86, 67.01));

        TestLogisticsApp.api().setDriverPosition(tripId, 24.90, 67.05);
        Screens.waitFor("the marker to follow the driver", () -> driverAt(map, 24.90, 67.05));
        // The camera's target follows the new latitude, within 1e-9.
        assertEquals(24.90, map.getCameraPosition().target.latitude, 1e-9);
        tracking.pause().stop().destroy();
    }

    /**
     * True only with exactly one marker at exactly these coordinates. The comparison is exact, so
     * the marker must carry the values passed to setDriverPosition unchanged.
     */
    private static boolean driverAt(GoogleMap map, double lat, double lng) {
        if (map.getMarkers().size() != 1) return false;
        LatLng position = map.getMarkers().get(0).getPosition();
        return position.latitude == lat && position.longitude == lng;
    }
}
