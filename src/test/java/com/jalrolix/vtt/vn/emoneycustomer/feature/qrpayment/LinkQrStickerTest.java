/*
 * Drives the sticker-linking flow in Robolectric. linkScanner signs in, grants the camera, goes
 * online and opens the scanner from home's account tab. Each test then hands a decoded text
 * straight to the scanner view, as if the camera had read it. A known sticker ends linked to the
 * signed-in number in the stub server's state. An unknown sticker still reaches the link screen
 * and shows the server's message only after its button is tapped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/**
 * Home's account tab, its "link QR" row opens the scanner in link mode; a scanned sticker is shown and linked to the
 * wallet; an unknown sticker shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkQrStickerTest {

    @Test
    public void scanAndLinkASticker() {
        QrPaymentActivity scanner = linkScanner();
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner)).onCodeDecoded("STICKER0001");
        // A decode closes the scanner and starts the link screen, so the test waits for the close
        // before asking AppRun.next for the new screen.
        AppRun.waitFor(scanner::isFinishing);
        LinkQRActivity link = AppRun.next(LinkQRActivity.class);
        ImageView sticker = link.findViewById(R.id.imgQR);
        // The sticker's image is set after the screen appears, so the test waits for a drawable
        // instead of reading it at once.
        AppRun.waitFor(() -> sticker.getDrawable() != null);
        AppRun.pass(1_100);
        AppRun.tap(link.findViewById(R.id.button));
        View screen = link.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(screen, link.getString(R.string.link_qr_success)) != null);
        // The stub server records the link as sticker code to wallet number, here the same number
        // linkScanner signed in with.
        assertEquals("85512345678", MoneyState.of(AppRun.server().state()).stickers.get("STICKER0001"));
        AppRun.pass(1_100);
        AppRun.tap(link.findViewById(R.id.btnHome));
        assertTrue(link.isFinishing());
    }

    @Test
    public void unknownStickerShowsItsMessage() {
        QrPaymentActivity scanner = linkScanner();
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner)).onCodeDecoded("NOSUCH-STICKER");
        // An unknown code is not refused at scan time: the scanner still closes and the link
        // screen still opens.
        AppRun.waitFor(scanner::isFinishing);
        LinkQRActivity link = AppRun.next(LinkQRActivity.class);
        AppRun.pass(1_100);
        // The refusal comes only from the request this button sends, so the dialog is checked
        // after the tap.
        AppRun.tap(link.findViewById(R.id.button));
        AppRun.dialogShowing("This is not an E-money QR sticker");
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertTrue(link.isFinishing()); // OK leaves the sticker's screen
    }

    /** Home from the launcher, its account tab, whose "link QR" row opens the scanner in link mode. */
    private static QrPaymentActivity linkScanner() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        // Camera access is granted on the shadow application before the scanner opens, so no
        // permission prompt has to be handled in either test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.online();
        MainActivity home = AppRun.home();
        AppRun.tap(home.findViewById(R.id.llAccount));
        // The row is matched by its shown text from account_link_qr_code, not by an id.
        AppRun.tap(home, home.getString(R.string.account_link_qr_code));
        return AppRun.next(QrPaymentActivity.class);
    }
}
