package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;


import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;
import stubserver.State;

/** J66: my vouchers (home's "see my voucher": MainActivity.tabSeeMyVoucher); using a Happy-data voucher redeems it. */
@RunWith(RobolectricTestRunner.class)
public class MyVouchersTest {

    @Test
    public void listsVouchersAndUsesHappyData() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        BrowsePromotionsTest.playServicesVersion();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        main.tabSeeMyVoucher();
        AppRun.pass(1_000);
        RedeemFragment vouchers = (RedeemFragment) AppRun.find(main.getSupportFragmentManager(), RedeemFragment.class);
        assertTrue(vouchers != null);
        AppRun.waitFor(() -> vouchers.getAdapterVoucher().getItemCount() == 5);
        GroupVoucher data = null;
        for (int i = 0; i < 5; i++) {
            GroupVoucher v = (GroupVoucher) vouchers.getAdapterVoucher().getMListData().get(i);
            if ("HAPPY_DATA".equals(v.getServiceType())) data = v;
        }
        AppRun.pass(1_100);
        vouchers.clickUseNow(data);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DialogConfirmRedeem);
        ((DialogConfirmRedeem) confirm).onSure();
        State state = AppRun.server().state();
        final long txn = data.getVoucherTransactionId();
        AppRun.waitFor(() -> ExtrasState.of(state).vouchers(state.accounts.get("855971234567")).stream()
                .anyMatch(v -> v.transactionId == txn && v.status == 2));
    }
}
