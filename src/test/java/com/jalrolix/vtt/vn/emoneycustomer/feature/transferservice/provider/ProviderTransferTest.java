package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

/** J24: the PassApp home tile opens straight into the PassApp top-up: account, amount, PIN, confirm, done. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTransferTest {

    @Test
    public void topUpPassAppWallet() {
        AppRun.signIn("85512345624", "123456", 100, 400000);
        ProviderTransferActivity screen = open();
        fill(screen, "012888999", "15", "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonConfirmationFragment);

        AppRun.pass(1_100);
        AppRun.container(screen).getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonSuccessFragment);
        // 15 USD and the provider's 0.50 USD fee
        assertEquals(0, new BigDecimal("84.50").compareTo(AppRun.server().state().accounts.get("85512345624").usd));
    }

    /** The server refuses a wrong PIN at the check step: its message shows and no confirm step opens. */
    @Test
    public void wrongPinShowsServerMessage() {
        AppRun.signIn("85512345625", "123456", 100, 400000);
        ProviderTransferActivity screen = open();
        fill(screen, "012888999", "15", "111111");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The PIN is not correct (4 tries left)"));
        assertFalse(AppRun.container(screen) instanceof CommonConfirmationFragment);
    }

    /** With OTP on, a wrong code at the confirm step is refused: its message shows and no money moves. */
    @Test
    public void wrongOtpAtConfirmShowsServerMessage() {
        AppRun.signIn("85512345626", "123456", 100, 400000);
        AppRun.server().state().accounts.get("85512345626").otpMode = Account.OTP_SMS;
        ProviderTransferActivity screen = open();
        fill(screen, "012888999", "15", "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonConfirmationFragment && AppRun.container(screen).getView() != null);
        String wrong = "1111".equals(AppRun.server().lastOtp("85512345626")) ? "2222" : "1111";
        ((EditText) AppRun.container(screen).getView().findViewById(R.id.otpInput)).setText(wrong);
        AppRun.pass(1_100);
        AppRun.container(screen).getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The OTP code is not correct or has expired"));
        assertFalse(AppRun.container(screen) instanceof CommonSuccessFragment);
        assertEquals(0, new BigDecimal("100").compareTo(AppRun.server().state().accounts.get("85512345626").usd));
    }

    private static ProviderTransferActivity open() {
        Intent intent = new Intent().putExtra("ExtrasArguments", ProviderTransferActivity.Companion.newBundle(true));
        ProviderTransferActivity screen = Robolectric.buildActivity(ProviderTransferActivity.class, intent)
                .setup().get();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ProviderTransactionFragment);
        return screen;
    }

    /** PassApp account and amount, continue, then the PIN. */
    private static void fill(ProviderTransferActivity screen, String account, String amount, String pin) {
        View view = AppRun.container(screen).getView();
        AppRun.waitFor(() -> view.findViewById(R.id.continueButton) != null);
        ((EditText) view.findViewById(R.id.accountEditText)).setText(account);
        ((EditText) view.findViewById(R.id.amountInput)).setText(amount);
        AppRun.pass(1_100);
        view.findViewById(R.id.continueButton).performClick();
        AppRun.enterPin(screen, pin);
    }
}
