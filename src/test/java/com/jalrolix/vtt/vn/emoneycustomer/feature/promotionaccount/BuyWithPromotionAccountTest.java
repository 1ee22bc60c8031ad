package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * The promotion account (home opens it for its Promotion_account link): a package chosen and bought
 * with the PIN and the confirm step is paid from the promotion balance; a package dearer than that balance
 * is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyWithPromotionAccountTest {

    @Test
    public void buyAPackageFromThePromotionBalance() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        PromotionAccountActivity screen = open();
        assertNotNull(AppRun.shownText(screen.getWindow().getDecorView(), "$5.00")); // the bar's title: the balance
        choose(screen, "1GB data");
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> current(screen) instanceof CommonConfirmationFragment);
        View confirm = current(screen).requireView();
        assertTrue(AppRun.texts(confirm), AppRun.texts(confirm).contains("1GB data, valid 7 days"));
        AppRun.pass(1_100);
        AppRun.tap(confirm.findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> current(screen) instanceof CommonSuccessFragment);

        State state = AppRun.server().state();
        Account me = state.accounts.get("855971234567");
        assertEquals(0, ExtrasState.of(state).player(me).promoAccountBalance.compareTo(new BigDecimal("4.00")));
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }

    @Test
    public void packageAboveTheBalanceIsRefused() {
        AppRun.signIn("855971234568", "123456", 100, 400000);
        State state = AppRun.server().state();
        Account me = state.accounts.get("855971234568");
        ExtrasState.of(state).player(me).promoAccountBalance = new BigDecimal("0.50");
        PromotionAccountActivity screen = open();
        choose(screen, "1GB data");
        AppRun.enterPin(screen, "123456");
        String shown = AppRun.texts(AppRun.dialog(DialogErrorMessage.class));
        assertTrue(shown, shown.contains("Your promotion balance is not enough for this package"));
        assertNull(current(screen));
        assertEquals(0, ExtrasState.of(state).player(me).promoAccountBalance.compareTo(new BigDecimal("0.50")));
    }

    /** A package chosen, then its Cancel: the choice is undone, so the buy button waits for another choice. */
    @Test
    public void cancelUndoesTheChoice() {
        AppRun.signIn("855971234569", "123456", 100, 400000);
        PromotionAccountActivity screen = open();
        View root = screen.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "1GB data"));
        View buy = AppRun.shownText(root, screen.getString(R.string.big_promotion_buy).toUpperCase());
        AppRun.waitFor(buy::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(((View) AppRun.shownText(root, "1GB data").getParent().getParent()).findViewById(R.id.cancelButton));
        AppRun.waitFor(() -> !buy.isEnabled());
    }

    /** The promotion account as home opens it for its link, its packages listed. */
    static PromotionAccountActivity open() {
        PromotionAccountActivity screen = AppRun.link("emoneyeu://Promotion_account", PromotionAccountActivity.class);
        AppRun.waitFor(() -> AppRun.shownText(screen.getWindow().getDecorView(), "1GB data") != null);
        return screen;
    }

    /** Taps the package's card, then the screen's buy button: the PIN is asked. */
    private static void choose(PromotionAccountActivity screen, String pkg) {
        View root = screen.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, pkg));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(root, screen.getString(R.string.big_promotion_buy).toUpperCase()));
    }

    private static Fragment current(PromotionAccountActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container);
    }
}
