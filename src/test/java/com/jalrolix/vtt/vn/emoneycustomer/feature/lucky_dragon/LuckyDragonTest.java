/*
 * Opens the Lucky Dragon tile for a freshly signed-in account and checks that the WebView was
 * pointed at the lottery URL, with the number at the start of its token. The page's side is played
 * by calling the "Android" JavaScript interface through reflection. A wrong PIN must leave the
 * seeded 100 USD untouched; a second order with the right PIN goes through the confirm fragment to
 * the receipt and takes the 2 USD ticket, leaving 98. open must run before buyTicket, because it
 * also reports the page start to the WebViewClient.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/**
 * The "Lucky Dragon" tile loads the wallet's lottery page; the page's Android.onBuyTicket (called as the page
 * calls it: web pages do not run here) asks the PIN, a wrong one is refused, the right one leads to the confirm step
 * and the ticket is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyDragonTest {

    @Test
    public void pageTicketIsPaidFromTheWallet() throws Exception {
        LuckyDragonActivity dragon = open("85512340053");
        buyTicket(dragon, "ORDER-53");
        // A PIN that differs from the seeded "123456" must be refused with a dialog mentioning the
        // PIN.
        AppRun.enterPin(dragon, "111111");
        AppRun.dialogShowing("PIN");
        // A refused PIN leaves the seeded 100 USD as it was.
        assertEquals(100, balance("85512340053"), 0.001);

        // The retry uses a different order id from the refused attempt.
        buyTicket(dragon, "ORDER-153");
        AppRun.enterPin(dragon, "123456");
        AppRun.waitFor(() -> AppRun.container(dragon) instanceof ConfirmFragment);
        AppRun.pass(100);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(dragon).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(dragon) instanceof SuccessFragment);
        AppRun.pass(100);
        View receipt = AppRun.container(dragon).requireView(); // the ticket, the buyer's number and the time
        // The receipt's ticket number must begin with TKT.
        assertTrue(AppRun.value(receipt, dragon.getString(R.string.ticket_no)).startsWith("TKT"));
        assertEquals("85512340053", AppRun.value(receipt, dragon.getString(R.string.phone_account_number)));
        // The time must read as two-digit hours, minutes and seconds, then two-digit day and month
        // and a four-digit year.
        assertTrue(AppRun.value(receipt, dragon.getString(R.string.transaction_time))
                .matches("\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d/\\d{4}"));
        // The seeded 100 minus the 2 USD ticket passed to onBuyTicket gives 98.
        assertEquals(98, balance("85512340053"), 0.001);
    }

    /**
     * Signs in with 100 USD, opens the tile from home, waits until the WebView has a URL and
     * checks it, then reports the page as started.
     */
    private static LuckyDragonActivity open(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 400_000);
        LuckyDragonActivity dragon = AppRun.tile(AppRun.home(), "Lucky Dragon", LuckyDragonActivity.class);
        WebView web = dragon.findViewById(R.id.webView);
        // An empty URL does not count as loaded, so both null and empty are waited out.
        AppRun.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null && !shadowOf(web).getLastLoadedUrl().isEmpty());
        String page = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is checked: the number and a dash. Whatever follows in the token is not.
        assertTrue(page, page.startsWith("https://games.emoney.example/lucky-dragon?token=" + msisdn + "-"));
        // Robolectric performs no page load, so the client's onPageStarted is called by hand with
        // the loaded URL to give the activity the callback a real load would.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        return dragon;
    }

    /** The page's script buying a 2 USD ticket. */
    private static void buyTicket(LuckyDragonActivity dragon, String order) throws Exception {
        // The interface is fetched as a plain Object, and its three-string onBuyTicket is invoked
        // with the order id, "2" and "USD". Any exception from the reflective call propagates and
        // fails the test.
        Object bridge = shadowOf((WebView) dragon.findViewById(R.id.webView)).getJavascriptInterface("Android");
        bridge.getClass().getMethod("onBuyTicket", String.class, String.class, String.class).invoke(bridge, order, "2", "USD");
    }

    /**
     * Reads the USD balance straight from the stub server's account, not from the screen.
     */
    private static double balance(String msisdn) {
        return AppRun.server().state().accounts.get(msisdn).balance(Account.USD).doubleValue();
    }
}
