package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;

import stubserver.Account;
import stubserver.Txn;

/**
 * J35: a data package paid with an ACLEDA account: the data-package list, a package, "pay by bank", ACLEDA,
 * "link bank account", the account type, the bank's page approves; the bank pays (the wallet keeps its money).
 */
@RunWith(RobolectricTestRunner.class)
public class J35PayDataWithAcledaTest {

    @Test
    public void payDataPackageWithAcledaAccount() throws Exception {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        MetfoneExchangeDataActivity list = Robolectric.buildActivity(MetfoneExchangeDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MetfoneExchangeDataActivity.class)).setup().get();
        AppRun.waitFor(() -> services(list) != null);
        MetfoneExchangeService.Package pkg = services(list).get(0).getPackages().get(0);
        AppRun.pass(1_100);
        list.onClickItem(pkg);
        ExchangeDataDetailActivity detail = AppRun.next(ExchangeDataDetailActivity.class);
        AppRun.pass(1_100);
        detail.getLayoutHandler().getLayoutTargetInformationHandler().setTargetValue("0971234567");
        detail.onPayByBankClicked();
        AppRun.waitFor(() -> step(detail) instanceof ChooseBankExchangeDataFragment);
        ChooseBankExchangeDataFragment banks = (ChooseBankExchangeDataFragment) step(detail);
        AppRun.waitFor(() -> !banks.getAdapter().getMListData().isEmpty());
        LinkBank acleda = null;
        for (LinkBank b : banks.getAdapter().getMListData()) {
            if ("ACLEDA".equals(b.getBankCode())) acleda = b;
        }
        assertNotNull("ACLEDA is offered", acleda);
        AppRun.pass(1_100);
        banks.onChooseBank(acleda);
        AppRun.pass(100);
        DialogChoosePayBankOption options = (DialogChoosePayBankOption) ShadowDialog.getLatestDialog();
        options.findViewById(R.id.btnLinkBank).performClick();
        AppRun.pass(100);
        ((LinkBankChooseCardFragment) step(detail)).inputCashIn(acleda.getListCard().get(0));
        AppRun.waitFor(() -> step(detail) instanceof ExchangeAcledaWebviewFragment);
        approveOnBankPage((ExchangeAcledaWebviewFragment) step(detail));
        AppRun.waitFor(() -> step(detail) instanceof CommonSuccessFragment);

        Txn bought = null;
        for (Txn t : AppRun.server().state().txns.values()) {
            if ("ACL".equals(t.extra.get("paidBy"))) bought = t;
        }
        assertNotNull("the package was paid by the bank", bought);
        assertEquals(Txn.DONE, bought.status);
        Account me = AppRun.server().state().accounts.get("855971234567");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }

    /** The bank's page (a page of the stand-in): the form leads to the bank page, whose "Approve" returns. */
    private static void approveOnBankPage(ExchangeAcledaWebviewFragment web) throws Exception {
        Transaction bankSession = web.requireArguments().getParcelable("TRANSACTION_EXCHANGE");
        WebView view = web.requireView().findViewById(R.id.webviewAcledaExchange);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppRun.bankApproveLink(bankSession.getFormHtml()));
    }

    @SuppressWarnings("unchecked")
    private static List<MetfoneExchangeService> services(MetfoneExchangeDataActivity activity) {
        try {
            Field f = MetfoneExchangeDataActivity.class.getDeclaredField("list");
            f.setAccessible(true);
            return (List<MetfoneExchangeService>) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment step(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container);
    }
}
