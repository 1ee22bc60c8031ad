package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BusTicketEntity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J25, the app's side of a bus ticket: the bus library's payment callback (ServiceFactory.openSDKBusTicket)
 * opens the PIN screen with the booked order; the order is priced, confirmed and paid from the wallet.
 * The library itself stays behind its licence check, which the stand-in always refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTicketPaymentTest {

    @Test
    public void payBookedTicketFromWallet() {
        AppRun.signIn("85512345625", "123456", 100, 400000);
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
        entity.setSubTotal("$24.00");
        entity.setTotal("$24.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusTicketPinCodeActivity.class)
                .putExtra("ExtrasArguments", BusTicketPinCodeActivity.Companion.newBundle(entity));
        BusTicketPinCodeActivity pinScreen = Robolectric.buildActivity(BusTicketPinCodeActivity.class, intent)
                .setup().get();

        PinCodeConfirmationDialogFragment pin = (PinCodeConfirmationDialogFragment)
                pinScreen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertNotNull("no PIN dialog", pin);
        for (char c : "123456".toCharArray()) pin.onKeypadClick(c - '0');
        AppRun.waitFor(pinScreen::isFinishing);
        BusTicketInfoPaymentActivity payment = AppRun.next(BusTicketInfoPaymentActivity.class);
        AppRun.pass(100);
        assertTrue(AppRun.container(payment) instanceof ConfirmationFragment);

        AppRun.pass(1_100);
        AppRun.container(payment).getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(payment) instanceof SuccessTransactionFragment);
        assertEquals(0, new BigDecimal("76").compareTo(AppRun.server().state().accounts.get("85512345625").usd));
    }
}
