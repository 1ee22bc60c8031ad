/*
 * Checks that a scanned text the server cannot read is refused: the scanner is built directly,
 * given "hello" as a decoded code, and the server's "not supported" message must show.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR check the scan rests on: a code the server can't read is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentRulesTest {

    @Test
    public void unreadableQrShowsNotSupported() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner is built with Robolectric from a plain intent rather than through the QR
        // link, after the camera grant, so only the scan check is exercised.
        QrPaymentActivity scanner = Robolectric.buildActivity(QrPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrPaymentActivity.class)).setup().get();
        AppRun.pass(100);
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner)).onCodeDecoded("hello");
        AppRun.dialogShowing("This QR code is not supported");
    }
}
