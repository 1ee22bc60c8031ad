package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.MoneyState;
import stubserver.QrHandlers;

/** J27: a merchant's static QR opens the payment form; amount, PIN and confirm pay the merchant. */
@RunWith(RobolectricTestRunner.class)
public class J27PayMerchantQrTest {

    @Test
    public void payMerchantByStaticQr() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        MoneyState.Merchant cafe = MoneyState.of(AppRun.server().state()).merchant("M1001");
        String qr = QrHandlers.merchantQr(cafe, Account.USD, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrPaymentInformationActivity.class)
                .putExtra("ExtrasArguments", QrPaymentInformationActivity.Companion.newBundle(qr));
        QrPaymentInformationActivity screen = Robolectric.buildActivity(QrPaymentInformationActivity.class, intent)
                .setup().get();
        AppRun.waitFor(() -> screen.isLoadedInfo().get());
        assertEquals("Brown Coffee", screen.getQrCodeDataResponse().get().getMerchantInfo().getName());

        ((EditText) screen.findViewById(R.id.messageContent)).setText("5");
        AppRun.pass(1_100);
        screen.onContinueClick();
        AppRun.pass(100);
        enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);

        AppRun.pass(1_100);
        ((ConfirmationFragment) AppRun.container(screen)).onContinueClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        Account me = AppRun.server().state().accounts.get("85512345678");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("95")));
    }

    private static void enterPin(androidx.fragment.app.FragmentActivity screen, String pin) {
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertTrue("no PIN dialog", dialog != null);
        for (char c : pin.toCharArray()) {
            dialog.onKeypadClick(c - '0');
        }
    }
}
