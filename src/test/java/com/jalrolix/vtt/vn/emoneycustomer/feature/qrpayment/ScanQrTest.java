package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;
import stubserver.MoneyState;
import stubserver.QrHandlers;

/**
 * The app opened by its QR link shows the scanner; a code that pays nothing shows why, a merchant's QR opens
 * its payment (the camera is not here: the scanned text is handed to the scanner's frame, as its camera does).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQrTest {

    @Test
    public void scannedQrOpensWhatItPays() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrPaymentActivity scanner = AppRun.link("emoneyeu://QR", QrPaymentActivity.class);
        View screen = scanner.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(screen, scanner.getString(R.string.account_my_qr)) != null);
        QrCodeScannerView camera = scanner.findViewById(R.id.qrCodeScanner);

        camera.onCodeDecoded("HELLO-NOT-A-PAYMENT");
        AppRun.dialogShowing("This QR code is not supported"); // the server's answer

        AppRun.pass(5_100); // the scanner starts again after the message
        MoneyState.Merchant cafe = MoneyState.of(AppRun.server().state()).merchant("M1001");
        camera.onCodeDecoded(QrHandlers.merchantQr(cafe, Account.USD, null, null));
        AppRun.waitFor(scanner::isFinishing);
        QrPaymentInformationActivity pay = AppRun.next(QrPaymentInformationActivity.class);
        AppRun.waitFor(() -> AppRun.texts(pay.getWindow().getDecorView()).contains("Brown Coffee"));
    }
}
