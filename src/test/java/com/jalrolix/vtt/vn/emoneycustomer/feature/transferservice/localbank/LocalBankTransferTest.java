package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfer to a local bank account from the home tile: bank, account, amount, PIN, confirm, receipt. */
@RunWith(RobolectricTestRunner.class)
public class LocalBankTransferTest {

    @Test
    public void transferToBankAccount() {
        AppRun.signIn("85512345611", "123456", 100, 400000);
        LocalBankTransferActivity screen = openBank("ABA");
        fill(screen, "000123456", "20");
        AppRun.enterPin(screen, "123456");

        View confirm = AppRun.step(screen, ConfirmationFragment.class);
        // the receiver the bank names for the account, and the account
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "KEO VANNA"));
        assertNotNull(AppRun.shownText(confirm, "000123456"));
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View receipt = AppRun.step(screen, SuccessTransactionFragment.class);
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, screen.getString(R.string.x_usd, "20")));
        assertNotNull(AppRun.shownText(receipt, "KEO VANNA"));
        // 20 USD and the bank's 0.50 USD fee
        assertEquals(0, new BigDecimal("79.50").compareTo(usd("85512345611")));
        AppRun.tap(screen.findViewById(R.id.backImage), "Back");
        assertTrue(screen.isFinishing());
    }

    /** An amount outside the bank's limits (1 to 10000 USD) is refused by the app before the server is asked. */
    @Test
    public void amountBelowBankMinimumIsRefused() {
        AppRun.signIn("85512345613", "123456", 100, 400000);
        LocalBankTransferActivity screen = openBank("ABA");
        fill(screen, "000123456", "0.5");
        AppRun.enterPin(screen, "123456"); // the form checks the bank's limits once the PIN is given
        String message = screen.getString(R.string.please_enter_amount_from_x_currency_to_y_currency, "1", "USD", "10000", "USD");
        AppRun.dialogSays(message);
        assertTrue(AppRun.container(screen) instanceof LocalBankTransactionFragment);
        assertEquals(0, new BigDecimal("100").compareTo(usd("85512345613")));
    }

    /**
     * ACLEDA (its tap crashed the app) takes the number in its own field, the form's only account field; its type
     * picker, opened by the type's word, is closed by its word, then switches the field to "Card number". The card
     * number typed there reaches the server as a card (type 1), which names its holder; then to the receipt. Left
     * empty, the field is asked for ("Enter the card number").
     */
    @Test
    public void transferToAcledaAccount() {
        AppRun.signIn("85512345615", "123456", 100, 400000);
        LocalBankTransferActivity screen = openBank("ACLEDA Bank Plc.");
        AppRun.tap(screen, screen.getString(R.string.account_number_label));
        assertFalse(AppRun.container(screen).getView().findViewById(R.id.accountEditText).isShown());
        View picker = AppRun.dialog(BottomSheetDialog.class).getWindow().getDecorView();
        AppRun.tap(picker.findViewById(R.id.dismissIcon), screen.getString(R.string.close));
        AppRun.tap(screen, screen.getString(R.string.account_number_label));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(picker, screen.getString(R.string.card_number)));
        assertFalse(picker.isShown());
        assertEquals(screen.getString(R.string.card_number), AppRun.texts(screen.findViewById(R.id.rootLayout)).trim());
        fill(screen, R.id.et_account_info_number, "", "12.5"); // Continue is on with the amount alone
        AppRun.enterPin(screen, "123456");
        AppRun.dialogSays("Enter the card number");
        AppRun.closeError();
        fill(screen, R.id.et_account_info_number, "4221000011112222", "12.5");
        AppRun.enterPin(screen, "123456");

        View confirm = AppRun.step(screen, ConfirmationFragment.class);
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "CHAN SOPHEA"));
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View receipt = AppRun.step(screen, SuccessTransactionFragment.class);
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, screen.getString(R.string.x_usd, "12.5")));
        assertNotNull(AppRun.shownText(receipt, "4221000011112222"));
        assertTrue(AppRun.server().state().txns.values().stream()
                .anyMatch(t -> "4221000011112222".equals(t.to) && Integer.valueOf(1).equals(t.extra.get("accountType"))));
        // 12.50 USD and the bank's 0.50 USD fee
        assertEquals(0, new BigDecimal("87.00").compareTo(usd("85512345615")));
    }

    /** The bank list as the home tile opens it, and the bank's form. */
    private static LocalBankTransferActivity openBank(String bank) {
        LocalBankTransferActivity screen = AppRun.tile(AppRun.home(), "To bank account", LocalBankTransferActivity.class);
        AppRun.tap(screen, bank);
        AppRun.pass(500);
        assertTrue(AppRun.container(screen) instanceof LocalBankTransactionFragment);
        return screen;
    }

    /** Account number and amount as the user types them, then Continue. */
    private static void fill(LocalBankTransferActivity screen, String account, String amount) {
        fill(screen, R.id.accountEditText, account, amount);
    }

    private static void fill(LocalBankTransferActivity screen, int accountField, String account, String amount) {
        AppRun.waitFor(() -> AppRun.container(screen).getView() != null
                && AppRun.container(screen).getView().findViewById(R.id.mContinueButton) != null);
        View form = AppRun.container(screen).getView();
        AppRun.type(form.findViewById(accountField), account);
        AppRun.type(form.findViewById(R.id.amountInput), amount);
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.mContinueButton));
    }

    private static BigDecimal usd(String msisdn) {
        return AppRun.server().state().accounts.get(msisdn).usd;
    }
}
