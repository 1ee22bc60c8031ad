package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferMenuFragment;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the transfer menu opened from home; the wallet tile opens the wallet transfer, Vietnam its menu. */
@RunWith(RobolectricTestRunner.class)
public class TransferMenuTest {

    @Test
    public void menuOpensWalletTransferAndVietnamMenu() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        Intent intent = new Intent().putExtra("ExtrasArguments",
                TransferMenuActivity.Companion.newBundle(new AppConfigInfo(new HashMap<>()), false));
        TransferMenuActivity menu = Robolectric.buildActivity(TransferMenuActivity.class, intent).setup().get();

        AppRun.pass(1_100);
        menu.findViewById(R.id.layoutTransferEmoney).performClick();
        EmoneyTransferActivity wallet = AppRun.next(EmoneyTransferActivity.class);
        Bundle extras = wallet.getIntent().getBundleExtra("ExtrasArguments");
        assertEquals(0, extras.getInt(extras.keySet().iterator().next()));

        AppRun.pass(1_100);
        menu.findViewById(R.id.layoutTransferVN).performClick();
        AppRun.pass(100);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof VietnamTransferMenuFragment);
        assertEquals(menu.getString(R.string.transfer_to_vietnam), menu.getToolbarTitle().get());
    }
}
