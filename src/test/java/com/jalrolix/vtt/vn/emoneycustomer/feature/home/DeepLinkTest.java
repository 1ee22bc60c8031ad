/*
 * Each case opens the app through a link and checks the screen it ends on. Signed in, the link
 * goes through home to its target. Signed out, the test starts each activity itself from the
 * intents the app fires: home, then log-in, then the transfer once the log-in finishes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app opened by a link goes through home to the screen the link names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void walletTransferLinkOpensTransferAfterHome() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        EmoneyTransferActivity transfer = AppRun.link("emoneyeu://Transfer_wallet", EmoneyTransferActivity.class);
        // The transfer screen's toolbar title confirms which transfer mode the link chose.
        assertEquals(transfer.getString(R.string.transfer_to_emoney_account), transfer.getToolbarTitle().get());
    }

    @Test
    public void updateInformationLinkOpensAccountTab() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.link("emoneyeu://Update_information");
        ViewPager pages = main.findViewById(R.id.mViewPager);
        // Page index 2 of the home pager is the account page.
        AppRun.waitFor(() -> pages.getCurrentItem() == 2); // the account page
    }

    @Test
    public void dynamicLinkOpensTheScreenItsPathNames() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        // The resolved https form of a dynamic link routes by its path, just as the custom-scheme
        // links do.
        AppRun.link("https://emoneyeu.page.link/Auto_Renew_Exchange", // the link a dynamic link resolves to
                AutoRenewExchangeActivity.class);
    }

    @Test
    public void signedOutLinkAsksLoginThenOpensTransfer() {
        // The account exists only on the server, and no sign-in is made, so the app starts signed
        // out.
        AppRun.server().addAccount("0971234567", "123456", "Dara", 100, 0);
        RepositoryHolder.INSTANCE.getAccountRepository().saveLanguage("en"); // the language chosen earlier
        AppRun.noFingerprintSensor();
        AppRun.openLink("emoneyeu://Transfer_wallet");
        Intent homeIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric records started activities without running them, so home is built from the
        // recorded intent.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup();

        // The one-element array lets the polling lambda store the intent it found.
        Intent[] opened = new Intent[1];
        AppRun.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
        // Home is paused and stopped as the log-in comes to the front.
        home.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened[0]).setup().get();
        View page = login.getSupportFragmentManager().getFragments().get(0).requireView();
        AppRun.type(page.findViewById(R.id.edtPhoneNumber), "0971234567");
        AppRun.type(page.findViewById(R.id.edtPin), "123456");
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.btnLogin));
        AppRun.waitFor(login::isFinishing);
        AppRun.next(MainActivity.class); // the log-in opens a fresh home

        // After the log-in and the fresh home, the pending link goes on to start the transfer
        // screen.
        AppRun.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EmoneyTransferActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}
