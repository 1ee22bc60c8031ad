/*
 * Checks currency exchange from the account tab against the stub server, once with the right PIN
 * and once with a wrong one. Both tests share fill, which signs a new number in with 20 USD and no
 * KHR, opens the exchange screen and submits an amount, leaving the PIN pad up. Each test then
 * enters its PIN and checks the screens shown and the balances the server holds.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

/** The account tab's Exchange currency row; an amount in USD, the PIN, confirm: the wallet's USD becomes KHR. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMoneyTest {

    @Test
    public void exchangeUsdToKhr() {
        ExchangeMoneyActivity exchange = fill("85512345643", "10");
        View root = exchange.getWindow().getDecorView();
        AppRun.enterPin(exchange, "123456");
        AppRun.waitFor(() -> AppRun.container(exchange) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        // The visible texts serve as the failure message, so a missing amount shows what the
        // screen held instead. 10 USD shown as 40000 KHR puts the rate at 4000 KHR per dollar.
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "10.00 USD"));
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "40000 KHR"));
        // The button is looked up inside the confirm fragment's view rather than the window,
        // because the amount page's own confirmButton may still be in the activity.
        AppRun.tap(AppRun.container(exchange).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(exchange) instanceof SuccessFragment);
        AppRun.pass(1_100);
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "10.00 USD")); // the receipt
        Account account = AppRun.server().state().accounts.get("85512345643");
        // compareTo is used instead of equals, because BigDecimal equals also compares scale, so
        // 10 would not equal 10.00. 20 USD less the 10 exchanged leaves 10.
        assertEquals(0, account.balance(Account.USD).compareTo(new BigDecimal("10")));
        assertEquals(0, account.balance(Account.KHR).compareTo(new BigDecimal("40000")));
    }

    /** Refused: a wrong PIN shows the server's message, no confirm step opens and no money moves. */
    @Test
    public void wrongPinIsRefused() {
        // This test uses a different number from exchangeUsdToKhr, so it starts from its own fresh
        // account.
        ExchangeMoneyActivity exchange = fill("85512345743", "10");
        AppRun.enterPin(exchange, "654321");
        // Upper-casing the dialog text lets the check find PIN whatever letter case the server's
        // message uses.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toUpperCase().contains("PIN"));
        // A null container means no step fragment opened at all, the confirm step included.
        assertNull(AppRun.container(exchange));
        // The balance is still the 20 USD that fill signed in with, so the refused attempt moved
        // nothing.
        assertEquals(0, AppRun.server().state().accounts.get("85512345743").balance(Account.USD)
                .compareTo(new BigDecimal("20")));
    }

    /** Home's account tab, its Exchange currency row; the amount typed (USD is chosen), Continue: the PIN pad. */
    private static ExchangeMoneyActivity fill(String msisdn, String amount) {
        AppRun.signIn(msisdn, "123456", 20, 0);
        MainActivity home = AppRun.home();
        View tabs = home.getWindow().getDecorView();
        AppRun.tap(home.findViewById(R.id.llAccount));
        // The account tab fills its rows after the tap, so the row is awaited and then looked up
        // again to tap it.
        AppRun.waitFor(() -> AppRun.row(tabs, home.getString(R.string.exchange_currency)) != null);
        AppRun.tap(AppRun.row(tabs, home.getString(R.string.exchange_currency)));
        ExchangeMoneyActivity exchange = AppRun.next(ExchangeMoneyActivity.class);
        View root = exchange.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(root.findViewById(R.id.minText));
        AppRun.type(root.findViewById(R.id.amountInput), amount);
        AppRun.tap(root.findViewById(R.id.confirmButton));
        return exchange;
    }
}
