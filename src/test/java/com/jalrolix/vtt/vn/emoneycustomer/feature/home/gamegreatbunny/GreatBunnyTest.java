/*
 * Drives the Great Bunny flow for one signed-in account: home's game zone, the game's web page,
 * and then the turn exchange reached through a link the page would follow. The web side is
 * exercised through Robolectric's WebView shadow, by reading the last loaded URL and calling the
 * registered WebViewClient directly. The exchange runs twice, first with a wrong PIN and then with
 * the right one, and goes through the confirm and success fragments in that order. The test ends
 * on the receipt's fields and on the server's balance and turn count.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ExtrasState;

/**
 * Might Ream from the game zone plays the Great Bunny page; the page's link opens the turn exchange, where a
 * package is paid with the PIN (a wrong PIN first is refused) and confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class GreatBunnyTest {

    @Test
    public void playGreatBunnyThenExchangeMoneyForTurns() {
        AppRun.signIn("85512340051", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        ListGameNewActivity zone = AppRun.tile(main, "Mini games", ListGameNewActivity.class);
        AppRun.tap(zone, zone.getString(R.string.mighty_ream));
        GameGreatBunnyActivity game = AppRun.opened(GameGreatBunnyActivity.class);
        WebView web = game.findViewById(R.id.webView);
        // Only the prefix is compared, because the token goes on past the account number and a
        // dash.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://games.emoney.example/might-ream?token=85512340051-"));

        // the page's link to the turn exchange
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "emoneyeu://exchange_ream_turn");
        // Passing the app's own scheme URL to shouldOverrideUrlLoading acts as if the page
        // followed the link; the app's client answers by opening the exchange activity.
        TurnGameExchangeActivity exchange = AppRun.opened(TurnGameExchangeActivity.class);
        AppRun.tap(exchange, "12");
        AppRun.enterPin(exchange, "111111");
        // The wrong PIN 111111 is expected to leave a dialog about the PIN showing, with no
        // purchase made.
        AppRun.dialogShowing("PIN");

        // The package is tapped again after the refusal before the right PIN is entered.
        AppRun.tap(exchange, "12");
        AppRun.enterPin(exchange, "123456");
        // container() returns the fragment in the activity's container; the flow moves from the
        // PIN step to ConfirmFragment and then to SuccessFragment.
        AppRun.waitFor(() -> AppRun.container(exchange) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(exchange).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(exchange) instanceof SuccessFragment);
        AppRun.pass(100);
        View receipt = AppRun.container(exchange).requireView(); // the package bought and whose turns they are
        // value() reads the text shown next to a label: the package code TURN_12 for the package
        // label, and the buyer's own number as the receiver.
        assertEquals("TURN_12", AppRun.value(receipt, exchange.getString(R.string.metfone_exchange_data_package)));
        assertEquals("85512340051", AppRun.value(receipt, exchange.getString(R.string.receiver_phone_number)));

        Account me = AppRun.server().state().accounts.get("85512340051");
        // The server's own records must agree with the receipt: the USD balance is 98 and the
        // player's gameTurns is 12, which matches the TURN_12 package.
        assertEquals(98, me.balance(Account.USD).doubleValue(), 0.001);
        assertEquals(12, ExtrasState.of(AppRun.server().state()).player(me).gameTurns);
    }
}
