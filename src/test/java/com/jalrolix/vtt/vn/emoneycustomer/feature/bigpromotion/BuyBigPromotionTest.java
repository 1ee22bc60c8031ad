/*
 * Buys a sale product's big promotion, opened from the hot-news feed. The first try with PIN
 * "111111" raises a DialogErrorMessage, which is then closed. The buy button is tapped again with
 * the right PIN, and the screen's container moves to the confirmation fragment and then the
 * success fragment. The wallet starts at 100 USD, so the 15 USD price leaves 85.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.HotNewsFeedTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/**
 * A sale product's big promotion (opened from the hot-news feed): a wrong PIN is refused, then
 * the right PIN and the confirm step buy it from the wallet at the price shown, and the success screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyBigPromotionTest {

    @Test
    public void wrongPinIsRefusedThenTheProductIsBought() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        View feed = HotNewsFeedTest.open(AppRun.home());
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(feed, "Smart watch at a special price"));
        BigPromotionActivity screen = AppRun.opened(BigPromotionActivity.class);
        View root = screen.getWindow().getDecorView();

        AppRun.pass(1_100);
        // The price is built with the app's x_usd string, so the check follows the app's own
        // wording for "15"; the screen's texts are the failure message.
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, screen.getString(R.string.x_usd, "15")));
        AppRun.tap(AppRun.shownText(root, screen.getString(R.string.binding_button_ok)));
        AppRun.enterPin(screen, "111111");
        // The error dialog's texts are joined into one string so contains can search it.
        String refusal = AppRun.texts(AppRun.dialog(DialogErrorMessage.class));
        assertTrue(refusal, refusal.contains("The PIN is not correct"));
        AppRun.closeError();

        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(root, screen.getString(R.string.binding_button_ok)));
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonConfirmationFragment);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(screen).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonSuccessFragment);
        String shown = AppRun.texts(AppRun.container(screen).requireView());
        assertTrue(shown, shown.contains("Smart watch"));
        // (?s) lets .* run across newlines. The pattern needs a line "Lucky code" followed by a
        // line of "LC" and digits.
        assertTrue(shown, shown.matches("(?s).*Lucky code\nLC\\d+\n.*")); // the code stands under its label
        // Once the success fragment shows, no text on the screen matches the buy button's label.
        assertEquals(null, AppRun.shownText(root, screen.getString(R.string.binding_button_ok))); // no buy button under it
        Account me = AppRun.server().state().accounts.get("85512345678");
        // 100 − 15 = 85, compared with compareTo so scale does not matter.
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100").subtract(new BigDecimal("15"))));
    }
}
