package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.Account;

/** J78's rules: a partner order for a partner account not linked to this wallet is refused, nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PassAppPaymentRulesTest {

    @Test
    public void orderOfUnlinkedPartnerAccountShowsTheError() {
        AppRun.signIn("85512345679", "123456", 100, 400000);
        Uri link = Uri.parse("emoneyeu://deeplink_payment?refId=ORD-2&partnerCode=PASSAPP&accountPartnerId=P200"
                + "&amount=5&currency=0");
        // the screen as home opens it for that link
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentPassAppActivity.class)
                .putExtra("ExtrasArguments", ConfirmPaymentPassAppActivity.Companion.newBundle(
                        new ConfirmPaymentPassApp("ORD-2", "PASSAPP", "P200", "", "5", 0, null), link));
        ConfirmPaymentPassAppActivity screen = Robolectric.buildActivity(ConfirmPaymentPassAppActivity.class, intent)
                .setup().get();
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog") != null);
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your wallet is not linked to this PassApp account"));
        assertFalse(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmationFragment);
        Account me = AppRun.server().state().accounts.get("85512345679");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }
}
