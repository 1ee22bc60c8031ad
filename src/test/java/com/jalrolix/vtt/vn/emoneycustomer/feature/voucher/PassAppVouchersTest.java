/*
 * Robolectric tests of redeeming PassApp vouchers, driven through AppRun and Launch against the
 * stub server. redeem opens the voucher page and waits for a title. confirm taps that row, checks
 * that a DialogRedeemPassApp shows the title, taps Confirm and returns every text of the
 * DialogResultPassApp. One test then reads the server's state; the other edits that shared state
 * between listing and confirming.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogResultPassApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;
import stubserver.State;

/**
 * PassApp vouchers on the voucher page: a tap on one asks (its title, value and unit), Confirm moves it
 * to PassApp and shows the result; one redeemed meanwhile is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PassAppVouchersTest {

    @Test
    public void confirmRedeemsThePassAppVoucher() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // The check below finds the voucher by the id PA1, so this title and that id must belong
        // to the same voucher in the stub server's data.
        String shown = redeem("PassApp ride 1 USD off");
        assertTrue(shown, shown.contains("The voucher was added to your PassApp account"));
        State state = AppRun.server().state();
        assertTrue(ExtrasState.of(state).player(state.accounts.get("855971234567")).passAppVouchers.stream()
                .anyMatch(v -> "PA1".equals(v.get("voucherId")) && "REDEEMED".equals(v.get("status"))));
    }

    @Test
    public void voucherRedeemedMeanwhileShowsTheRefusal() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        State state = AppRun.server().state();
        ExtrasState.Player me = ExtrasState.of(state).player(state.accounts.get("855971234567"));
        MainActivity main = Launch.promotions();
        View page = Launch.vouchers(main).requireView();
        // Waiting for the row first means the list was fetched while PA2 could still be redeemed;
        // only the redeem request sent after the flag changes sees the refusal.
        AppRun.waitFor(() -> AppRun.shownText(page, "PassApp food 10% off") != null);
        me.passAppVouchers.stream().filter(v -> "PA2".equals(v.get("voucherId")))
                .forEach(v -> v.put("canRedeem", false)); // redeemed on another phone
        String shown = confirm(page, "PassApp food 10% off");
        assertTrue(shown, shown.contains("This voucher was already redeemed"));
    }

    private static String redeem(String voucher) {
        MainActivity main = Launch.promotions();
        View page = Launch.vouchers(main).requireView();
        AppRun.waitFor(() -> AppRun.shownText(page, voucher) != null);
        return confirm(page, voucher);
    }

    /** Taps the voucher's row, checks the question shows the voucher, taps Confirm; the result's texts. */
    private static String confirm(View page, String voucher) {
        // AppRun.pass(1_100) before each tap lets more time pass than the 1000 ms within which
        // SafeClickListenerTest shows a second tap being dropped.
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(page, voucher));
        Dialog ask = ShadowDialog.getLatestDialog();
        // String.valueOf keeps the message readable when no dialog was shown and ask is null.
        assertTrue(String.valueOf(ask), ask instanceof DialogRedeemPassApp && ask.isShowing());
        View askView = ask.getWindow().getDecorView();
        assertTrue(AppRun.texts(askView), AppRun.shownText(askView, voucher) != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(askView, "Confirm"));
        return AppRun.texts(AppRun.dialog(DialogResultPassApp.class));
    }
}
