/*
 * Robolectric tests that drive the pending-order details screen against the in-process API from
 * TestLogisticsApp. Bids are seeded server-side with api.placeBid, the screen is opened through
 * the pending list, and each test waits for rows with the expected amounts to appear in its
 * RecyclerView before clicking. Every test runs in the same order: sign in, place an order, seed
 * bids, open the details. The test then reads api.order(trip) to check what the screen's requests
 * changed. The reject helper walks the RejectOrderActivity round trip by hand, and the push test
 * hands a RemoteMessage straight to the messaging service.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.Screens.startedBy;
import static com.obreren.logistics.Screens.waitFor;
import static com.obreren.logistics.ui.activities.PendingOrderSteps.placeOrder;
import static com.obreren.logistics.ui.activities.PendingOrderSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.services.MyFirebaseMessagingService;
import com.obreren.logistics.stub.api.ApiStandIn;
import com.obreren.logistics.stub.api.Store;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BidsTest {
    /**
     * Shared handle on the test application's API, used both to seed bids and to read back the
     * order state that the screen's requests changed.
     */
    private final ApiStandIn api = TestLogisticsApp.api();

    /** The transporters' bids are listed and marked read; the accepted one is confirmed into a booking. */
    @Test
    public void acceptedBidIsConfirmedIntoABooking() throws Exception {
        Customer customer = Screens.signIn("Bid Taker", "+923001000201");
        String trip = placeOrder(customer, "Ferozepur Road, Lahore");
        // This placeBid overload also takes a phone and two further amounts; the 800 is later
        // expected in the labour charges field. The other overload takes only name, amount and
        // comment.
        api.placeBid(trip, "Speedy Cargo", "+923009990001", 9000, 800, 200, "Ready today");
        api.placeBid(trip, "Rapid Haul", 9500, "");

        PendingOrderDetailsActivity details = openDetails();
        // Rows are found by their amount text, which the screen formats with a grouping separator,
        // so 9000 shows as PKR 9,000; the lookup returns null until the list has bound that row.
        waitFor("both bids", () -> bid(details, "PKR 9,000") != null && bid(details, "PKR 9,500") != null);
        assertEquals("PKR 800", text(bid(details, "PKR 9,000"), R.id.labour_charges_value));
        // Opening the details is expected to mark every bid of the order read on the server, so
        // the wait polls the stored bids rather than the UI.
        waitFor("the bids marked read", () -> api.order(trip).bids.stream().allMatch(b -> b.read));

        // Accepting the 9,000 bid should show the confirm button, move the stored order to status
        // 1 and hide the button layout of the other bid.
        bid(details, "PKR 9,000").findViewById(R.id.r_biding_accept_btn).performClick();
        waitFor("the confirm button", () -> details.confirmOrderBtn.getVisibility() == View.VISIBLE);
        assertEquals(1, api.order(trip).status);
        assertEquals(View.GONE, bid(details, "PKR 9,500").findViewById(R.id.r_biding_btn_layout).getVisibility());

        // After confirming, the stored order is expected at status 3 with the accepted bidder as
        // transporter; the outcome text is read from the latest dialog's message view.
        details.confirmOrderBtn.performClick();
        waitFor("the booking message", () -> "Your order has been booked with Speedy Cargo".equals(dialogMessage()));
        assertEquals(3, api.order(trip).status);
        assertEquals("Speedy Cargo", api.order(trip).transporterName);
        // button1 is the dialog's positive button; after it is pressed the test expects the
        // details screen to finish.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor("the screen to close", details::isFinishing);
    }

    /** A bid is rejected with a listed reason, another with a typed one, each with a counter-offer. */
    @Test
    public void rejectedBidsCarryTheReasonAndCounterOffer() throws Exception {
        Customer customer = Screens.signIn("Bid Rejecter", "+923001000202");
        String trip = placeOrder(customer, "Multan Road, Lahore");
        int first = api.placeBid(trip, "Speedy Cargo", 9000, "");
        int second = api.placeBid(trip, "Rapid Haul", 9500, "");
        PendingOrderDetailsActivity details = openDetails();
        waitFor("both bids", () -> bid(details, "PKR 9,000") != null && bid(details, "PKR 9,500") != null);

        // Picking a listed reason stores reason id 4 with the label as reason text, and the typed
        // counter-offer 8000 as customerOffer.
        reject(details, "PKR 9,000", "The price is too high", null, "8000");
        Store.Bid rejected = bidOf(trip, first);
        assertEquals(4, rejected.reasonId);
        assertEquals("The price is too high", rejected.reasonText);
        assertEquals(8000, rejected.customerOffer, 0);
        assertEquals("Rejected", text(bid(details, "PKR 9,000"), R.id.r_biding_status_tv));
        assertEquals("Your offer of PKR 8000 has been sent to Speedy Cargo", dialogMessage());

        // Choosing Other stores reason id 0 and uses the typed text as the reason text.
        reject(details, "PKR 9,500", "Other", "Loading must start before noon", "9000");
        rejected = bidOf(trip, second);
        assertEquals(0, rejected.reasonId);
        assertEquals("Loading must start before noon", rejected.reasonText);
        assertEquals(9000, rejected.customerOffer, 0);
    }

    /** A bid pushed while the order's details are open reaches them through the service's local broadcast. */
    @Test
    public void pushedBidReachesTheOpenDetails() throws Exception {
        Customer customer = Screens.signIn("Bid Watcher", "+923001000203");
        String trip = placeOrder(customer, "Raiwind Road, Lahore");
        PendingOrderDetailsActivity details = openDetails();
        // With no bids the empty view is shown; waiting for it makes sure the first load has
        // finished before the push arrives.
        waitFor("the order without bids", () -> details.emptyView.getVisibility() == View.VISIBLE);

        int bid = api.placeBid(trip, "Night Rider", 7000, "Can load tonight");
        // The push carries the bid fields as a JSON string under the extras key. The bid id and
        // added time are taken from the stored bid so they match the server copy.
        String extras = new JSONObject().put("trip_id", trip).put("bid_id", String.valueOf(bid)).put("amount", "7000")
                .put("added_time", api.order(trip).bids.get(0).addedTime).put("comment", "Can load tonight").toString();
        RemoteMessage push = new RemoteMessage.Builder("customers@fcm.googleapis.com")
                .addData("push_type", "2").addData("title", "New bid")
                .addData("alert", "Night Rider placed a bid on your order").addData("extras", extras).build();
        // The service is built, created and called directly, the way the messaging library would
        // deliver a message.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);

        waitFor("the pushed bid", () -> bid(details, "PKR 7,000") != null);
        // A pushed bid that is shown on screen is also expected to be marked read on the server.
        waitFor("the pushed bid marked read", () -> bidOf(trip, bid).read);
    }

    /** The only pending order opens by itself from the pending list. */
    private static PendingOrderDetailsActivity openDetails() {
        // setup takes the pending list through create, start and resume; Screens.next then picks
        // up the details screen that the list starts.
        PendingOrdersActivity list = Robolectric.buildActivity(PendingOrdersActivity.class,
                PendingOrdersActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        return Screens.next(list, PendingOrderDetailsActivity.class);
    }

    /**
     * Runs one rejection end to end. It clicks the row's reject button, builds RejectOrderActivity
     * from the intent the details screen started, selects the option labelled reason, types a
     * reason only when typed is not null, enters the offer and submits. Robolectric does not
     * deliver activity results by itself, so the result is handed back to details with
     * receiveResult. The helper returns once the row shows Rejected.
     */
    private static void reject(PendingOrderDetailsActivity details, String amount, String reason, String typed, String offer) {
        bid(details, amount).findViewById(R.id.r_biding_reject_btn).performClick();
        Intent request = startedBy(details);
        RejectOrderActivity reject = Robolectric.buildActivity(RejectOrderActivity.class, request).setup().get();
        for (int i = 0; i < reject.reasonsRadioGroup.getChildCount(); i++) {
            RadioButton option = (RadioButton) reject.reasonsRadioGroup.getChildAt(i);
            // Options are matched by their visible label; if no label matches, no option is
            // clicked.
            if (reason.equals(option.getText().toString())) option.performClick();
        }
        if (typed != null) reject.otherReasonEditText.setText(typed);
        reject.offerEditText.setText(offer);
        reject.submitButton.performClick();
        waitFor("the answer to the bid", reject::isFinishing);
        shadowOf(details).receiveResult(request, shadowOf(reject).getResultCode(), shadowOf(reject).getResultIntent());
        waitFor("the rejected row", () -> "Rejected".equals(text(bid(details, amount), R.id.r_biding_status_tv)));
    }

    private static View bid(PendingOrderDetailsActivity details, String amount) {
        return row(details.recyclerView, R.id.r_biding_amount_tv, amount);
    }

    /**
     * get throws when the order has no bid with that id, which fails the test.
     */
    private Store.Bid bidOf(String trip, int id) {
        return api.order(trip).bids.stream().filter(b -> b.id == id).findFirst().get();
    }

    /**
     * Returns null when no dialog has been shown yet or it has no standard message view, so
     * waitFor keeps polling instead of throwing.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Assumes the id resolves to a TextView inside parent; a missing view or another type throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
