/*
 * Robolectric tests of Metfone bill payment, by phone number and by invoice number, driven through
 * AppRun against the stub server. open signs in a wallet holding 50 USD and opens the tile;
 * invoiceTab adds the switch to the invoice page. The phone-number tests call lookUp before
 * choosing an amount. Every successful payment ends with pay, which expects the PIN pad to be open
 * already because the test tapped Pay or the total just before. Each test finishes by reading the
 * receipt rows on screen and the balance or invoices kept in the server's state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * Home's Metfone bill tile. By phone: the number looked up, a month ahead chosen (the total shown is what is
 * charged), Pay, the PIN, confirm: the receipt's rows. By invoice: the invoice looked up, all its invoices ticked, Pay, the
 * PIN, confirm: the receipt's time.
 */
@RunWith(RobolectricTestRunner.class)
public class MetfoneBillTest {

    @Test
    public void payPostpaidBillByPhone() {
        MetfoneBillPaymentActivity bill = open("85512345639");
        View root = bill.getWindow().getDecorView();
        lookUp(root);
        // The debt looked up is 22.50; the 10.00 chip adds a month ahead, giving 32.50.
        AppRun.tap(AppRun.row(root, "$10.00")); // a month paid ahead, on top of the 22.50 owed
        // The amount field may show thousands separators, which BigDecimal cannot parse, so commas
        // are dropped first.
        BigDecimal total = new BigDecimal(((TextView) root.findViewById(R.id.amountEditText)).getText().toString()
                .replace(",", ""));
        assertEquals(0, total.compareTo(new BigDecimal("32.50")));
        AppRun.tap(AppRun.row(root, bill.getString(R.string.binding_button_pay)));
        pay(bill);
        assertEquals("0971234567", AppRun.value(root, bill.getString(R.string.metfone_bill_payment_account)));
        assertEquals("SOK DARA", AppRun.value(root, bill.getString(R.string.owner)));
        assertEquals(bill.getString(R.string.x_usd, "32.50"), AppRun.value(root, bill.getString(R.string.amount)));
        String ahead = AppRun.value(root, bill.getString(R.string.mfbillPackageAmount)); // the month paid ahead
        // The row ends in " USD"; that suffix is cut off, and compareTo makes 10.00 equal to TEN
        // regardless of scale.
        assertEquals(0, new BigDecimal(ahead.replace(" USD", "")).compareTo(BigDecimal.TEN));
        // 50 minus the 32.50 read from the field leaves 17.50, so the charge matches the total
        // shown.
        assertEquals(0, AppRun.server().state().accounts.get("85512345639").balance(Account.USD)
                .compareTo(new BigDecimal("50").subtract(total)));
    }

    /** The month ahead chosen, Pay, the PIN closed, Clear: the account looked up again pays only what is typed. */
    @Test
    public void clearDropsTheChosenMonthAhead() {
        MetfoneBillPaymentActivity bill = open("85512345639");
        View root = bill.getWindow().getDecorView();
        lookUp(root);
        AppRun.tap(AppRun.row(root, "$10.00"));
        AppRun.tap(AppRun.row(root, bill.getString(R.string.binding_button_pay)));
        AppRun.pass(100);
        // Closing the PIN dialog abandons this payment while the chosen month ahead is still
        // selected, which the Clear below must drop.
        AppRun.tap(AppRun.find(bill.getSupportFragmentManager(), PinCodeConfirmationDialogFragment.class)
                .requireView().findViewById(R.id.imgClose));
        AppRun.pass(1_100);
        AppRun.tap(root.findViewById(R.id.tvCheckAccount)); // Clear
        AppRun.pass(1_100);
        lookUp(root);
        // With the month ahead dropped by Clear, only the 10 typed is charged, leaving 50 minus
        // 10, that is 40.
        AppRun.type(root.findViewById(R.id.amountEditText), "10"); // part of the 22.50 owed, no month ahead
        AppRun.tap(AppRun.row(root, bill.getString(R.string.binding_button_pay)));
        pay(bill);
        assertEquals(bill.getString(R.string.x_usd, "10.00"), AppRun.value(root, bill.getString(R.string.amount)));
        assertEquals(0, AppRun.server().state().accounts.get("85512345639").balance(Account.USD)
                .compareTo(new BigDecimal("40")));
    }

    @Test
    public void payAllInvoicesByInvoiceNumber() {
        MetfoneBillPaymentActivity bill = invoiceTab("85512345639");
        View root = bill.getWindow().getDecorView();
        AppRun.type(root.findViewById(R.id.edtInvoice), "INV-7001");
        // This tap starts the invoice lookup; the owner's name appearing marks its answer.
        AppRun.tap(root.findViewById(R.id.textView));
        AppRun.waitFor(() -> AppRun.shownText(root, "SOK DARA") != null);
        AppRun.pass(1_100);
        // Ticking All selects every invoice of the account; the first two are checked as paid
        // below.
        AppRun.tap(AppRun.row(root, "All"));
        AppRun.tap(root.findViewById(R.id.tvTotalPay));
        pay(bill);
        assertFalse(AppRun.value(root.findViewById(R.id.timeInfo), bill.getString(R.string.time)).trim().isEmpty());
        // The account starts with 50; 27.50 left means the invoices ticked came to 22.50.
        assertEquals(0, AppRun.server().state().accounts.get("85512345639").balance(Account.USD)
                .compareTo(new BigDecimal("27.50")));
        List<MoneyState.Invoice> invoices = MoneyState.of(AppRun.server().state()).metfoneAccount("0971234567").invoices;
        assertTrue(invoices.get(0).paid && invoices.get(1).paid);
    }

    /** Refused: an invoice number the server does not know shows its message. */
    @Test
    public void unknownInvoiceShowsTheServersMessage() {
        MetfoneBillPaymentActivity bill = invoiceTab("85512345739");
        View root = bill.getWindow().getDecorView();
        AppRun.type(root.findViewById(R.id.edtInvoice), "INV-0000");
        AppRun.tap(root.findViewById(R.id.textView));
        // The refusal is checked by a dialog whose text includes the typed invoice number.
        AppRun.dialogShowing("INV-0000");
    }

    /**
     * Every test enters here: a sign-in with 50 USD and PIN 123456, the same PIN that pay later
     * enters.
     */
    private static MetfoneBillPaymentActivity open(String msisdn) {
        AppRun.signIn(msisdn, "123456", 50, 0);
        MetfoneBillPaymentActivity bill = AppRun.tile(AppRun.home(), "Metfone bill",
                MetfoneBillPaymentActivity.class);
        AppRun.pass(1_100);
        return bill;
    }

    private static MetfoneBillPaymentActivity invoiceTab(String msisdn) {
        MetfoneBillPaymentActivity bill = open(msisdn);
        View root = bill.getWindow().getDecorView();
        AppRun.tap(AppRun.row(root, bill.getString(R.string.metfone_bill_invoice_payment_account)));
        // The pager is settled so that the invoice page's views are on screen before the caller
        // looks them up.
        AppRun.settle(root.findViewById(R.id.pager));
        return bill;
    }

    /** The phone number 0971234567 looked up: its owner and debt shown, the field locked. */
    private static void lookUp(View root) {
        AppRun.type(root.findViewById(R.id.edtAccount), "0971234567");
        AppRun.tap(root.findViewById(R.id.tvCheckAccount));
        // The account field is disabled once the lookup answers, which is the signal that the
        // owner and debt are shown.
        AppRun.waitFor(() -> !root.findViewById(R.id.edtAccount).isEnabled());
        AppRun.pass(1_100);
    }

    /** The PIN, then Confirm on the confirm step: the receipt. */
    private static void pay(MetfoneBillPaymentActivity bill) {
        AppRun.enterPin(bill, "123456");
        // The PIN pad must already be open; the confirm step fills the container only after the
        // PIN is accepted.
        AppRun.waitFor(() -> AppRun.container(bill) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(bill).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(bill) instanceof SuccessFragment);
    }
}
