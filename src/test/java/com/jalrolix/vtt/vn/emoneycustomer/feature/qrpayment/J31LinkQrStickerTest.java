package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/** J31: the profile's "link QR" item opens the scanner in link mode; a scanned sticker is linked to the wallet. */
@RunWith(RobolectricTestRunner.class)
public class J31LinkQrStickerTest {

    @Test
    public void scanAndLinkASticker() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrPaymentActivity.class)
                .putExtra("ExtrasArguments", QrPaymentActivity.Companion.newBundle(true));
        QrPaymentActivity scannerScreen = Robolectric.buildActivity(QrPaymentActivity.class, intent).setup().get();
        AppRun.pass(100);
        ((QrCodeScannerView) scannerScreen.findViewById(R.id.qrCodeScanner)).onCodeDecoded("STICKER0001");
        AppRun.waitFor(scannerScreen::isFinishing);

        LinkQRActivity link = AppRun.next(LinkQRActivity.class);
        ImageView image = link.findViewById(R.id.imgQR);
        AppRun.waitFor(() -> image.getDrawable() != null);
        AppRun.pass(1_100);
        link.findViewById(R.id.button).performClick();
        AppRun.waitFor(() -> link.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof LinkQRSuccessFragment);
        assertEquals("85512345678",
                MoneyState.of(AppRun.server().state()).stickers.get("STICKER0001"));
    }
}
