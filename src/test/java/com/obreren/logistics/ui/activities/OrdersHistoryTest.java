/*
 * Tests the order history list's newest-first order and its paging. Eleven orders are completed
 * through CompletedOrderTest.completedOrder, the oldest first. The list's first page then holds
 * ten orders plus a footer row, and scrolling to that footer's position loads the next page, which
 * holds the oldest order.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.data.db.models.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Order history: the customer's completed orders, newest first, one page at a time as the list reaches its end.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersHistoryTest {

    @Test
    public void listsCompletedOrdersAndLoadsMoreAtTheEnd() throws Exception {
        // The oldest order is made first and gets its own addresses, so it can be told apart when
        // it shows up at the end.
        Customer customer = Screens.signIn("History Customer", "+923003100001");
        CompletedOrderTest.completedOrder(customer, "Oldest pickup", "Oldest drop-off");
        for (int i = 2; i <= 11; i++) {
            CompletedOrderTest.completedOrder(customer, "Pickup " + i, "Drop-off " + i);
        }

        OrdersHistoryActivity history = Robolectric.buildActivity(OrdersHistoryActivity.class,
                OrdersHistoryActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = history.findViewById(R.id.ohf_order_rv_list);
        // A page of ten orders and the loading footer.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.oh_pickup_tv);
        // Newest first: the order made last, "Pickup 11", is at position 0.
        assertEquals("Pickup 11", first.getText().toString());

        // Position 10 is the footer on the first page; bringing it into view is what asks for the
        // next page.
        list.scrollToPosition(10);
        // After the next page the adapter holds twelve items: eleven orders plus one more row.
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 12);
        // Scrolled again because position 10 now holds an order; its view holder exists only once
        // the list has laid that row out.
        list.scrollToPosition(10);
        waitFor("the last order", () -> list.findViewHolderForAdapterPosition(10) != null);
        TextView last = list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.oh_pickup_tv);
        // The eleventh and oldest order comes last.
        assertEquals("Oldest pickup", last.getText().toString());
    }
}
