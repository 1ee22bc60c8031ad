package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoExchangeDeeplinkRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneExchangeServiceInfoRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank.ExchangeLinkAcledaBankActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.Txn;

/**
 * J35: a data package paid in the ACLEDA app: its return link ("Acleda_bank") is looked up as home does, and
 * the screen home opens with it confirms the package, the bank having paid (the wallet keeps its money).
 */
@RunWith(RobolectricTestRunner.class)
public class J35PayDataWithAcledaTest {

    @Test
    public void acledaReturnLinkConfirmsTheDataPackage() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // the data package detail's "pay by bank" (paymentType 2): the pending purchase the bank pays
        MetfoneExchangeServiceInfoResponse invoice = RepositoryHolder.INSTANCE.getAccountRepository()
                .getMetfoneExchangeServiceInfo(new MetfoneExchangeServiceInfoRequest(
                        "DATA1", "855971234567", "", 2, "", 0, null, false)).blockingGet();
        // the ACLEDA app's return link, as home looks it up (HomePresenter.putDeepLinkExchangeInfo)
        InforExchangeDeeplinkResponse paid = RepositoryHolder.INSTANCE.getApiRepository()
                .getExchangeDeeplinkInfo(new InfoExchangeDeeplinkRequest("855971234567",
                        "emoney://Acleda_bank?invoiceid=" + invoice.getTransId())).blockingGet();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeLinkAcledaBankActivity.class)
                .putExtra("ExtrasArguments", ExchangeLinkAcledaBankActivity.Companion.newBundle(paid));
        ExchangeLinkAcledaBankActivity screen = Robolectric.buildActivity(ExchangeLinkAcledaBankActivity.class,
                intent).setup().get();
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof CommonSuccessFragment);
        Txn txn = AppRun.server().state().txns.get(String.valueOf(invoice.getTransId()));
        assertEquals(Txn.DONE, txn.status);
        Account me = AppRun.server().state().accounts.get("855971234567");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }
}
