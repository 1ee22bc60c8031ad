package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;


import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogResultPassApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;
import stubserver.State;

/** J68: PassApp vouchers on the my-vouchers page (MainActivity.tabSeeMyVoucher): redeeming one moves it to PassApp. */
@RunWith(RobolectricTestRunner.class)
public class PassAppVouchersTest {

    @Test
    public void redeemsPassAppVoucher() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        BrowsePromotionsTest.playServicesVersion();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        main.tabSeeMyVoucher();
        AppRun.pass(1_000);
        RedeemFragment vouchers = (RedeemFragment) AppRun.find(main.getSupportFragmentManager(), RedeemFragment.class);
        assertTrue(vouchers != null);
        AppRun.waitFor(() -> vouchers.getPassAppVoucherAdapter().getItemCount() == 2);
        PassAppVoucher ride = vouchers.getPassAppVoucherAdapter().getMListData().get(0);
        AppRun.pass(1_100);
        vouchers.onClickRedeem(ride);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogRedeemPassApp);
        ((DialogRedeemPassApp) dialog).clickRedeem();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogResultPassApp);
        State state = AppRun.server().state();
        assertTrue(ExtrasState.of(state).player(state.accounts.get("855971234567")).passAppVouchers.stream()
                .anyMatch(v -> ride.getVoucherId().equals(v.get("voucherId")) && "REDEEMED".equals(v.get("status"))));
    }
}
