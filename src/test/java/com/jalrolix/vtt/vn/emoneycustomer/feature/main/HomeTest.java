/*
 * Three independent tests on MainActivity, opened as the launcher opens it. The first seeds 0.4
 * USD to bring up the low-balance notice, reveals the balances by tapping the balance panel, and
 * switches the ViewPager with the bottom tabs. The second checks that back asks a question before
 * finishing. The third runs with no account signed in, only a saved language and no fingerprint
 * sensor, and checks that the log-in strip starts LoginActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home from the launcher: the name, the balance (with the low-balance notice), the bottom tabs, the exit
 * question; signed out, the log-in strip.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheBalanceAndTheTabsSwitchPages() {
        AppRun.signIn("0971234567", "123456", 0.4, 0); // less than 1 USD: the server marks it low
        MainActivity main = AppRun.home();
        View root = main.getWindow().getDecorView();
        // The name is expected as "Test" followed by the signed-in number; the profile screen test
        // checks the same form.
        assertEquals("Test 0971234567", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());

        // Tapping the balance panel reveals the balances. The wait below needs the USD value
        // visible and showing 0.40.
        AppRun.tap(main.findViewById(R.id.backgroundTransactionId));
        TextView usd = root.findViewById(R.id.textUsdBalance);
        // The seeded 0.4 is expected to appear with two decimals as 0.40.
        AppRun.waitFor(() -> usd.isShown() && usd.getText().toString().contains("0.40"));
        assertNotNull(AppRun.shownText((View) usd.getParent(), main.getString(R.string.usd))); // the currency beside it
        assertNotNull(AppRun.shownText((View) root.findViewById(R.id.textKhrBalance).getParent(), main.getString(R.string.khr)));
        TextView low = root.findViewById(R.id.txtNotEnoughMoney);
        // The notice must be both visible and non-empty.
        assertTrue(low.isShown() && low.getText().length() > 0);

        ViewPager pages = main.findViewById(R.id.mViewPager);
        AppRun.tap(main.findViewById(R.id.llPromotion));
        // The taps map the tabs to pages: home is 0, promotion 1 and account 2.
        assertEquals(1, pages.getCurrentItem());
        AppRun.tap(main.findViewById(R.id.llAccount));
        assertEquals(2, pages.getCurrentItem());
        // Waiting for the account settings row makes sure the account page has loaded before
        // switching back.
        AppRun.waitFor(() -> AppRun.row(root, main.getString(R.string.label_account_setting)) != null);
        AppRun.tap(main.findViewById(R.id.llHome));
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.llScanQRCode).getVisibility()); // no page serves it
        // The transactions tab is hidden as well.
        assertEquals(View.GONE, main.findViewById(R.id.llTransation).getVisibility());
    }

    @Test
    public void backAsksAndLeaves() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        // Back is pressed directly on the activity, and a short pass lets the question dialog
        // appear.
        main.onBackPressed();
        AppRun.pass(100);
        MaterialDialog ask = AppRun.showing(MaterialDialog.class); // over it, home may be loading
        assertNotNull("no exit question", ask);
        // The positive answer leaves the app, so the activity must be finishing.
        AppRun.tap(ask.getActionButton(DialogAction.POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedOutHomeOffersTheLogIn() {
        // Only the server is set up; no account signs in, so home opens signed out.
        AppRun.server();
        RepositoryHolder.INSTANCE.getAccountRepository().saveLanguage("en"); // the language chosen earlier
        AppRun.noFingerprintSensor();
        MainActivity main = AppRun.home();
        // The user info block is gone while signed out.
        assertEquals(View.GONE, main.findViewById(R.id.layoutUserInfo).getVisibility());
        // Earlier started activities are cleared, so the next one read is the one that the strip's
        // tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(main.findViewById(R.id.lnLoginRequest));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        // The started intent is matched by its component's class name.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
