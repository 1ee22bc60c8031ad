/*
 * Seeds a signed-in player with lucky turns and spins them through the user repository, so the
 * server has prizes on record before any screen asks for them. The prizes screen is then walked
 * from home: a prize is redeemed, and the bonus, turns and rules tabs are opened. The player
 * object from ExtrasState is the server's record itself: the edits made to it before the screen
 * opens are what the screen loads, and the prize status is read back from it after the redeem.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogRedeemSuccess;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;

/**
 * Home's lucky block opens the prizes won (a prize is redeemed; the bonus and turn tabs list the spins) and
 * the program's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyAmountPrizesTest {

    @Test
    public void prizesAreListedAndOneIsRedeemed() {
        String me = "85512340055";
        AppRun.signIn(me, "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(AppRun.server().account(me));
        // Three turns are granted so that each of the three spins below has one to use.
        player.luckyTurns = 3;
        for (int spin = 0; spin < 3; spin++) { // the spins played earlier: 2 cashbacks, then 1GB data
            // blockingGet waits for each spin's response, so all three prizes are recorded before
            // home's prizes tab is tapped.
            RepositoryHolder.INSTANCE.provideUserRepository().fetchSpinLuckyAmount(1).blockingGet();
        }
        player.luckyPrizesWon.get(0).put("autoRedeemDateString", ""); // a prize the player redeems by hand

        AppRun.tap(main, main.getString(R.string.lucky_amount_tab_prizes));
        RulesLuckyAmountActivity prizes = AppRun.opened(RulesLuckyAmountActivity.class);
        View root = prizes.getWindow().getDecorView();
        // The list comes from the server after the screen opens, so the test waits for a row with
        // the Redeem label.
        AppRun.waitFor(() -> AppRun.row(root, prizes.getString(R.string.tvRedeem)) != null);
        assertTrue(AppRun.texts(root), AppRun.texts(root).contains("Data 1GB"));
        AppRun.tap(prizes, prizes.getString(R.string.tvRedeem));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRedeemSuccess);
        // Status 1 is read from the same map that was edited above, which shows that the server
        // recorded the redeem on that prize.
        assertEquals(1, ((Number) player.luckyPrizesWon.get(0).get("status")).intValue());
        // The success dialog is dismissed so that the tab taps that follow reach the prizes
        // screen.
        ShadowDialog.getLatestDialog().dismiss();

        AppRun.tap(prizes, prizes.getString(R.string.lucky_amount_tab_bonus));
        // The bonus tab must list a cashback from the earlier spins.
        assertTrue(AppRun.texts(root).contains("Cashback 0.50 USD"));
        AppRun.tap(prizes, prizes.getString(R.string.tvTurns));

        AppRun.tap(prizes, prizes.getString(R.string.tvRules));
        WebView rules = prizes.findViewById(R.id.webView);
        // The rules tab fills the WebView through loadDataWithBaseURL, so waiting for that call
        // shows the content arrived before the view's visibility is checked.
        AppRun.waitFor(() -> shadowOf(rules).getLastLoadDataWithBaseURL() != null);
        assertTrue(rules.isShown());
    }
}
