package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * J78: the partner app opens the wallet with its payment link (emoneyeu://deeplink_payment, the link the
 * manifest's launcher declares); home opens the payment screen, the PIN gives the order, confirming pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class J78PayPartnerOrderTest {

    @Test
    public void partnerPaymentLinkPaysTheOrderAfterPin() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        State state = AppRun.server().state();
        Account me = state.accounts.get("85512345678");
        ExtrasState.of(state).player(me).passAppLinks.put("PASSAPP", "P100"); // linked before (J77)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LinkPassAppTest.onlineDevice();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("emoneyeu://deeplink_payment?refId=ORD-1"
                + "&partnerCode=PASSAPP&accountPartnerId=P100&amount=12.5&currency=0&serviceType=RIDE"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        AppRun.pass(1_100);
        AppRun.next(MainActivity.class);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmPaymentPassAppActivity screen = AppRun.next(ConfirmPaymentPassAppActivity.class);

        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog") != null);
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof ConfirmationFragment);
        ConfirmationFragment confirm = (ConfirmationFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.container);
        AppRun.pass(1_100);
        confirm.onContinueClick();
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof SuccessTransactionFragment);
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("87.5")));
    }
}
