/*
 * Pays a merchant's QR end to end against the stub server. scanTheCafe opens the app by its QR
 * link and feeds the cafe's USD QR text to the scanner view. It returns the payment form once the
 * merchant's name shows. The paying test then types the amount, tip and content, enters the PIN
 * and checks the confirm step's three sums. After confirming it checks both wallets' balances in
 * the server state. A wrong PIN stops before the confirm step with the server's message.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.MoneyState;
import stubserver.QrHandlers;

/**
 * A merchant's QR (without an amount) scanned from the app's QR link opens its payment: the amount typed in the
 * money field, a content, PIN and confirm pay the merchant's wallet. A wrong PIN shows the server's message and
 * no confirm step.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMerchantQrTest {

    @Test
    public void payAMerchantByItsQr() {
        QrPaymentInformationActivity pay = scanTheCafe();
        MoneyState.Merchant cafe = MoneyState.of(AppRun.server().state()).merchant("M1001");
        cafe.wallet = "85517555666"; // the cafe's own wallet receives its payments
        // The shop's wallet starts with zero balances, so the 7.5 checked at the end is exactly
        // what this payment brought it.
        Account shop = AppRun.server().addAccount(cafe.wallet, "654321", "Brown Coffee", 0, 0);
        View screen = pay.getWindow().getDecorView();
        AppRun.type(pay.findViewById(R.id.amountInput), "6.5");
        AppRun.pass(1_100);
        // The tip and content fields are reached through this shown text, so it is tapped before
        // typing into them.
        AppRun.tap(AppRun.shownText(screen, pay.getString(R.string.qr_payment_add_tip_and_content)));
        // The tip field is taken from layoutForUsd, matching the USD currency of the scanned QR.
        AppRun.type(pay.findViewById(R.id.layoutForUsd).findViewById(R.id.tipsText), "1");
        AppRun.type(pay.findViewById(R.id.refContentMemo), "Lunch");
        AppRun.pass(1_100);
        AppRun.tap(pay.findViewById(R.id.payButton));
        // The PIN is asked before the confirm step: a correct one leads to ConfirmationFragment in
        // the activity's container, a wrong one to the server's message.
        AppRun.enterPin(pay, "123456");
        AppRun.waitFor(() -> AppRun.container(pay) instanceof ConfirmationFragment);
        View confirm = AppRun.container(pay).requireView(); // the amount, the tip and their total
        // The first check's failure message is the list of all shown texts; the three sums are
        // 6.50 plus a 1.00 tip giving 7.50.
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, pay.getString(R.string.x_usd, "6.50")));
        assertNotNull(AppRun.shownText(confirm, pay.getString(R.string.x_usd, "1.00")));
        assertNotNull(AppRun.shownText(confirm, pay.getString(R.string.x_usd, "7.50")));
        AppRun.pass(1_100);
        AppRun.tap(pay.findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessTransactionFragment);
        Account me = AppRun.server().state().accounts.get("85512345678");
        // compareTo ignores scale where BigDecimal.equals would not; the account started at 100,
        // and 100 − 7.50 = 92.5.
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("92.5"))); // 6.50 and a tip of 1
        assertEquals(0, shop.balance(Account.USD).compareTo(new BigDecimal("7.5")));
    }

    @Test
    public void wrongPinShowsItsMessage() {
        QrPaymentInformationActivity pay = scanTheCafe();
        AppRun.type(pay.findViewById(R.id.amountInput), "6.5");
        AppRun.pass(1_100);
        AppRun.tap(pay.findViewById(R.id.payButton));
        AppRun.enterPin(pay, "111111");
        AppRun.dialogShowing("The PIN is not correct");
        assertFalse(AppRun.container(pay) instanceof ConfirmationFragment);
    }

    /** The app opened by its QR link, the scanner reads the cafe's QR: its payment form. */
    private static QrPaymentInformationActivity scanTheCafe() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The link URI opens the app straight on the scanner, without going through home.
        QrPaymentActivity scanner = AppRun.link("emoneyeu://QR", QrPaymentActivity.class);
        AppRun.pass(100);
        MoneyState.Merchant cafe = MoneyState.of(AppRun.server().state()).merchant("M1001");
        ((QrCodeScannerView) scanner.findViewById(R.id.qrCodeScanner))
                .onCodeDecoded(QrHandlers.merchantQr(cafe, Account.USD, null, null));
        AppRun.waitFor(scanner::isFinishing);
        QrPaymentInformationActivity pay = AppRun.next(QrPaymentInformationActivity.class);
        // The form is ready once the merchant's name, Brown Coffee, appears somewhere in the
        // window.
        AppRun.waitFor(() -> AppRun.texts(pay.getWindow().getDecorView()).contains("Brown Coffee"));
        return pay;
    }
}
