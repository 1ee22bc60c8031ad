package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;
import stubserver.QrHandlers;

/** J26: the home "QR" tile opens the scanner; a scanned merchant QR is looked up and routed by its model. */
@RunWith(RobolectricTestRunner.class)
public class J26ScanQrTest {

    @Test
    public void scannedMerchantQrOpensPaymentInformation() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrPaymentActivity activity = Robolectric.buildActivity(QrPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrPaymentActivity.class)).setup().get();
        AppRun.pass(100);
        QrCodeScannerView scanner = activity.findViewById(R.id.qrCodeScanner);
        MoneyState.Merchant cafe = MoneyState.of(AppRun.server().state()).merchant("M1001");
        String qr = QrHandlers.merchantQr(cafe, stubserver.Account.USD, null, null);
        scanner.onCodeDecoded(qr);
        AppRun.waitFor(() -> activity.isFinishing());
        QrPaymentInformationActivity info = AppRun.next(QrPaymentInformationActivity.class);
        AppRun.waitFor(() -> info.isLoadedInfo().get());
        assertEquals("Brown Coffee", info.getQrCodeDataResponse().get().getMerchantInfo().getName());
    }
}
