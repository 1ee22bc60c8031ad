/*
 * Drives a cash out through an agent from start to finish against the stub server. The deep link
 * opens the cash-out menu, and the agent row leads to the agent screen. There an amount is sent
 * with a wrong PIN, then with the right one. The wrong PIN must stop short of the confirm step.
 * The right one goes through confirmation to success, and the test ends once the server-side
 * balance has dropped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Account;

/**
 * The app's cash-out link opens cash out; "via E-money agent", an amount, the PIN and confirm take the money
 * out (a wrong PIN shows the server's message and no confirm step).
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    @Test
    public void cashOutAtAnAgent() throws Exception {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        CashOutActivity cashOut = AppRun.link("emoneyeu://Cash_out", CashOutActivity.class);
        View menu = cashOut.getWindow().getDecorView();
        // The menu rows appear only after the screen opens, so the test polls for the row and
        // looks it up again when tapping.
        AppRun.waitFor(() -> AppRun.row(menu, cashOut.getString(R.string.cash_out_via_emoney_agent)) != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(menu, cashOut.getString(R.string.cash_out_via_emoney_agent)));
        CashoutAgentActivity agent = AppRun.next(CashoutAgentActivity.class);
        View screen = agent.getWindow().getDecorView();
        AppRun.pass(500);
        AppRun.type(agent.findViewById(R.id.amountInput), "12");
        View next = AppRun.shownText(screen, agent.getString(R.string.binding_button_continue));
        AppRun.pass(1_100);
        AppRun.tap(next);
        AppRun.enterPin(agent, "999999");
        AppRun.dialogShowing("The PIN is not correct");
        assertFalse(AppRun.container(agent) instanceof ConfirmationFragment);

        // The amount from the first try stays in the field, so the same Continue view is tapped
        // again without retyping.
        AppRun.pass(1_100);
        AppRun.tap(next);
        AppRun.enterPin(agent, "123456");
        AppRun.waitFor(() -> AppRun.container(agent) instanceof ConfirmationFragment);
        // no OTP asked: the band above the OTP block is hidden with it
        assertEquals(View.GONE, agent.findViewById(R.id.dividerBlock).getVisibility());
        AppRun.pass(1_100);
        AppRun.tap(agent.findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(agent) instanceof SuccessTransactionFragment);
        AppRun.pass(500);
        // The account is fetched once, and its balance is re-read on each poll below.
        Account me = AppRun.server().state().accounts.get("85512345678");
        // Signed in with 100 USD, taking out 12 would leave exactly 88. The strict below-88 check
        // passes only if more than the 12 itself was deducted. The balance is polled because the
        // server account may change after the success screen has shown.
        AppRun.waitFor(() -> me.balance(Account.USD).compareTo(new BigDecimal("88")) < 0);
    }
}
