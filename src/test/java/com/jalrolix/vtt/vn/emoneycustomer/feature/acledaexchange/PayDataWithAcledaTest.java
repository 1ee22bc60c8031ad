/*
 * Buys a data package through the exchange-data flow and pays it from a linked bank account, with
 * each step shown as a fragment in the detail activity's confirmation container. packagePage signs
 * in with a given number and opens the package page, step reads the fragment in that container,
 * and approveOnBankPage hands the approve link made from the transaction's form HTML to the bank
 * WebView's client. After the receipt, the server's transactions are searched for the one marked
 * as paid by the bank, and the wallet's USD balance is checked to be unchanged.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.Txn;

/**
 * Home's "Exchange data" tile, a package, "Pay by bank", ACLEDA, "Link bank", the kind of account, the bank's
 * page approves; the bank pays (the wallet keeps its money). A number that is not Metfone's is refused with the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDataWithAcledaTest {

    @Test
    public void payDataPackageWithAcledaAccount() throws Exception {
        ExchangeDataDetailActivity detail = packagePage("855971230035");
        View page = detail.getWindow().getDecorView();
        AppRun.type(page.findViewById(R.id.accountEditText), "0971230035");
        AppRun.tap(page.findViewById(R.id.exchangeSection)); // Pay by bank
        // Both must hold before the bank row is tapped: the bank choice step in the container and
        // a row for the bank in the page.
        AppRun.waitFor(() -> step(detail) instanceof ChooseBankExchangeDataFragment
                && AppRun.row(page, "ACLEDA") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(page, "ACLEDA"));
        // The tap on the bank row opens an options dialog, taken as the latest dialog; its link
        // button leads to the kind-of-account rows.
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppRun.shownText(options, detail.getString(R.string.pay_bank_option_title)));
        AppRun.pass(1_100);
        AppRun.tap(options.findViewById(R.id.btnLinkBank));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(page, detail.getString(R.string.card_label, "Bank account")));
        AppRun.waitFor(() -> step(detail) instanceof ExchangeAcledaWebviewFragment);
        // The bank page step receives its transaction in its arguments; the approve link is built
        // from it.
        approveOnBankPage((ExchangeAcledaWebviewFragment) step(detail));
        AppRun.waitFor(() -> step(detail) instanceof CommonSuccessFragment);
        AppRun.pass(1_100);
        View receipt = step(detail).requireView();
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, "0971230035"));
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, "3 USD"));

        // If several transactions carry paidBy "ACL", the last one seen in the map's iteration
        // order is kept; null means none did.
        Txn bought = null;
        for (Txn t : AppRun.server().state().txns.values()) {
            if ("ACL".equals(t.extra.get("paidBy"))) bought = t;
        }
        assertNotNull("the package was paid by the bank", bought);
        assertEquals(Txn.DONE, bought.status);
        Account me = AppRun.server().state().accounts.get("855971230035");
        // packagePage signs in with 30 and the balance must still equal 30, so the price was not
        // taken from the wallet; compareTo ignores scale, so 30.00 matches as well.
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("30")));
    }

    @Test
    public void notMetfoneNumberIsRefused() {
        ExchangeDataDetailActivity detail = packagePage("855971230036");
        View page = detail.getWindow().getDecorView();
        // A number typed without the expected prefix; the server's message is awaited in a dialog,
        // and the bank choice step must not have appeared.
        AppRun.type(page.findViewById(R.id.accountEditText), "012345678");
        AppRun.tap(page.findViewById(R.id.exchangeSection)); // Pay by bank
        AppRun.waitFor(() -> AppRun.dialogText().contains("This is not a Metfone number"));
        assertFalse(step(detail) instanceof ChooseBankExchangeDataFragment);
    }

    /** Launcher, home's "Exchange data" tile, the package "Data 5GB": its page. */
    private static ExchangeDataDetailActivity packagePage(String msisdn) {
        AppRun.signIn(msisdn, "123456", 30, 0);
        AppRun.online();
        AppRun.tapTile(AppRun.home(), "Exchange data");
        MetfoneExchangeDataActivity list = AppRun.next(MetfoneExchangeDataActivity.class);
        View root = list.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "Data 5GB") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "Data 5GB"));
        ExchangeDataDetailActivity detail = AppRun.next(ExchangeDataDetailActivity.class);
        AppRun.pass(1_100);
        return detail;
    }

    /** The bank's page (a page of the stand-in) in the web view: its "Approve" sends the web view back. */
    private static void approveOnBankPage(ExchangeAcledaWebviewFragment web) throws Exception {
        // The transaction is read from the fragment's arguments under the key
        // "TRANSACTION_EXCHANGE"; its form HTML yields the approve link.
        Transaction bankSession = web.requireArguments().getParcelable("TRANSACTION_EXCHANGE");
        WebView view = web.requireView().findViewById(R.id.webviewAcledaExchange);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppRun.bankApproveLink(bankSession.getFormHtml()));
    }

    private static Fragment step(FragmentActivity activity) {
        // Returns whatever fragment sits in layout_confirmation_container, or null when none is
        // there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container);
    }
}
