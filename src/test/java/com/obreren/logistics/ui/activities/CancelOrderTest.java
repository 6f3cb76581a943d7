/*
 * Robolectric test of cancelling a pending order. It places two orders, opens the details of one
 * from the pending list, and drives CancelOrderActivity from the intent that screen starts.
 * Results are not passed back automatically, so each result is handed to the screen that started
 * it with receiveResult: first cancel to details, then details to list. The stored order is read
 * back from the test API to check the status and the reason that were sent.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.Screens.startedBy;
import static com.obreren.logistics.Screens.waitFor;
import static com.obreren.logistics.ui.activities.PendingOrderSteps.placeOrder;
import static com.obreren.logistics.ui.activities.PendingOrderSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.stub.api.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    /** Cancelling asks for a reason first; the cancelled order then leaves the pending list. */
    @Test
    public void cancelledOrderLeavesThePendingList() throws Exception {
        Customer customer = Screens.signIn("Order Canceller", "+923001000301");
        String kept = placeOrder(customer, "Jail Road, Lahore");
        String cancelled = placeOrder(customer, "Davis Road, Lahore");
        PendingOrdersActivity list = Robolectric.buildActivity(PendingOrdersActivity.class,
                PendingOrdersActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Rows are matched by the booking id text, which equals the trip id returned by
        // placeOrder.
        waitFor("both orders", () -> row(list.recyclerView, R.id.r_booking_id_tv, cancelled) != null
                && row(list.recyclerView, R.id.r_booking_id_tv, kept) != null);

        row(list.recyclerView, R.id.r_booking_id_tv, cancelled).findViewById(R.id.details_button).performClick();
        Intent toDetails = startedBy(list);
        PendingOrderDetailsActivity details = Robolectric.buildActivity(PendingOrderDetailsActivity.class, toDetails)
                .setup().get();
        // The pickup address tells the two orders apart and shows that the details loaded the
        // order that was chosen.
        waitFor("the order's details", () -> "Davis Road, Lahore".equals(details.pickUpAddress.getText().toString()));

        details.cancelOrderBtn.performClick();
        Intent toCancel = startedBy(details);
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class, toCancel).setup().get();
        // Submitting with no reason chosen shows the error view with this message.
        cancel.findViewById(R.id.action_submit).performClick();
        TextView error = cancel.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Select a reason for cancelling the order", error.getText().toString());

        // "Other" needs the reason typed in.
        RadioGroup reasons = cancel.findViewById(R.id.rg_reasons);
        // The label comes from the app's string resource so it matches the option's text; with no
        // reason typed, the same error appears.
        choose(reasons, cancel.getString(R.string.label_other));
        cancel.findViewById(R.id.action_submit).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Select a reason for cancelling the order", error.getText().toString());

        choose(reasons, "My plans changed");
        cancel.findViewById(R.id.action_submit).performClick();
        waitFor("the cancellation", cancel::isFinishing);
        // The listed reason is stored as reason id 1 with its label, and the order is expected at
        // status 11.
        Store.Order order = TestLogisticsApp.api().order(cancelled);
        assertEquals(11, order.status);
        assertEquals(1, order.cancelReasonId);
        assertEquals("My plans changed", order.cancelReason);

        // After the cancel result the details screen is finishing. Its own result then makes the
        // list drop the cancelled order, leaving one row.
        shadowOf(details).receiveResult(toCancel, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        assertTrue(details.isFinishing());
        shadowOf(list).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        waitFor("the cancelled order gone", () -> row(list.recyclerView, R.id.r_booking_id_tv, cancelled) == null);
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Clicks each option whose label equals reason; nothing is clicked if no label matches.
     */
    private static void choose(RadioGroup reasons, String reason) {
        for (int i = 0; i < reasons.getChildCount(); i++) {
            RadioButton option = (RadioButton) reasons.getChildAt(i);
            if (reason.equals(option.getText().toString())) option.performClick();
        }
    }
}
