package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * J78: the partner app opens the wallet with its payment link (emoneyeu://deeplink_payment); home opens the
 * payment screen, the PIN gives the order (its amount on the confirm step), confirming pays it. An order of a
 * partner account not linked to this wallet is refused and nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class J78PayPartnerOrderTest {

    @Test
    public void paymentLinkShowsTheOrderAndConfirmPaysIt() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        State state = AppRun.server().state();
        Account me = state.accounts.get("85512345678");
        ExtrasState.of(state).player(me).passAppLinks.put("PASSAPP", "P100"); // linked before (J77)
        ConfirmPaymentPassAppActivity screen = open("ORD-1", "P100", "12.5");

        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        String shown = AppRun.texts(AppRun.container(screen).requireView());
        assertTrue(shown, shown.contains("12.5"));
        View amount = AppRun.shownText(AppRun.container(screen).requireView(), screen.getString(R.string.amount));
        assertTrue(shown, ((ViewGroup) amount.getParent()).getChildAt(1).getTop() >= amount.getBottom()); // its value under it
        assertEquals("PassApp", // the partner's name
                AppRun.value(AppRun.container(screen).requireView(), screen.getString(R.string.service_code_company)));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(screen).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        String receipt = AppRun.texts(AppRun.container(screen).requireView());
        assertTrue(receipt, receipt.contains("12.5"));
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("87.5")));
    }

    @Test
    public void orderOfAnUnlinkedPartnerAccountIsRefused() {
        AppRun.signIn("85512345679", "123456", 100, 400000);
        ConfirmPaymentPassAppActivity screen = open("ORD-2", "P200", "5");
        AppRun.enterPin(screen, "123456");
        String shown = AppRun.texts(AppRun.dialog(DialogErrorMessage.class));
        assertTrue(shown, shown.contains("Your wallet is not linked to this PassApp account"));
        assertFalse(AppRun.container(screen) instanceof ConfirmationFragment);
        Account me = AppRun.server().state().accounts.get("85512345679");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }

    /** The partner app's payment link for this order; the payment screen home opens, asking the PIN. */
    private static ConfirmPaymentPassAppActivity open(String refId, String partnerAccount, String amount) {
        ConfirmPaymentPassAppActivity screen = AppRun.link("emoneyeu://deeplink_payment?refId=" + refId
                + "&partnerCode=PASSAPP&accountPartnerId=" + partnerAccount + "&amount=" + amount
                + "&currency=0&serviceType=RIDE", ConfirmPaymentPassAppActivity.class);
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog") != null);
        return screen;
    }
}
