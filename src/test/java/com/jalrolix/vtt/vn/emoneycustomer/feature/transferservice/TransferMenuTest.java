/*
 * Signs a user in, opens the transfer menu through the app's deep link and checks, row by row,
 * where each tap leads. The tapRow helper taps a row and pops the intent Robolectric recorded for
 * it, so the four rows that start screens are checked in turn, each from a fresh intent. The
 * Vietnam row starts no screen, so it is checked by the fragment it puts in the menu's container
 * instead.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer menu, opened by the app's link; each of its rows opens its transfer, Vietnam its own page. */
@RunWith(RobolectricTestRunner.class)
public class TransferMenuTest {

    @Test
    public void eachRowOpensItsTransfer() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        TransferMenuActivity menu = AppRun.link("emoneyeu://Transfer_money_games", TransferMenuActivity.class);
        View root = menu.getWindow().getDecorView();
        assertEquals(menu.getString(R.string.transfer), menu.getToolbarTitle().get());

        Intent wallet = tapRow(root, menu.getString(R.string.transfer_to_emoney));
        assertEquals(EmoneyTransferActivity.class.getName(), wallet.getComponent().getClassName());
        // Both the wallet row and the cash row pass their choice in the bundle under
        // "ExtrasArguments": 0 for a wallet receiver, 1 for a receiver without a wallet.
        assertEquals(0, wallet.getBundleExtra("ExtrasArguments").getInt("EmoneyTransferOption"));
        Intent cash = tapRow(root, menu.getString(R.string.transfer_to_non_emoney));
        assertEquals(1, cash.getBundleExtra("ExtrasArguments").getInt("EmoneyTransferOption"));
        assertEquals(LocalBankTransferActivity.class.getName(),
                tapRow(root, menu.getString(R.string.transfer_to_local_bank)).getComponent().getClassName());
        assertEquals(ProviderTransferActivity.class.getName(),
                tapRow(root, menu.getString(R.string.transfer_cashin_to_provider)).getComponent().getClassName());

        AppRun.tap(AppRun.row(root, menu.getString(R.string.transfer_to_vietnam)));
        // The Vietnam row swaps a fragment in rather than starting an activity, so simulated time
        // is let pass before the container is read.
        AppRun.pass(500);
        assertTrue(AppRun.container(menu) instanceof VietnamTransferMenuFragment);
        assertEquals(menu.getString(R.string.transfer_to_vietnam), menu.getToolbarTitle().get());
        // the page covers the menu's rows, and shows its own
        assertEquals(menu.findViewById(R.id.container).getHeight(), AppRun.container(menu).getView().getHeight());
        assertTrue(AppRun.row(root, menu.getString(R.string.transfer_to_vn_bank)) != null);
    }

    /** Taps the menu row with this label and returns the screen it opened. */
    private static Intent tapRow(View root, String label) {
        // Every row tap waits 1.1 s of simulated time first, so successive taps in one test are
        // spaced apart.
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, label));
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest tap started, or null if that tap started nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen opened for " + label, next != null);
        return next;
    }
}
