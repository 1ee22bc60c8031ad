/*
 * Spins home's free lucky turn, then buys more turns through the wallet's payment path. The
 * Account and player objects come from the stub server's state, so the balance and turn asserts
 * see what the server did, not what the screen shows. The purchase runs in a fixed order: the coin
 * icon's dialog, its Get Turns row, the PIN on the home tab's dialog, then the confirm step on the
 * transaction activity, ending when the success fragment replaces it. AppRun.pass advances time
 * between steps so that delayed UI work gets to run.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;

/**
 * Home's lucky block: the free turn is spun and its prize shown; then turns are bought (a package, the PIN,
 * the transaction screen's confirm) and the block counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyAmountTest {

    @Test
    public void spinThenBuyTurns() {
        AppRun.signIn("85512340054", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        Account me = AppRun.server().state().accounts.get("85512340054");
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(me); // one free turn
        View root = main.getWindow().getDecorView();
        String spin = main.getString(R.string.tvSpinNow);
        TextView turnsLeft = root.findViewById(R.id.txt_value_range_left);
        // Both conditions must hold: the Spin Now row exists and the turns label reads 1, so the
        // tap below has a turn to use.
        AppRun.waitFor(() -> AppRun.row(root, spin) != null && "1".contentEquals(turnsLeft.getText())); // the free turn

        AppRun.tap(main, spin);
        AppRun.pass(6_000); // the wheel turns for 5.6 s
        AppRun.dialogShowing("Cashback 0.50 USD");
        Dialog prize = ShadowDialog.getLatestDialog();
        AppRun.tap(prize.findViewById(R.id.btnOk));
        // The seeded 100 USD plus the 0.50 USD cashback named in the dialog gives 100.5; the 0.001
        // tolerance absorbs double rounding.
        assertEquals(100.5, me.balance(Account.USD).doubleValue(), 0.001);
        // The free turn is spent, so the count drops to 0.
        assertEquals(0, player.luckyTurns);

        AppRun.pass(1_100);
        AppRun.tap(root.findViewById(R.id.coinIcon)); // "Get Turns"
        AppRun.dialogShowing(main.getString(R.string.tvGetTurns));
        Dialog buy = ShadowDialog.getLatestDialog();
        // The row is looked up inside the buy dialog's own window, not in home's.
        View getTurns = AppRun.row(buy.getWindow().getDecorView(), main.getString(R.string.tvGetTurns));
        AppRun.pass(1_100);
        AppRun.tap(getTurns);
        AppRun.pass(100);
        // The PIN dialog fragment is found from main's fragment manager, and enterPin is given
        // that fragment's parent manager, the one hosting it.
        AppRun.enterPin(AppRun.find(main.getSupportFragmentManager(), PinCodeConfirmationDialogFragment.class)
                .getParentFragmentManager(), "123456"); // the home tab's PIN dialog
        TransactionLuckyAmountActivity pay = AppRun.opened(TransactionLuckyAmountActivity.class);
        // The transaction activity opens on its confirm step.
        assertTrue(AppRun.container(pay) instanceof ConfirmFragment);
        AppRun.pass(100);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(pay).requireView().findViewById(R.id.confirmButton));
        // The success fragment taking the container marks the end of the payment.
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessTransactionFragment);
        AppRun.pass(100);

        // More than 0 turns and less than 100.5 USD together show that the package was credited
        // and paid for from the wallet.
        assertTrue(player.luckyTurns > 0);
        assertTrue(me.balance(Account.USD).doubleValue() < 100.5);
    }
}
