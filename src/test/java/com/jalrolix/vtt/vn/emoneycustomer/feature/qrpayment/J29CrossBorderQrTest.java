package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.QrHandlers;

/** J29: a scanned Thai payee's QR opens the cross-border payment; the amount received, PIN and confirm pay it. */
@RunWith(RobolectricTestRunner.class)
public class J29CrossBorderQrTest {

    @Test
    public void payAThaiQrFromTheScanner() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        QrPaymentActivity scanner = Robolectric.buildActivity(QrPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrPaymentActivity.class)).setup().get();
        AppRun.pass(100);
        String qr = QrHandlers.makeQr("1234567890@kbank", true, "SOMCHAI JAIDEE", "Bangkok", "TH",
                Account.USD, null, null);
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner)).onCodeDecoded(qr);
        AppRun.waitFor(scanner::isFinishing);

        CrossborderTransferActivity screen = AppRun.next(CrossborderTransferActivity.class);
        AppRun.pass(100);
        CrossborderTransactionFragment form = (CrossborderTransactionFragment) AppRun.container(screen);
        form.getAmount().set("20");
        assertTrue(form.getShouldEnableContinueButton().get());
        AppRun.pass(1_100);
        form.onContinueClicked();
        AppRun.pass(100);
        PinCodeConfirmationDialogFragment pin = (PinCodeConfirmationDialogFragment)
                form.getChildFragmentManager().findFragmentByTag("PinCodeInputDialog");
        for (char c : "123456".toCharArray()) {
            pin.onKeypadClick(c - '0');
        }
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        ((ConfirmationFragment) AppRun.container(screen)).onContinueClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        Account me = AppRun.server().state().accounts.get("85512345678");
        // 20 THB received by the payee, paid from the KHR balance with its fee
        assertTrue(me.balance(Account.KHR).compareTo(new BigDecimal("400000")) < 0);
    }
}
