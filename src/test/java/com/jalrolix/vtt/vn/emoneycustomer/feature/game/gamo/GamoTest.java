/*
 * Signs in, opens the Game cards tile from home, and buys two cards of one package. The test first
 * checks that a count of 0 disables Buy. It then enters the PIN and confirms, and the receipt and
 * the stub balance are read afterwards.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/**
 * The "Game cards" tile lists the provider's packages; a package and a count are chosen (a count of 0 leaves
 * nothing to buy), the PIN, the confirm step; the success screen lists each card's serial and PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class GamoTest {

    @Test
    public void buyTwoGameCards() {
        // Signs in with a number and PIN, 100 USD and a second balance figure.
        AppRun.signIn("85512340052", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        GamoActivity gamo = AppRun.tile(main, "Game cards", GamoActivity.class);
        View root = gamo.getWindow().getDecorView();
        AppRun.tap(gamo, "Garena 5 USD");
        // Choosing the package marks its row as activated.
        assertTrue(AppRun.row(root, "Garena 5 USD").isActivated());

        EditText count = gamo.findViewById(R.id.searchInput);
        View buy = AppRun.row(root, gamo.getString(R.string.gamo_buy_button));
        // A count of 0 leaves nothing to buy, so the Buy button turns disabled after a short
        // pause.
        AppRun.type(count, "0");
        AppRun.pass(20);
        assertFalse("nothing to buy", buy.isEnabled());
        AppRun.type(count, "2");
        AppRun.pass(20);
        AppRun.tap(gamo, gamo.getString(R.string.gamo_buy_button));
        AppRun.enterPin(gamo, "123456");
        AppRun.waitFor(() -> AppRun.container(gamo) instanceof CommonConfirmationFragment);
        AppRun.pass(100);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(gamo).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(gamo) instanceof CommonSuccessFragment);
        AppRun.pass(100);
        String receipt = AppRun.texts(AppRun.container(gamo).requireView());
        // Splitting with -1 keeps the trailing parts, so the number of parts minus one counts the
        // "Serial: " labels. For example, "a Serial: x Serial: y" gives 3 - 1 = 2.
        assertEquals(receipt, 2, receipt.split("Serial: ", -1).length - 1); // each card's serial and PIN

        // Two 5 USD cards take the balance from 100 to 100 - 2 × 5 = 90.
        assertEquals(90, AppRun.server().state().accounts.get("85512340052").balance(Account.USD).doubleValue(), 0.001);
    }
}
