package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;


import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import static org.robolectric.Shadows.shadowOf;

import stubserver.Account;

/** J32: the "cash in" service: a bank, its card, an amount, confirm and the bank's page put money in the wallet. */
@RunWith(RobolectricTestRunner.class)
public class J32CashInTest {

    @Test
    public void cashInFromAcleda() throws Exception {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        CashInActivity screen = Robolectric.buildActivity(CashInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashInActivity.class)).setup().get();
        AppRun.waitFor(() -> !screen.getBankAdapter().getMListData().isEmpty());
        LinkBank acleda = null;
        for (LinkBank b : screen.getBankAdapter().getMListData()) {
            if ("ACLEDA".equals(b.getBankCode())) acleda = b;
        }
        AppRun.pass(1_100);
        screen.onBankClick(acleda);
        AppRun.pass(100);
        ((LinkBankChooseCardFragment) AppRun.container(screen)).inputCashIn(acleda.getListCard().get(0));
        AppRun.pass(100);
        LinkCashinFragment amount = (LinkCashinFragment) AppRun.container(screen);
        amount.getLayoutMoneyAmountHandler().setAmount("10");
        AppRun.pass(1_100);
        amount.onLinkAccountClicked();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        ((ConfirmationFragment) AppRun.container(screen)).onContinueClick();

        AcledaWebviewActivity web = AppRun.next(AcledaWebviewActivity.class);
        approveOnBankPage(web);
        AppRun.waitFor(web::isFinishing);
        Account me = AppRun.server().state().accounts.get("85512345678");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("110")));
    }

    /** The bank's page (a page of the stand-in): the form leads to the bank page, whose "Approve" returns. */
    private static void approveOnBankPage(AcledaWebviewActivity web) throws Exception {
        WebView view = web.findViewById(R.id.webViewAcledaBank);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppRun.bankApproveLink(web.getTransaction().getFormHtml()));
    }
}
