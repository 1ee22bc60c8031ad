/*
 * Drives the bus ticket flow from the app's side in Robolectric. One test checks that the home
 * tile stops at the licence dialog and starts nothing; the others build the PIN screen directly
 * with a booked order from booked(). A right PIN finishes the PIN screen and opens the payment
 * screen, and the test walks its confirm and receipt steps before reading the wallet balance from
 * the server state. A wrong PIN keeps the PIN screen open and shows the failure fragment instead.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BusTicketEntity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's side of a bus ticket. The home tile starts the bus library, which stays behind its licence check
 * (the stand-in's licence is always refused): the user is told why nothing opens. Behind the licence, the library's
 * payment callback (ServiceFactory.openSDKBusTicket) opens the PIN screen with the booked order, which is confirmed
 * and paid from the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTicketPaymentTest {

    @Test
    public void busTileShowsTheLicenceRefusal() {
        AppRun.signIn("85512345627", "123456", 100, 400000);
        AppRun.tapTile(AppRun.home(), "Bus ticket");
        AppRun.dialogSays("License does not decrypt with the license key");
        // Null means the tile started no activity at all after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payBookedTicketFromWallet() {
        AppRun.signIn("85512345625", "123456", 100, 400000);
        BusTicketPinCodeActivity pinScreen = booked();
        AppRun.enterPin(pinScreen, "123456");
        // The PIN screen finishes itself once the PIN is accepted, and only then is the payment
        // screen it started looked up.
        AppRun.waitFor(pinScreen::isFinishing);
        BusTicketInfoPaymentActivity payment = AppRun.next(BusTicketInfoPaymentActivity.class);
        View confirm = AppRun.step(payment, ConfirmationFragment.class);
        // Every text of the step is passed as the assertion message, so a miss prints what the
        // screen did show.
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, payment.getString(R.string.bus_company)));
        assertNotNull(AppRun.shownText(confirm, "Capitol Express"));
        assertNotNull(AppRun.shownText(confirm, "Siem Reap"));
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View receipt = AppRun.step(payment, SuccessTransactionFragment.class);
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, payment.getString(R.string.x_usd, "24")));
        assertEquals(payment.getString(R.string.x_usd, "24"), // the headline: the ticket's price
                ((TextView) receipt.findViewById(R.id.textView)).getText().toString());
        // Worked: the 100 USD given at sign-in, less the order's 24 USD total, leaves 76.
        // compareTo is used so the scale of the stored BigDecimal does not matter.
        assertEquals(0, new BigDecimal("76").compareTo(AppRun.server().state().accounts.get("85512345625").usd));
    }

    /** A wrong PIN: the failure screen shows the server's message and its two actions. */
    @Test
    public void wrongPinShowsFailureScreen() {
        AppRun.signIn("85512345626", "123456", 100, 400000);
        BusTicketPinCodeActivity pinScreen = booked();
        AppRun.enterPin(pinScreen, "111111");
        View failure = AppRun.step(pinScreen, FailureFragment.class);
        assertNotNull(AppRun.texts(failure), AppRun.shownText(failure, "The PIN is not correct (4 tries left)"));
        assertTrue(AppRun.shownText(failure, pinScreen.getString(R.string.failure_try_again_button)) != null);
        AppRun.tap(failure.findViewById(R.id.btnBackHome));
        // The failure screen's back-home button closes the PIN screen, and the balance stays at
        // the 100 USD given at sign-in.
        assertTrue(pinScreen.isFinishing());
        assertEquals(0, new BigDecimal("100").compareTo(AppRun.server().state().accounts.get("85512345626").usd));
    }

    /** The PIN screen as the library's payment callback opens it with the booked order. */
    private static BusTicketPinCodeActivity booked() {
        BusTicketEntity entity = new BusTicketEntity();
        entity.setPayementId("ORDER-1001");
        entity.setOperatorName("Capitol Express");
        entity.setOriginName("Phnom Penh");
        entity.setDestinationName("Siem Reap");
        entity.setDeparureDate("20/12/2026");
        entity.setStartTime("08:00 AM");
        entity.setEndTime("02:00 PM");
        entity.setSeats("A1,A2");
        entity.setNumberOfSeat("2");
        entity.setContactName("Dara");
        entity.setContactEmail("dara@example.com");
        entity.setContactPhoneNumber("012345625");
        // Sub-total and total are both "$24.00"; this is the 24 USD that the receipt headline
        // shows and the wallet is charged.
        entity.setSubTotal("$24.00");
        entity.setTotal("$24.00");
        // The order travels as the bundle newBundle builds, under the same "ExtrasArguments" key
        // the other transfer screens read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusTicketPinCodeActivity.class)
                .putExtra("ExtrasArguments", BusTicketPinCodeActivity.Companion.newBundle(entity));
        // setup() takes the activity through create, start and resume, so the PIN screen is on
        // show when it is returned.
        return Robolectric.buildActivity(BusTicketPinCodeActivity.class, intent).setup().get();
    }
}
