package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;
import stubserver.State;

/** J67: a voucher's detail, as RedeemFragment.onChooseVoucherDetail opens it (typeScreen 1); its button redeems it. */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailTest {

    @Test
    public void redeemGemVoucherFromDetail() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        GroupVoucher gem = null;
        for (GroupVoucher v : RepositoryHolder.INSTANCE.getApiRepository()
                .redeemVoucher(new VoucherRedeemRequest("855971234567", "", "", null)).blockingGet().getVoucherList()) {
            if ("HAPPY_GEM".equals(v.getServiceType())) gem = v;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailVoucherActivity.class);
        intent.putExtra("ExtrasArguments", DetailVoucherActivity.Companion.newBundle(gem, 1));
        DetailVoucherActivity screen = Robolectric.buildActivity(DetailVoucherActivity.class, intent).setup().get();

        AppRun.pass(1_100);
        screen.findViewById(R.id.btnAction).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DialogConfirmRedeem);
        ((DialogConfirmRedeem) confirm).onSure();
        AppRun.pass(500);
        State state = AppRun.server().state();
        final long txn = gem.getVoucherTransactionId();
        AppRun.waitFor(() -> ExtrasState.of(state).vouchers(state.accounts.get("855971234567")).stream()
                .anyMatch(v -> v.transactionId == txn && v.status == 2));
    }
}
