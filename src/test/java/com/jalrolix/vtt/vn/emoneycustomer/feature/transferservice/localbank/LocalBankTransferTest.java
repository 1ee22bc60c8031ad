package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

import java.math.BigDecimal;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J22: transfer to a local bank account from the home tile: bank, account, amount, PIN, confirm, receipt. */
@RunWith(RobolectricTestRunner.class)
public class LocalBankTransferTest {

    @Test
    public void transferToBankAccount() {
        AppRun.signIn("85512345611", "123456", 100, 400000);
        LocalBankTransferActivity screen = open();
        fill(screen, "000123456", "20", "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);

        AppRun.pass(1_100);
        AppRun.container(screen).getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        // 20 USD and the bank's 0.50 USD fee
        assertEquals(0, new BigDecimal("79.50").compareTo(usd("85512345611")));
    }

    /** The server refuses a wrong PIN at the info step: its message shows and no confirm step opens. */
    @Test
    public void wrongPinShowsServerMessage() {
        AppRun.signIn("85512345612", "123456", 100, 400000);
        LocalBankTransferActivity screen = open();
        fill(screen, "000123456", "20", "111111");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The PIN is not correct (4 tries left)"));
        assertFalse(AppRun.container(screen) instanceof ConfirmationFragment);
    }

    /** An amount outside the bank's limits (1 to 10000 USD) is refused by the app before the server is asked. */
    @Test
    public void amountBelowBankMinimumIsRefused() {
        AppRun.signIn("85512345613", "123456", 100, 400000);
        LocalBankTransferActivity screen = open();
        fill(screen, "000123456", "0.5", "123456");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(
                R.string.please_enter_amount_from_x_currency_to_y_currency, "1", "USD", "10000", "USD")));
        assertTrue(AppRun.container(screen) instanceof LocalBankTransactionFragment);
        assertEquals(0, new BigDecimal("100").compareTo(usd("85512345613")));
    }

    /** The bank list as the home tile opens it, and ABA's form. */
    private static LocalBankTransferActivity open() {
        Intent intent = new Intent().putExtra("ExtrasArguments",
                LocalBankTransferActivity.Companion.newBundle("out", new AppConfigInfo(new HashMap<>())));
        LocalBankTransferActivity screen = Robolectric.buildActivity(LocalBankTransferActivity.class, intent)
                .setup().get();
        AppRun.waitFor(() -> AppRun.withText(screen.getWindow().getDecorView(), "ABA") != null);
        AppRun.pass(1_100);
        ((View) AppRun.withText(screen.getWindow().getDecorView(), "ABA").getParent()).performClick();
        AppRun.pass(500);
        assertTrue(AppRun.container(screen) instanceof LocalBankTransactionFragment);
        return screen;
    }

    /** Account number and amount, continue, then the PIN. */
    private static void fill(LocalBankTransferActivity screen, String account, String amount, String pin) {
        View view = AppRun.container(screen).getView();
        AppRun.waitFor(() -> view.findViewById(R.id.mContinueButton) != null);
        ((EditText) view.findViewById(R.id.accountEditText)).setText(account);
        ((EditText) view.findViewById(R.id.amountInput)).setText(amount);
        AppRun.pass(1_100);
        view.findViewById(R.id.mContinueButton).performClick();
        AppRun.enterPin(screen, pin);
    }

    private static BigDecimal usd(String msisdn) {
        return AppRun.server().state().accounts.get(msisdn).usd;
    }
}
