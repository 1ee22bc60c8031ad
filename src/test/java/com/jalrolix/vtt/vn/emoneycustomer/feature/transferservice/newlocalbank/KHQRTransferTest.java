package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;
import stubserver.QrHandlers;

/**
 * The app opened by its QR link shows the scanner; the camera reads another bank's KHQR, whose form takes the
 * amount; PIN, confirm, receipt. A payment the server refuses stops with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class KHQRTransferTest {

    @Test
    public void payBankKhqr() {
        AppRun.signIn("85512345628", "123456", 100, 400000);
        KHQRTransferActivity screen = scan(QrHandlers.makeQr("000123456@ABA", false, "KEO VANNA", "Phnom Penh", "KH",
                Account.USD, null, null));
        View root = screen.getWindow().getDecorView();
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "KEO VANNA"));
        AppRun.type(screen.findViewById(R.id.amountInput), "7.5");
        ViewGroup clear = (ViewGroup) AppRun.withText(root, "Clear").getParent(); // the note's icon and its word
        EditText note = (EditText) ((ViewGroup) clear.getParent()).getChildAt(0);
        AppRun.type(note, "old note");
        AppRun.tap(clear.getChildAt(0), "Clear");
        AppRun.waitFor(() -> note.getText().length() == 0);
        pay(screen);
        View confirm = AppRun.step(screen, ConfirmationFragment.class);
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "KEO VANNA"));
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View receipt = AppRun.step(screen, SuccessTransactionFragment.class);
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, "KEO VANNA"));
        assertNotNull(AppRun.shownText(receipt, screen.getString(R.string.x_usd, "7.5")));
        assertNotNull(AppRun.shownText(receipt, "Transaction successful")); // the server's word, and its time
        assertTrue(AppRun.value(receipt, screen.getString(R.string.time)).matches("\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d/\\d{4}"));
        assertTrue(new BigDecimal("92.50").compareTo(AppRun.server().state().accounts.get("85512345628").usd) >= 0);
    }

    /** A zero amount: the server refuses the payment; its message shows, no confirm step opens and nothing is paid. */
    @Test
    public void refusedPaymentShowsItsMessage() {
        AppRun.signIn("85512345629", "123456", 100, 400000);
        KHQRTransferActivity screen = scan(QrHandlers.makeQr("000654321@ABA", false, "LIM SREYNEANG", "Phnom Penh",
                "KH", Account.USD, null, null));
        AppRun.type(screen.findViewById(R.id.amountInput), "0");
        pay(screen);
        AppRun.dialogSays("The amount is not valid");
        AppRun.pass(1_100);
        assertEquals(null, AppRun.container(screen));
        assertEquals(0, new BigDecimal("100").compareTo(AppRun.server().state().accounts.get("85512345629").usd));
    }

    /** The app opened by its QR link (camera allowed); the scanner reads this code and opens the KHQR form. */
    private static KHQRTransferActivity scan(String qr) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrPaymentActivity scanner = AppRun.link("emoneyeu://QR", QrPaymentActivity.class);
        AppRun.pass(100);
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner)).onCodeDecoded(qr);
        KHQRTransferActivity screen = AppRun.opened(KHQRTransferActivity.class);
        AppRun.pass(500);
        return screen;
    }

    /** Continue, then the PIN. */
    private static void pay(KHQRTransferActivity screen) {
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(screen.getWindow().getDecorView(), screen.getString(R.string.binding_button_continue)));
        AppRun.enterPin(screen, "123456");
    }
}
