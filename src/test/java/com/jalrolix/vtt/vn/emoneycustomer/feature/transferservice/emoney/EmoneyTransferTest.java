package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

/** J20: transfer to another wallet from the home tile: receiver, amount, content, PIN, confirm, receipt. */
@RunWith(RobolectricTestRunner.class)
public class EmoneyTransferTest {

    @Test
    public void transferToWalletMovesMoney() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppRun.server().addAccount("85598765432", "654321", "Sokha", 5, 0);
        EmoneyTransferActivity screen = open(0);

        fill(screen, "098765432", "12.5", "rent");
        Fragment confirm = pin(screen, "123456");
        assertTrue(confirm instanceof ConfirmationFragment);

        AppRun.pass(1_100);
        confirm.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        assertEquals(0, new BigDecimal("87.50").compareTo(usd("85512345678")));
        assertEquals(0, new BigDecimal("17.50").compareTo(usd("85598765432")));
    }

    /** J21: cash to a receiver without a wallet: the fee is charged and a private code is handed out. */
    @Test
    public void sendCashToNonWalletReceiverGivesPrivateCode() {
        AppRun.signIn("85512345679", "123456", 100, 400000);
        EmoneyTransferActivity screen = open(1);
        assertEquals(screen.getString(R.string.transfer_cash), screen.getToolbarTitle().get());

        fill(screen, "0971113333", "10", "school");
        Fragment confirm = pin(screen, "123456");
        assertTrue(confirm instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        confirm.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        SuccessTransactionFragment receipt = (SuccessTransactionFragment) AppRun.container(screen);
        assertEquals(6, receipt.getTransaction().getPrivateCode().length());
        assertEquals(0, new BigDecimal("89.50").compareTo(usd("85512345679")));
    }

    /** A wrong PIN is refused by the server: its message is shown and no confirm step opens. */
    @Test
    public void wrongPinShowsServerMessage() {
        AppRun.signIn("85512345670", "123456", 100, 400000);
        AppRun.server().addAccount("85598765431", "654321", "Vanna", 0, 0);
        EmoneyTransferActivity screen = open(0);
        fill(screen, "098765431", "5", "gift");
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        for (char c : "111111".toCharArray()) dialog.onKeypadClick(c - '0');
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The PIN is not correct (4 tries left)"));
        assertFalse(AppRun.container(screen) instanceof ConfirmationFragment);
        assertEquals(0, new BigDecimal("100").compareTo(usd("85512345670")));
    }

    /** With OTP on, a wrong code at the confirm step is refused: the failure step shows its message, no money moves. */
    @Test
    public void wrongOtpAtConfirmShowsServerMessage() {
        AppRun.signIn("85512345671", "123456", 100, 400000);
        AppRun.server().state().accounts.get("85512345671").otpMode = Account.OTP_SMS;
        AppRun.server().addAccount("85598765433", "654321", "Dara", 0, 0);
        EmoneyTransferActivity screen = open(0);
        fill(screen, "098765433", "5", "gift");
        Fragment confirm = pin(screen, "123456");
        String wrong = "1111".equals(AppRun.server().lastOtp("85512345671")) ? "2222" : "1111";
        ((EditText) confirm.getView().findViewById(R.id.otpInput)).setText(wrong);
        AppRun.pass(1_100);
        confirm.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof FailureFragment && AppRun.container(screen).getView() != null);
        assertNotNull(AppRun.withText(AppRun.container(screen).getView(), "The OTP code is not correct or has expired"));
        assertEquals(0, new BigDecimal("100").compareTo(usd("85512345671")));
    }

    static BigDecimal usd(String msisdn) {
        return AppRun.server().state().accounts.get(msisdn).usd;
    }

    static EmoneyTransferActivity open(int option) {
        Intent intent = new Intent().putExtra("ExtrasArguments", EmoneyTransferActivity.Companion.newBundle(option));
        EmoneyTransferActivity screen = Robolectric.buildActivity(EmoneyTransferActivity.class, intent).setup().get();
        AppRun.pass(100);
        return screen;
    }

    static void fill(EmoneyTransferActivity screen, String phone, String amount, String content) {
        View form = screen.findViewById(R.id.continueButton);
        assertNotNull("no form", form);
        ((EditText) screen.findViewById(R.id.accountEditText)).setText(phone);
        ((EditText) screen.findViewById(R.id.amountInput)).setText(amount);
        ((EditText) screen.findViewById(R.id.contentLayout).findViewById(R.id.editText)).setText(content);
        AppRun.pass(1_100);
        form.performClick();
        AppRun.pass(100);
    }

    static Fragment pin(EmoneyTransferActivity screen, String pin) {
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertNotNull("no PIN dialog", dialog);
        for (char c : pin.toCharArray()) dialog.onKeypadClick(c - '0');
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        return AppRun.container(screen);
    }
}
