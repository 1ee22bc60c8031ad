package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogFailAutoDismiss;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HappyComboDialog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * The wallet's vouchers (home's promotion page, "Voucher" tab): the filter keeps one service's vouchers;
 * a Happy voucher's "Redeem" asks first, then redeems it, and it is listed as used; a voucher used meanwhile is
 * refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVouchersTest {

    @Test
    public void filterToHappyDataAndRedeemIt() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        MainActivity main = Launch.promotions();
        View page = Launch.vouchers(main).requireView();
        AppRun.waitFor(() -> AppRun.shownText(page, "Data") != null && AppRun.shownText(page, "Top up") != null);

        AppRun.tap(page.findViewById(R.id.ln_expire_HANDLE_DATA));
        Fragment sheet = AppRun.find(main.getSupportFragmentManager(), RedeemSortFragment.class);
        assertNotNull("no voucher filter", sheet);
        AppRun.tap(AppRun.row(sheet.requireView(), "Happy data"));
        AppRun.waitFor(() -> AppRun.shownText(page, "Top up") == null && AppRun.shownText(page, "Data") != null);
        assertEquals("Happy data", ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());

        redeem(page, "Data");
        State state = AppRun.server().state();
        Account me = state.accounts.get("855971234567");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HappyComboDialog);
        assertTrue(ExtrasState.of(state).vouchers(me).stream()
                .anyMatch(v -> "HAPPY_DATA".equals(v.serviceType) && v.status == 2));
        assertEquals(2048 + 1024, ExtrasState.of(state).player(me).ocsDataMb, 0.001);
        // the used voucher leaves the "Happy data" list: the list asked again after the redeem has none
        AppRun.waitFor(() -> AppRun.shownText(page, "Data") == null);

        // listed under All, the used voucher's row reads its state and the day and time it was used
        ShadowDialog.getLatestDialog().cancel(); // the back key closes the combo's picture
        AppRun.tap(page.findViewById(R.id.ln_expire_HANDLE_DATA));
        Fragment again = AppRun.find(main.getSupportFragmentManager(), RedeemSortFragment.class);
        AppRun.tap(AppRun.row(again.requireView(), main.getString(R.string.v_all)));
        AppRun.waitFor(() -> AppRun.shownText(page, "Used") != null);
        String row = AppRun.texts(Launch.rowOf(AppRun.shownText(page, "Used")));
        assertTrue(row, row.matches("(?s).*Redeemed date.*\\b\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d\\b.*"));
    }

    @Test
    public void voucherUsedMeanwhileShowsTheRefusal() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        View page = Launch.vouchers(Launch.promotions()).requireView();
        AppRun.waitFor(() -> AppRun.shownText(page, "Adventure") != null);
        State state = AppRun.server().state();
        ExtrasState.of(state).vouchers(state.accounts.get("855971234567")).stream()
                .filter(v -> "HAPPY_GEM".equals(v.serviceType)).forEach(v -> v.status = 2); // used on another phone

        redeem(page, "Adventure");
        String shown = AppRun.texts(AppRun.dialog(DialogFailAutoDismiss.class));
        assertTrue(shown, shown.contains("This voucher was already used"));
    }

    /** Taps "Redeem" on the row of this voucher, then "Redeem now" on the question it asks. */
    static void redeem(View page, String voucher) {
        AppRun.pass(1_100);
        View row = Launch.rowOf(AppRun.shownText(page, voucher));
        AppRun.tap(AppRun.shownText(row, "Redeem"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof DialogConfirmRedeem && confirm.isShowing());
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(confirm.getWindow().getDecorView(), "Redeem now"));
        assertTrue(!confirm.isShowing());
    }
}
