/*
 * Robolectric tests of the Exchange data flow, each starting from a fresh sign-in and the home
 * screen's tile through AppRun helpers. One buys a combo for a Metfone number through the detail
 * screen, the PIN and a confirm step, then checks the receipt and the stub server's balance. One
 * recreates the list activity and opens a package from the new instance. One seeds an extra
 * package into the stub server before the list loads and checks its group heading. confirmStep
 * reads whichever fragment currently fills the detail's confirmation container, so the waits poll
 * it for the confirm and success steps.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.MoneyState;

/** Home's Exchange data tile lists the packages; the combo (its data shown) is bought for a Metfone number. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDataTest {

    @Test
    public void buyDataPackage() {
        // The wallet starts with 20 USD, so the final balance of 15 means the combo costs 5 USD.
        AppRun.signIn("855971230040", "123456", 20, 0);
        MetfoneExchangeDataActivity list = AppRun.tile(AppRun.home(), "Exchange data",
                MetfoneExchangeDataActivity.class);
        View root = list.getWindow().getDecorView();
        // The list arrives after the screen opens, so the row is polled for rather than looked up
        // once.
        AppRun.waitFor(() -> AppRun.row(root, "Combo 10GB + 100 min") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "Combo 10GB + 100 min"));
        ExchangeDataDetailActivity detail = AppRun.next(ExchangeDataDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        AppRun.pass(1_100);
        // AppRun.texts(page) is the failure message, so a missing text reports everything the page
        // does show.
        assertNotNull(AppRun.texts(page), AppRun.shownText(page, "30 days"));
        assertNotNull(AppRun.texts(page), AppRun.shownText(page, "10 GB")); // the Data row
        AppRun.waitFor(() -> AppRun.shownText(page, "High-speed") != null); // the data voucher: "High-speed Data 1.00 GB"
        AppRun.type(page.findViewById(R.id.accountEditText), "0971230040");
        AppRun.tap(page.findViewById(R.id.additionalServiceButton)); // Pay with E-Money
        AppRun.enterPin(detail, "123456");
        // Until the PIN is accepted, confirmStep returns null or another fragment and instanceof
        // is false, so the wait keeps polling.
        AppRun.waitFor(() -> confirmStep(detail) instanceof CommonConfirmationFragment);
        AppRun.pass(1_100);
        // getLocationOnScreen writes x into at[0] and y into at[1]; an x above zero means the step
        // does not start at the screen's left edge.
        int[] at = new int[2];
        confirmStep(detail).requireView().findViewById(R.id.confirmButton).getLocationOnScreen(at);
        assertTrue("the confirm step sits on the screen's edge", at[0] > 0);
        AppRun.tap(confirmStep(detail).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> confirmStep(detail) instanceof CommonSuccessFragment);
        assertNotNull(AppRun.texts(page), AppRun.shownText(page, "0971230040"));
        // The receipt row labelled by the package string joins the name, the data and the
        // validity.
        assertEquals("Combo 10GB + 100 min: 10GB, 30 days", AppRun.value(confirmStep(detail).requireView(),
                detail.getString(R.string.metfone_exchange_data_package)));
        // compareTo is used because BigDecimal.equals also compares scale, so 15.00 would not
        // equal 15; 20 minus the 5 USD combo leaves 15.
        assertEquals(0, AppRun.server().state().accounts.get("855971230040").balance(Account.USD)
                .compareTo(new BigDecimal("15")));
    }

    /** The package list, then the phone turned (the screen made again): a package tapped there opens its detail. */
    @Test
    public void packageOpensAfterTheScreenIsMadeAgain() {
        AppRun.signIn("855971230040", "123456", 20, 0);
        MetfoneExchangeDataActivity list = AppRun.tile(AppRun.home(), "Exchange data",
                MetfoneExchangeDataActivity.class);
        AppRun.waitFor(() -> AppRun.row(list.getWindow().getDecorView(), "Data 5GB") != null);
        // The old decor view belongs to the destroyed instance, so the row is looked up again on
        // the recreated activity's window.
        Activity made = AppRun.recreate(list); // as a turn of the phone does
        View root = made.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "Data 5GB") != null);
        AppRun.tap(AppRun.row(root, "Data 5GB"));
        AppRun.next(ExchangeDataDetailActivity.class);
    }

    /** A group of a fourth kind of package shows its heading, as the others do. */
    @Test
    public void fourthGroupShowsItsHeading() {
        AppRun.signIn("855971230040", "123456", 20, 0);
        // The package is added to the stub server's state before the tile is tapped, so the list's
        // first load already includes it.
        MoneyState.of(AppRun.server().state()).packages.add(
                new MoneyState.DataPackage(4, "Voice", "VOICE100", "Voice 100 min", "2.00", Account.USD, "100min", 7));
        MetfoneExchangeDataActivity list = AppRun.tile(AppRun.home(), "Exchange data",
                MetfoneExchangeDataActivity.class);
        View root = list.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "Voice 100 min") != null);
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "Voice packages"));
    }

    /**
     * Returns null while nothing fills the container; callers only test its type, or use it after
     * such a test has passed.
     */
    private static Fragment confirmStep(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container);
    }
}
