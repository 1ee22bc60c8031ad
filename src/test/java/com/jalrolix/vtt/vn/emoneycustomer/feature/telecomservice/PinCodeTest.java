package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.DialogTopUpScanCardSuccess;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferTest;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * Home's PIN code tile; a Metfone $5 card bought with the PIN: the receipt shows the card's PIN code, its Send
 * opens the SMS app with the PIN, and the next PIN code form lists it.
 * Or a scratch card's number typed in for a phone: the card's value goes to that phone.
 */
@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @Test
    public void buyPhoneCard() {
        AppRun.signIn("85512345638", "123456", 20, 0);
        PinCodeActivity cards = AppRun.tile(AppRun.home(), "PIN code", PinCodeActivity.class);
        View root = cards.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "METFONE"));
        AppRun.tap(AppRun.row(root, "$5"));
        AppRun.tap(root.findViewById(R.id.continueButton));
        AppRun.enterPin(cards, "123456");
        AppRun.waitFor(() -> AppRun.container(cards) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(cards).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(cards) instanceof SuccessFragment);
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "SN0000100001"));
        EmoneyTransferTest.smsApp(); // the receipt's Send: the SMS app with the card's PIN, to no network name
        AppRun.tap(root.findViewById(R.id.sendButton), cards.getString(R.string.binding_button_send));
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:", sms.getDataString());
        List<MoneyState.PinCard> sold = MoneyState.of(AppRun.server().state()).pinCards;
        assertTrue(sms.getStringExtra("sms_body").contains(sold.get(sold.size() - 1).pinCode));
        AppRun.pass(500);
        assertEquals(0, AppRun.server().state().accounts.get("85512345638").balance(Account.USD)
                .compareTo(new BigDecimal("15")));

        // the next PIN code form lists the card under it; a tap on it picks its network and value again
        PinCodeActivity again = AppRun.tile(AppRun.home(), "PIN code", PinCodeActivity.class);
        AppRun.tap(again, "85512345638");
        AppRun.tap(again.findViewById(R.id.continueButton));
        AppRun.enterPin(again, "123456");
        View confirm = AppRun.step(again, ConfirmFragment.class);
        assertEquals("METFONE", AppRun.value(confirm, again.getString(R.string.topup_network)));
        assertEquals("5 USD", AppRun.value(confirm, again.getString(R.string.amount)));
    }

    @Test
    public void topUpWithScratchCard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.signIn("85512345638", "123456", 20, 0);
        PinCodeActivity cards = AppRun.tile(AppRun.home(), "PIN code", PinCodeActivity.class);
        View root = cards.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, cards.getString(R.string.scan_scratch_card)));
        AppRun.pass(1_600);
        AppRun.type(root.findViewById(R.id.edtRecevierPhoneNumber), "0971234567");
        AppRun.type(root.findViewById(R.id.edtPincode), "12345678901234");
        AppRun.tap(root.findViewById(R.id.topUpButton));
        String message = AppRun.texts(AppRun.dialog(DialogTopUpScanCardSuccess.class));
        assertTrue(message, message.contains("5.00"));
        for (MoneyState.PinCard card : MoneyState.of(AppRun.server().state()).pinCards) {
            if (card.pinCode.equals("12345678901234")) assertEquals("0971234567", card.usedBy);
        }
    }
}
