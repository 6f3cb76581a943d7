/*
 * Drives the pending-orders screen under Robolectric. Two orders are booked through the app's own
 * network helper, bids are added on the test server, and the list is checked for each order's bid
 * badge. A pull-to-refresh made from raw touch events then has to bring in a bid placed after the
 * list loaded. Tapping an order's details button opens its details screen with that order's bids.
 * Rows are found by the booking id they show, so each lookup sees only the rows the list has bound
 * at that moment.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.Screens.waitFor;
import static com.obreren.logistics.ui.activities.PendingOrderSteps.placeOrder;
import static com.obreren.logistics.ui.activities.PendingOrderSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PendingOrdersTest {

    /** Orders are listed with their new bids; a pull brings a later bid; a tapped order opens its details. */
    @Test
    public void listsOrdersWithNewBidsRefreshesAndOpensDetails() throws Exception {
        Customer customer = Screens.signIn("Pending Lister", "+923001000101");
        String first = placeOrder(customer, "Mall Road, Lahore");
        String second = placeOrder(customer, "Canal Road, Lahore");
        // Both bids go to the second order, so its badge should read 2 while the first order has
        // none yet.
        TestLogisticsApp.api().placeBid(second, "Speedy Cargo", 9000, "Ready today");
        TestLogisticsApp.api().placeBid(second, "Rapid Haul", 9500, "");

        PendingOrdersActivity screen = Robolectric.buildActivity(PendingOrdersActivity.class,
                PendingOrdersActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The list loads asynchronously, and only rows attached as children are searched, so
        // waitFor polls until a bound row exists for each trip id.
        waitFor("both orders", () -> row(screen.recyclerView, R.id.r_booking_id_tv, first) != null
                && row(screen.recyclerView, R.id.r_booking_id_tv, second) != null);
        assertEquals("2", badge(screen, second));
        // An order without bids hides its whole badge layout rather than showing a zero.
        assertEquals(View.GONE, row(screen.recyclerView, R.id.r_booking_id_tv, first)
                .findViewById(R.id.r_pending_badge_layout).getVisibility());

        // This bid arrives after the list loaded, so the first row's badge stays hidden until the
        // refresh fetches the orders again.
        TestLogisticsApp.api().placeBid(first, "Late Lorry", 7000, "");
        pullDown(screen.refreshLayout);
        waitFor("the new bid after the pull", () -> "1".equals(badge(screen, first)));

        row(screen.recyclerView, R.id.r_booking_id_tv, second).findViewById(R.id.details_button).performClick();
        PendingOrderDetailsActivity details = Screens.next(screen, PendingOrderDetailsActivity.class);
        waitFor("the order's details", () -> "Canal Road, Lahore".equals(details.pickUpAddress.getText().toString()));
        // Two items, one for each bid placed on the second order.
        assertEquals(2, details.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Gives the visible badge count for a trip's row, or null when the row is not bound or the
     * count is hidden. The waitFor conditions can then compare it with a string directly.
     */
    private static String badge(PendingOrdersActivity screen, String tripId) {
        View row = row(screen.recyclerView, R.id.r_booking_id_tv, tripId);
        TextView count = row == null ? null : row.findViewById(R.id.r_pending_badge_count_tv);
        return count == null || count.getVisibility() != View.VISIBLE ? null : count.getText().toString();
    }

    /**
     * A finger drawn down the list from its top, far enough to start a refresh. The spinner then
     * settles through a view animation whose end calls the refresh listener; Robolectric does not
     * run that end, so the listener is called as it would.
     */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Every event shares one down time, because a gesture is a single stream keyed by its
        // ACTION_DOWN.
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 pixels carry the finger from y 10 to y 610, with event times 10 ms
        // apart.
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x,
                    y + step * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y + 600, 0));
        // If the drag did not start a refresh, the test fails here rather than waiting for a badge
        // that never comes.
        assertTrue(layout.isRefreshing());
        // The listener is a private field of SwipeRefreshLayout, so it is read by reflection, and
        // getDeclaredField throws NoSuchFieldException if the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
