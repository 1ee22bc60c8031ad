/*
 * Drives auto-renew through the app's screens against the server state held by AppRun. subscribe
 * first places a subscription for the number straight into the server's subscription list. The
 * test then goes from the account tab to the auto-renew screen and the "Data 5GB" row, and flips
 * that row's switch. It passes once the Subscription object it kept reports autoRenew.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.MoneyState;

/** The account tab's auto-renew row lists the user's data packages; a package's switch turns auto-renew on at the server. */
@RunWith(RobolectricTestRunner.class)
public class AutoRenewTest {

    @Test
    public void switchOnAutoRenew() throws Exception {
        AppRun.signIn("855971230041", "123456", 20, 0);
        MainActivity home = AppRun.home();
        // The subscription is added before the account tab is opened, so the package is already in
        // the server's list when the auto-renew screen asks for it.
        MoneyState.Subscription sub = subscribe("855971230041", "DATA5");
        View root = home.getWindow().getDecorView();
        AppRun.tap(home.findViewById(R.id.llAccount));
        AppRun.waitFor(() -> AppRun.row(root, home.getString(R.string.a_auto_exchange_renew)) != null);
        AppRun.tap(AppRun.row(root, home.getString(R.string.a_auto_exchange_renew)));
        AutoRenewExchangeActivity renew = AppRun.next(AutoRenewExchangeActivity.class);
        View page = renew.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(page, "Data 5GB") != null);
        AppRun.pass(1_100);
        View row = AppRun.row(page, "Data 5GB");
        AppRun.tap(row); // its terms
        AppRun.tap(row.findViewById(R.id.autoRenewSwitch));
        // The lambda reads the field of the very object placed in the server's list, so it turns
        // true only once the switch's request has changed that entry.
        AppRun.waitFor(() -> sub.autoRenew);
        assertTrue(((android.widget.Checkable) row.findViewById(R.id.autoRenewSwitch)).isChecked());
        assertNotNull(AppRun.shownText(page, renew.getString(R.string.a_auto_exchange_renew))); // the bar's title
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.backImage));
        AppRun.waitFor(renew::isFinishing);
    }

    /** The user bought the package earlier (as in ExchangeDataTest). */
    private static MoneyState.Subscription subscribe(String msisdn, String code) throws Exception {
        // The two-String constructor is not reachable from here, so reflection with setAccessible
        // builds the entry; it is added to the live state's list and returned so the caller can
        // watch it.
        Constructor<MoneyState.Subscription> make =
                MoneyState.Subscription.class.getDeclaredConstructor(String.class, String.class);
        make.setAccessible(true);
        MoneyState.Subscription sub = make.newInstance(msisdn, code);
        MoneyState.of(AppRun.server().state()).subscriptions.add(sub);
        return sub;
    }
}
