package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrCodeDataRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.QrHandlers;

/** J28: a scanned KHQR of another bank's account paid from the wallet: amount, PIN, confirm, receipt. */
@RunWith(RobolectricTestRunner.class)
public class KHQRTransferTest {

    @Test
    public void payBankKhqr() {
        AppRun.signIn("85512345628", "123456", 100, 400000);
        String qr = QrHandlers.makeQr("000123456@ABA", false, "KEO VANNA", "Phnom Penh", "KH", 840, null, null);
        // what the scanner gets for the code (QrScannerFragment, qrModel KHQR_LOCAL_BANKS), then the intent it builds
        QrInfoResponse info = RepositoryHolder.INSTANCE.getQrRepository().fetchQrInfo(new QrCodeDataRequest(qr))
                .blockingGet();
        assertEquals("KHQR_LOCAL_BANKS", info.getQrModel());
        info.setQrCode(qr);
        Intent intent = new Intent().putExtra("ExtrasArguments",
                KHQRTransferActivity.Companion.newBundle("KHQR_LOCAL_BANK", info));
        KHQRTransferActivity screen = Robolectric.buildActivity(KHQRTransferActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.amountInput)).setText("7.5");
        AppRun.pass(1_100);
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(4).performClick(); // "continue"
        AppRun.pass(100);
        PinCodeConfirmationDialogFragment pin = (PinCodeConfirmationDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertNotNull("no PIN dialog", pin);
        for (char c : "123456".toCharArray()) pin.onKeypadClick(c - '0');
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);

        AppRun.pass(1_100);
        AppRun.container(screen).getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        assertTrue(new BigDecimal("92.50").compareTo(AppRun.server().state().accounts.get("85512345628").usd) >= 0);
    }
}
