package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.QrHandlers;

/**
 * A scanned Thai payee's QR opens the cross-border payment (the phone is in Thailand: location on); the amount
 * the payee receives, the PIN and confirm pay it from the KHR balance. A typed amount with cents keeps Continue off.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossBorderQrTest {

    @Test
    public void payAThaiQrFromTheScanner() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CrossborderTransferActivity pay = thaiQr(null);
        View screen = pay.getWindow().getDecorView();
        AppRun.pass(500);
        EditText amount = pay.findViewById(R.id.amountInput);
        View next = pay.findViewById(R.id.continueButton);
        AppRun.type(amount, "12.5");
        AppRun.waitFor(() -> !next.isEnabled()); // Continue takes no amount with cents
        AppRun.type(amount, "150");
        AppRun.waitFor(next::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(next);
        AppRun.enterPin(AppRun.container(pay).getChildFragmentManager(), "123456");
        AppRun.waitFor(() -> AppRun.container(pay) instanceof ConfirmationFragment);
        // the confirm step: the payee, the amount taken from the KHR balance for 150 THB (stand-in rate) and its fee
        AppRun.waitFor(() -> AppRun.shownText(screen, "SOMCHAI JAIDEE") != null
                && AppRun.shownText(screen, "19160") != null);
        // and the payee's account as the bill ID, the 150 THB it receives and the answer's rate (THB for 1 KHR)
        View confirm = AppRun.container(pay).requireView();
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "1234567890"));
        assertNotNull(AppRun.shownText(confirm, "150"));
        assertNotNull(AppRun.shownText(confirm, "0.00875"));
        AppRun.pass(1_100);
        AppRun.tap(pay.findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessTransactionFragment);
        Account me = AppRun.server().state().accounts.get("85512345678");
        assertEquals(0, me.balance(Account.KHR).compareTo(new BigDecimal("380840"))); // 400000 less 19160
    }

    /** Location not yet allowed: the payment asks for it. */
    @Test
    public void aThaiQrAsksForTheLocation() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CrossborderTransferActivity pay = thaiQr(null);
        AppRun.pass(500);
        ShadowActivity.PermissionsRequest asked = shadowOf(pay).getLastRequestedPermission();
        assertNotNull("the location was not asked for", asked);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
    }

    /** A QR that fixes an amount with cents: the amount is locked and Continue takes it. */
    @Test
    public void aThaiQrWithAFixedAmountWithCents() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CrossborderTransferActivity pay = thaiQr("150.50");
        AppRun.pass(500);
        assertEquals("150.50", ((EditText) pay.findViewById(R.id.amountInput)).getText().toString());
        assertTrue(pay.findViewById(R.id.continueButton).isEnabled());
    }

    /** A Thai merchant's QR scanned (with an amount, or null for none): the cross-border payment it opens. */
    private static CrossborderTransferActivity thaiQr(String amount) {
        QrPaymentActivity scanner = AppRun.link("emoneyeu://QR", QrPaymentActivity.class);
        AppRun.pass(100);
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner)).onCodeDecoded(QrHandlers.makeQr(
                "1234567890@kbank", true, "SOMCHAI JAIDEE", "Bangkok", "TH", Account.USD, amount, null));
        AppRun.waitFor(scanner::isFinishing);
        return AppRun.next(CrossborderTransferActivity.class);
    }
}
