package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

/** J43 refused: a wrong PIN shows the server's message, no confirm step opens and no money moves. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMoneyErrorsTest {

    @Test
    public void wrongPinIsRefused() {
        AppRun.signIn("85512345743", "123456", 20, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeMoneyActivity.class);
        ExchangeMoneyActivity activity = Robolectric.buildActivity(ExchangeMoneyActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        activity.getLayoutExchangeMoneyAmountHandler().setAmount("10");
        activity.getLayoutExchangeMoneyAmountHandler().onContinueClick();
        AppRun.pass(100);
        PinCodeConfirmationDialogFragment pin = (PinCodeConfirmationDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        for (char c : "654321".toCharArray()) pin.onKeypadClick(c - '0');
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toUpperCase().contains("PIN"));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(0, AppRun.server().state().accounts.get("85512345743").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("20")));
    }
}
