package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.HashMap;

import stubserver.Account;

/** J33: the home "Cash_out" link opens cash out; "agent", amount, PIN and confirm take the money out. */
@RunWith(RobolectricTestRunner.class)
public class J33CashOutTest {

    @Test
    public void cashOutAtAgent() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashOutActivity.class)
                .putExtra("ExtrasArguments", CashOutActivity.Companion.newBundle(
                        RuntimeEnvironment.getApplication().getString(R.string.cash_out),
                        new AppConfigInfo(new HashMap<>())));
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        cashOut.findViewById(R.id.layoutAgent).performClick();
        CashoutAgentActivity agent = AppRun.next(CashoutAgentActivity.class);

        agent.getLayoutMoneyAmountHandler().setAmount("10");
        AppRun.pass(1_100);
        agent.onContinueClick();
        AppRun.pass(100);
        enterPin(agent, "123456");
        AppRun.waitFor(() -> AppRun.container(agent) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        ((ConfirmationFragment) AppRun.container(agent)).onContinueClick();
        AppRun.waitFor(() -> AppRun.container(agent) instanceof SuccessTransactionFragment);
        Account me = AppRun.server().state().accounts.get("85512345678");
        assertTrue(me.balance(Account.USD).compareTo(new BigDecimal("90")) <= 0);
    }

    private static void enterPin(FragmentActivity screen, String pin) {
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertTrue("no PIN dialog", dialog != null);
        for (char c : pin.toCharArray()) {
            dialog.onKeypadClick(c - '0');
        }
    }
}
