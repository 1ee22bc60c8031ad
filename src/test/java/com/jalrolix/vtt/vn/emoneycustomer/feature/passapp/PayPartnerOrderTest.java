package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * The partner app opens the wallet with its payment link (emoneyeu://deeplink_payment); home opens the
 * payment screen, the PIN gives the order (its amount on the confirm step), confirming pays it. An order of a
 * partner account not linked to this wallet is refused and nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPartnerOrderTest {

    @Test
    public void paymentLinkShowsTheOrderAndConfirmPaysIt() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        State state = AppRun.server().state();
        Account me = state.accounts.get("85512345678");
        // The link must exist before the payment link is opened, since the order names the partner
        // account P100; the second test shows an order for an account not linked to the wallet
        // being refused.
        ExtrasState.of(state).player(me).passAppLinks.put("PASSAPP", "P100"); // linked before (as in LinkPassAppTest)
        ConfirmPaymentPassAppActivity screen = open("PASSAPP", "ORD-1", "P100", "12.5");

        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        String shown = AppRun.texts(AppRun.container(screen).requireView());
        assertTrue(shown, shown.contains("12.5"));
        View amount = AppRun.shownText(AppRun.container(screen).requireView(), screen.getString(R.string.amount));
        // The value is taken as child 1 of the label's parent. Its top being at or below the
        // label's bottom edge means it sits under the label rather than beside it.
        assertTrue(shown, ((ViewGroup) amount.getParent()).getChildAt(1).getTop() >= amount.getBottom()); // its value under it
        assertEquals("PassApp", // the partner's name
                AppRun.value(AppRun.container(screen).requireView(), screen.getString(R.string.service_code_company)));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(screen).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        String receipt = AppRun.texts(AppRun.container(screen).requireView());
        assertTrue(receipt, receipt.contains("12.5"));
        // Starting from the 100 USD given at sign-in, paying 12.5 leaves 87.5.
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("87.5")));
    }

    @Test
    public void orderOfAnUnlinkedPartnerAccountIsRefused() {
        // A fresh phone number with no passAppLinks entry, so the order's account P200 is linked
        // to nothing.
        AppRun.signIn("85512345679", "123456", 100, 400000);
        ConfirmPaymentPassAppActivity screen = open("PASSAPP", "ORD-2", "P200", "5");
        AppRun.enterPin(screen, "123456");
        String shown = AppRun.texts(AppRun.dialog(DialogErrorMessage.class));
        assertTrue(shown, shown.contains("Your wallet is not linked to this PassApp account"));
        assertFalse(AppRun.container(screen) instanceof ConfirmationFragment);
        Account me = AppRun.server().state().accounts.get("85512345679");
        // The balance is still the 100 USD given at sign-in, so nothing was taken by the refused
        // order.
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }

    /** A CamID order's receipt counts down on its Back to CamID button, which opens CamID's own return link. */
    @Test
    public void camIdReceiptGoesBackToCamId() {
        AppRun.signIn("85512345677", "123456", 100, 400000);
        State state = AppRun.server().state();
        ExtrasState x = ExtrasState.of(state);
        // The partner name seeded here is the CamID that appears in the button label matched
        // below.
        x.partners.put("CAMID", "CamID");
        // The return link stored for CAMID is the one the Back button must open.
        x.partnerLinks.put("CAMID", "camid://wallet/paid");
        x.player(state.accounts.get("85512345677")).passAppLinks.put("CAMID", "C100");
        ConfirmPaymentPassAppActivity screen = open("CAMID", "ORD-3", "C100", "6.4");
        AppRun.enterPin(screen, "123456");
        AppRun.tap(AppRun.step(screen, ConfirmationFragment.class).findViewById(R.id.confirmButton));
        Button back = AppRun.step(screen, SuccessTransactionFragment.class).findViewById(R.id.backToCamIdButton);
        // The regex accepts any countdown from 0 to 3 in parentheses, because the number shown
        // depends on how much time has passed when it is read.
        assertTrue(back.getText().toString(), back.getText().toString().matches("Back to CamID \\([0-3]\\)"));
        AppRun.tap(back);
        Intent camId = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Back button starts an ACTION_VIEW intent whose data is exactly the partnerLinks
        // value seeded above.
        assertEquals(Intent.ACTION_VIEW, camId.getAction());
        assertEquals("camid://wallet/paid", camId.getDataString());
    }

    /** A partner that has no return link (its deepLinkURL null): the PIN still gives the order's confirm step. */
    @Test
    public void orderOfAPartnerWithoutReturnLinkReachesConfirm() {
        AppRun.signIn("85512345676", "123456", 100, 400000);
        State state = AppRun.server().state();
        ExtrasState x = ExtrasState.of(state);
        x.partners.put("CAMID", "CamID"); // no partnerLinks entry
        x.player(state.accounts.get("85512345676")).passAppLinks.put("CAMID", "C100");
        ConfirmPaymentPassAppActivity screen = open("CAMID", "ORD-4", "C100", "6.4");
        AppRun.enterPin(screen, "123456");
        String shown = AppRun.texts(AppRun.step(screen, ConfirmationFragment.class));
        assertTrue(shown, shown.contains("6.4"));
    }

    /** The partner app's payment link for this order; the payment screen home opens, asking the PIN. */
    private static ConfirmPaymentPassAppActivity open(String partner, String refId, String partnerAccount,
            String amount) {
        // Builds the payment link from the parameters, with currency=0 and serviceType=RIDE fixed
        // for every order here. The values are joined without URL encoding, so they must hold no
        // characters such as & or spaces.
        ConfirmPaymentPassAppActivity screen = AppRun.link("emoneyeu://deeplink_payment?refId=" + refId
                + "&partnerCode=" + partner + "&accountPartnerId=" + partnerAccount + "&amount=" + amount
                + "&currency=0&serviceType=RIDE", ConfirmPaymentPassAppActivity.class);
        // Returning only once the PinCodeInputDialog fragment is attached lets callers enter the
        // PIN straight away.
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog") != null);
        return screen;
    }
}
