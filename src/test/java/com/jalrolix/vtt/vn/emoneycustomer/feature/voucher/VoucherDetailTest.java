/*
 * A Robolectric test that taps the Spin voucher's row and reads the DetailVoucherActivity it
 * starts. It then taps btnAction and Redeem now in the DialogConfirmRedeem, and checks both the
 * stub server's state and the detail screen afterwards.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HappyComboDialog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/** A voucher's row opens its detail (what it gives, its dates); "Redeem now" there redeems it. */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailTest {

    @Test
    public void detailShowsTheSpinsAndRedeemsThem() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        MainActivity main = Launch.promotions();
        View page = Launch.vouchers(main).requireView();
        AppRun.waitFor(() -> AppRun.shownText(page, "Spin") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(page, "Spin"));

        DetailVoucherActivity detail = AppRun.next(DetailVoucherActivity.class);
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("3.00 Spins"));
        // getGlobalVisibleRect is false when no part of tv_detail lies on the screen, so this
        // fails if the text is laid out but scrolled or clipped away.
        assertTrue("the detail is not on the screen", detail.findViewById(R.id.tv_detail)
                .getGlobalVisibleRect(new android.graphics.Rect()));
        AppRun.pass(1_100);
        AppRun.tap(detail.findViewById(R.id.btnAction));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof DialogConfirmRedeem && confirm.isShowing());
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(confirm.getWindow().getDecorView(), "Redeem now"));

        // The HappyComboDialog showing marks the redeem as done; reading the server state before
        // it appears could find the voucher still unused.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HappyComboDialog);
        State state = AppRun.server().state();
        Account me = state.accounts.get("855971234567");
        assertTrue(ExtrasState.of(state).vouchers(me).stream()
                .anyMatch(v -> "HAPPY_SPIN".equals(v.serviceType) && v.status == 2));
        // The 3 matches the "3.00 Spins" the detail showed, added to a count of 1 held before the
        // redeem.
        assertEquals(1 + 3, ExtrasState.of(state).player(me).luckyTurns);
        // Once redeemed, the detail must hide btnAction (GONE, not INVISIBLE), so it offers no
        // second redeem.
        assertEquals(View.GONE, detail.findViewById(R.id.btnAction).getVisibility());
    }
}
