package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * Home's "Cash in" tile lists the banks; the first cash in from ACLEDA picks the kind of card, an amount (one
 * below the bank's minimum shows it and keeps Submit off), confirm and the bank's page, which links the card and ends
 * on the linked cards saying the cash in went through; the next cash in picks the linked card and its amount.
 */
@RunWith(RobolectricTestRunner.class)
public class CashInTest {

    @Test
    public void cashInLinksTheCardThenUsesIt() throws Exception {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppRun.online();
        MainActivity home = AppRun.home();
        CashInActivity cashIn = open(home);
        View screen = cashIn.getWindow().getDecorView();
        AppRun.tap(AppRun.row(screen, cashIn.getString(R.string.card_label, "Bank account")));
        AppRun.pass(500);
        View submit = cashIn.findViewById(R.id.btnContinue);
        AppRun.type(cashIn.findViewById(R.id.edtCashInAmount), "0.5");
        AppRun.waitFor(() -> !submit.isEnabled()
                && AppRun.shownText(screen, cashIn.getString(R.string.customer_have_to_usd_cash_in, "1.00")) != null);
        AppRun.type(cashIn.findViewById(R.id.edtCashInAmount), "25");
        AppRun.waitFor(submit::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(submit);
        AcledaWebviewActivity bank = confirmOnBankPage(cashIn, "25.00", "Approve");
        AppRun.waitFor(bank::isFinishing);
        Account me = AppRun.server().state().accounts.get("85512345678");
        AppRun.waitFor(() -> me.balance(Account.USD).compareTo(new BigDecimal("125")) == 0);
        assertEquals(1, MoneyState.of(AppRun.server().state()).cards.size());
        // the bank page's answer: the linked cards say the cash in went through, the confirm step is gone
        shadowOf(cashIn).receiveResult(new Intent(cashIn, AcledaWebviewActivity.class),
                shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        assertTrue(cashIn.isFinishing());
        LinkBankAccountActivity linked = AppRun.next(LinkBankAccountActivity.class);
        DialogSuccessMessage said = AppRun.showing(DialogSuccessMessage.class); // for 2 s
        assertNotNull(AppRun.shownText(said.getWindow().getDecorView(), linked.getString(R.string.cash_in_successful)));
        View cards = linked.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(cards, linked.getString(R.string.link_account_card, "1")) != null);

        CashInActivity again = open(home);
        View screen2 = again.getWindow().getDecorView();
        AppRun.tap(AppRun.row(screen2, again.getString(R.string.card_label, "TEST 85512345678")));
        AppRun.pass(500);
        AppRun.type(again.findViewById(R.id.edtCashInAmount), "30");
        View next = AppRun.shownText(screen2, again.getString(R.string.binding_button_continue));
        AppRun.waitFor(next::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(next);
        AcledaWebviewActivity web = confirmOnBankPage(again, "30.00", "Approve");
        AppRun.waitFor(() -> AppRun.container(web) instanceof SuccessTransactionFragment); // the receipt
        AppRun.pass(500);
        AppRun.waitFor(() -> me.balance(Account.USD).compareTo(new BigDecimal("155")) == 0);
        View receipt = web.getWindow().getDecorView();
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, web.getString(R.string.x_usd, "30")));
        assertNotNull(AppRun.shownText(receipt, "Cash in from ACLEDA"));
    }

    /**
     * A first cash in cancelled on the bank's page leaves its confirm step on (the page's result 130 reaches no one),
     * and that CONFIRM tapped again and the page approved: the cancelled transaction is refused, the user reads
     * why and is not told it went through, and no money moved.
     */
    @Test
    public void cashInCancelledOnTheBankPageIsNotApprovedLater() throws Exception {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppRun.online();
        CashInActivity cashIn = open(AppRun.home());
        View screen = cashIn.getWindow().getDecorView();
        AppRun.tap(AppRun.row(screen, cashIn.getString(R.string.card_label, "Bank account")));
        AppRun.pass(500);
        View submit = cashIn.findViewById(R.id.btnContinue);
        AppRun.type(cashIn.findViewById(R.id.edtCashInAmount), "33");
        AppRun.waitFor(submit::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(submit);
        for (String button : new String[] {"Cancel", "Approve"}) {
            AcledaWebviewActivity bank = confirmOnBankPage(cashIn, "33.00", button);
            AppRun.dialogShowing(button.equals("Cancel") ? "The bank payment was cancelled"
                    : "This transaction was cancelled");
            AppRun.waitFor(bank::isFinishing);
            shadowOf(cashIn).receiveResult(new Intent(cashIn, AcledaWebviewActivity.class),
                    shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        }
        assertNull(AppRun.showing(DialogSuccessMessage.class));
        assertEquals(0, AppRun.server().state().accounts.get("85512345678").balance(Account.USD)
                .compareTo(new BigDecimal("100")));
        assertEquals(0, MoneyState.of(AppRun.server().state()).cards.size());
    }

    /** Home's "Cash in" tile, then the bank ACLEDA in its list. */
    private static CashInActivity open(MainActivity home) {
        CashInActivity cashIn = AppRun.tile(home, "Cash in", CashInActivity.class);
        View screen = cashIn.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(screen, "ACLEDA Bank Plc.") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(screen, "ACLEDA Bank Plc."));
        AppRun.pass(500);
        return cashIn;
    }

    /**
     * The confirm step (its total: the amount and the fee), then the bank's page (a page of the stand-in), whose
     * "Approve" or "Cancel" returns to the app.
     */
    private static AcledaWebviewActivity confirmOnBankPage(CashInActivity cashIn, String total, String button)
            throws Exception {
        AppRun.waitFor(() -> AppRun.container(cashIn) instanceof ConfirmationFragment);
        assertEquals(cashIn.getString(R.string.x_usd, total),
                AppRun.value(AppRun.container(cashIn).requireView(), cashIn.getString(R.string.total_amount)));
        AppRun.pass(1_100);
        AppRun.tap(cashIn.findViewById(R.id.confirmButton));
        AcledaWebviewActivity web = AppRun.next(AcledaWebviewActivity.class);
        WebView page = web.findViewById(R.id.webViewAcledaBank);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                AppRun.bankLink(web.getTransaction().getFormHtml(), button));
        return web;
    }
}
