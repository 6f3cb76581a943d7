/*
 * Tests paying for a booked order under Robolectric. Each test books an order through
 * BookedOrderTest.bookedOrder, opens its details, checks the amount entered against the order's
 * range, picks a method from the payment-method sheet, and fills in the wallet or card screen. The
 * tests then wait for the message the app shows and read the last payment attempt the test API
 * recorded, to see which endpoint was called and with which values. The click helper runs the main
 * looper after every click, which is what lets several clicks happen one after another.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.stripe.android.view.CardInputWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Pay now: an amount outside the order's advance range is refused, the method list offers the country's
     * methods, and an EasyPaisa shop-token payment reaches billing, which leaves it unpaid.
     */
    @Test
    public void walletPaymentFromTheOrderIsNotPaid() throws Exception {
        String tripId = BookedOrderTest.bookedOrder(Screens.signIn("Sana Wallet", "+923002300001"));
        BookedOrderDetailActivity detail = openOrder(tripId);

        click(detail.findViewById(R.id.pay_now_button));
        View amount = dialog(detail, "payment_amount").requireView();
        TextView input = amount.findViewById(R.id.amount_input);
        TextView error = amount.findViewById(R.id.error);
        input.setText("1000");
        click(amount.findViewById(R.id.submit_button));
        // An amount below the lower limit gets this message.
        assertEquals("The amount must be at least PKR 4500", error.getText().toString());
        input.setText("20000");
        click(amount.findViewById(R.id.submit_button));
        // An amount above the range names both limits; the upper limit equals the PKR 18,000
        // outstanding that openOrder waits for.
        assertEquals("Amount from PKR 4500 to PKR 18000", error.getText().toString());
        input.setText("5000");
        click(amount.findViewById(R.id.submit_button));

        // Accepting the amount opens the method sheet, listed in this order.
        List<View> methods = methodRows(detail);
        assertEquals(Arrays.asList("Cash", "EasyPaisa", "JazzCash", "Card"), texts(methods));
        // Row 1 is EasyPaisa.
        click(methods.get(1));
        EasyPaisaAndJazzCashPaymentActivity wallet = Screens.next(detail, EasyPaisaAndJazzCashPaymentActivity.class);
        // Chooses payment by shop token instead of the mobile account.
        click(wallet.findViewById(R.id.ep_shop));
        ((TextView) wallet.findViewById(R.id.phone_number).findViewById(R.id.number)).setText("3002300009");
        // The number is typed without a leading 0 or country code.
        click(wallet.findViewById(R.id.pay_now_button));

        // Billing leaves the payment unpaid, so the app shows its transaction-failed message.
        waitForMessage(RuntimeEnvironment.getApplication().getString(R.string.trans_failed_msg));
        JsonObject attempt = lastAttempt();
        assertEquals("payments/performEasyPayPayment", attempt.get("endpoint").getAsString());
        assertEquals(tripId, attempt.get("order_id").getAsString());
        assertEquals("2", attempt.get("type").getAsString());
        // The amount reaches billing as a decimal number, so 5000 is recorded as "5000.0".
        assertEquals("5000.0", attempt.get("amount").getAsString());
    }

    /** Card: the amount with the server's card fee, then the payment token, which billing declines. */
    @Test
    public void cardPaymentFromTheOrderIsDeclined() throws Exception {
        String tripId = BookedOrderTest.bookedOrder(Screens.signIn("Sana Card", "+923002300002"));
        BookedOrderDetailActivity detail = openOrder(tripId);
        click(detail.findViewById(R.id.pay_now_button));
        View amount = dialog(detail, "payment_amount").requireView();
        ((TextView) amount.findViewById(R.id.amount_input)).setText("5000");
        click(amount.findViewById(R.id.submit_button));
        // Row 3 is Card.
        click(methodRows(detail).get(3));

        CardPaymentActivity card = Screens.next(detail, CardPaymentActivity.class);
        // The fee is added on top: 5000 plus 125 is shown as PKR 5,125.
        Screens.waitFor("the card fee", () -> BookedOrderTest.text(card, R.id.total_amount).equals("PKR 5,125"));
        assertEquals("PKR 125", BookedOrderTest.text(card, R.id.fee));
        CardInputWidget widget = card.findViewById(R.id.cardInputWidget);
        // A test card number, a future expiry and a three-digit CVC, so the widget accepts the
        // card and the action button can go on.
        widget.setCardNumber("4242424242424242");
        widget.setExpiryDate(12, 2030);
        widget.setCvcCode("123");
        click(card.findViewById(R.id.action_button));

        waitForMessage("Your card payment was declined");
        JsonObject attempt = lastAttempt();
        assertEquals("payments/getPaymentTokenStp", attempt.get("endpoint").getAsString());
        assertEquals(tripId, attempt.get("trip_id").getAsString());
        // The fee sent with the token request is the same 125 the screen showed.
        assertEquals("125.0", attempt.get("fee").getAsString());
    }

    /** JazzCash from a mobile account needs the last six CNIC digits before anything is sent. */
    @Test
    public void jazzCashAccountNeedsTheCnic() throws Exception {
        String tripId = BookedOrderTest.bookedOrder(Screens.signIn("Sana Jazz", "+923002300003"));
        // Started directly instead of through the order screen, with its arguments passed as
        // newIntent takes them.
        EasyPaisaAndJazzCashPaymentActivity wallet = Robolectric.buildActivity(EasyPaisaAndJazzCashPaymentActivity.class,
                EasyPaisaAndJazzCashPaymentActivity.newIntent(RuntimeEnvironment.getApplication(), 3, tripId, 5000, 3))
                .setup().get();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.cnic).getVisibility());
        ((TextView) wallet.findViewById(R.id.phone_number).findViewById(R.id.number)).setText("3002300008");
        // The number of attempts before paying; if it is unchanged afterwards, nothing was sent.
        int attempts = TestLogisticsApp.api().paymentAttempts().size();

        click(wallet.findViewById(R.id.pay_now_button));
        // Without the CNIC digits the screen shows the error and makes no request.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.invalid_cnic).getVisibility());
        assertEquals(attempts, TestLogisticsApp.api().paymentAttempts().size());

        ((TextView) wallet.findViewById(R.id.cnic)).setText("123456");
        click(wallet.findViewById(R.id.pay_now_button));
        waitForMessage(RuntimeEnvironment.getApplication().getString(R.string.trans_failed_msg));
        JsonObject attempt = lastAttempt();
        assertEquals("payments/doJazzCashPayment", attempt.get("endpoint").getAsString());
        assertEquals("123456", attempt.get("cnic").getAsString());
        assertEquals("1", attempt.get("type").getAsString());
    }

    /** A click as a user makes it: ButterKnife ignores the next click until the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the outstanding amount because the amount checks depend on the order details
     * having loaded.
     */
    private static BookedOrderDetailActivity openOrder(String tripId) {
        BookedOrderDetailActivity detail = BookedOrderTest.open(tripId);
        Screens.waitFor("the outstanding amount",
                () -> BookedOrderTest.text(detail, R.id.outstanding_amount).equals("PKR 18,000"));
        return detail;
    }

    private static DialogFragment dialog(BookedOrderDetailActivity detail, String tag) {
        // One-element array, because a lambda can't assign a local variable, yet the fragment it
        // finds is needed after the wait.
        DialogFragment[] found = new DialogFragment[1];
        // Waits for both the fragment and its view, so requireView on the result can't fail.
        Screens.waitFor(tag, () -> (found[0] = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && found[0].getView() != null);
        return found[0];
    }

    private static List<View> methodRows(BookedOrderDetailActivity detail) {
        RecyclerView list = dialog(detail, "payment_method").requireView().findViewById(R.id.payment_methods);
        // Waits until every adapter item is laid out as a child, so the rows read below cover the
        // whole list.
        Screens.waitFor("the payment methods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> texts(List<View> rows) {
        List<String> texts = new ArrayList<>();
        // Uses the same id on each row, giving the method names in list order.
        for (View row : rows) texts.add(BookedOrderTest.text(row, R.id.payment_method));
        return texts;
    }

    private static void waitForMessage(String message) {
        Screens.waitFor("the message " + message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is still showing counts; a dismissed one with the same text
            // doesn't.
            TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
            return text != null && message.equals(text.getText().toString());
        });
    }

    /**
     * Reads the most recent payment attempt the test API recorded and fails the test if none was
     * made.
     */
    private static JsonObject lastAttempt() {
        List<JsonObject> attempts = TestLogisticsApp.api().paymentAttempts();
        assertTrue(attempts.size() > 0);
        return attempts.get(attempts.size() - 1);
    }
}
