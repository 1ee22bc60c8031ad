/*
 * Each test puts campaign data into the stub server's state, then signs in and opens home, and
 * then acts on what home shows. The data covers the version fields of the support map, a
 * register-promotion code, or nothing at all for the hot promotion card. The state is set before
 * signIn and home so that it is already in place when home loads. Each test ends by checking the
 * dialog's views, the server's records, or the next activity started through the Robolectric
 * application shadow.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ExtrasState;
import stubserver.HomeCampaigns;

/** The home's campaigns: the update prompt, the register-promotion dialog, hot promotions. */
@RunWith(RobolectricTestRunner.class)
public class HomePromotionsTest {

    @Test
    public void newVersionIsOfferedAndCanBeSkipped() {
        // Only newVersion and a description are set and needToUpgrade is left out, which gives the
        // skippable prompt; the forced test below adds needToUpgrade 1.
        AppRun.server().state().support.put("newVersion", "1.1.0");
        AppRun.server().state().support.put("upgradeDescription", "Version 1.1.0 is out");
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        AppRun.home();
        // The condition only tests that the dialog is there, so the dialog is fetched again
        // afterwards to read and tap its views.
        AppRun.waitFor(() -> AppRun.showing(UpdateAppVersionDialog.class) != null);
        Dialog prompt = AppRun.showing(UpdateAppVersionDialog.class);
        // The message view shows the upgradeDescription text put into the support map, word for
        // word.
        assertEquals("Version 1.1.0 is out", ((TextView) prompt.findViewById(R.id.tvMsg)).getText().toString());
        AppRun.pass(1_100);
        AppRun.tap(prompt.findViewById(R.id.btn_skip));
        // The skip tap is expected to dismiss this same dialog instance.
        assertFalse(prompt.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeSkipped() {
        AppRun.server().state().support.put("newVersion", "2.0.0");
        // With needToUpgrade set to 1, the skip button is expected to be GONE rather than just
        // disabled.
        AppRun.server().state().support.put("needToUpgrade", 1);
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        AppRun.home();
        AppRun.waitFor(() -> AppRun.showing(UpdateAppVersionDialog.class) != null);
        Dialog prompt = AppRun.showing(UpdateAppVersionDialog.class);
        assertEquals(View.GONE, prompt.findViewById(R.id.btn_skip).getVisibility());
        // The back press goes to the dialog itself, and the prompt must still be showing after
        // time passes, so back does not close a forced prompt.
        prompt.onBackPressed(); // the back key
        AppRun.pass(100);
        assertTrue(prompt.isShowing());
        AppRun.tap(prompt.findViewById(R.id.btn_upgrade)); // on to the in-app update (Play's, absent here)
        assertFalse(prompt.isShowing());
    }

    @Test
    public void registerPromotionDialogRegistersTheWallet() {
        // The promotion code is added through the HomeCampaigns view of the server state; adding
        // it is what makes home offer the RegisterPromotionDialog at all.
        HomeCampaigns.of(AppRun.server().state()).registerPromotions.add("TOPUP10");
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        AppRun.home();
        AppRun.waitFor(() -> AppRun.showing(RegisterPromotionDialog.class) != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.showing(RegisterPromotionDialog.class).findViewById(R.id.btnRedeem));
        AppRun.waitFor(() -> AppRun.showing(DialogSuccessMessage.class) != null);
        assertEquals("You registered for the promotion: 10% bonus on your next top up",
                ((TextView) AppRun.showing(DialogSuccessMessage.class).findViewById(R.id.tvMessage)).getText().toString());
        // The check goes past the UI to the server: the account's player record in ExtrasState
        // must list TOPUP10 as redeemed, which proves the redeem tap reached the server.
        ExtrasState extras = ExtrasState.of(AppRun.server().state());
        assertTrue(extras.player(AppRun.server().state().findAccount("0971234567"))
                .redeemedPromotions.contains("TOPUP10"));
    }

    @Test
    public void hotPromotionOpensItsDetail() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        View root = main.getWindow().getDecorView();
        // Each poll calls pass(20) so that time moves while waiting for the card's title to be
        // shown.
        AppRun.waitFor(() -> { AppRun.pass(20); return AppRun.shownText(root, "Smart watch at a special price") != null; });
        AppRun.pass(1_100);
        // the user taps the card once its page of the auto-turning pager stands whole on the screen (home may have
        // rebound its list meanwhile, and the pager turns a page every few seconds)
        View[] card = {null};
        // The card is kept in a one-element array because a lambda may only capture effectively
        // final locals, and the card must be reassigned on every poll.
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            card[0] = AppRun.shownText(root, "Smart watch at a special price");
            // The title's parents are climbed until the enclosing CardView, the view that takes
            // the tap; the climb ends with null if there is no such ancestor.
            while (card[0] != null && !(card[0] instanceof CardView)) {
                card[0] = (View) card[0].getParent();
            }
            // Either the title is gone (the list was rebound or the page turned) or it has no
            // CardView above it, so this round fails and the wait polls again.
            if (card[0] == null) {
                return false;
            }
            // The card's own bounds are requested on screen with immediate set, so any scrolling
            // parent brings the whole card into view before whole() checks it.
            card[0].requestRectangleOnScreen(new Rect(0, 0, card[0].getWidth(), card[0].getHeight()), true);
            return AppRun.whole(card[0]);
        });
        // Activities queued by earlier starts are cleared, so the next started activity read below
        // is the one this tap launched.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(card[0]);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailPromotionActivity.class.getName(), detail.getComponent().getClassName());
    }
}
