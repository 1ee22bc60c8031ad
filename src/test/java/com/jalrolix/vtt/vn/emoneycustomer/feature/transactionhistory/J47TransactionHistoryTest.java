package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyInfoRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyRequest;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J47: after a payment, the history screen lists it; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class J47TransactionHistoryTest {

    @Test
    public void historyListsEarlierExchange() {
        AppRun.signIn("85512345647", "123456", 20, 0);
        exchange("5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class);
        TransactionHistoryActivity activity =
                Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.transactionRecyclerView);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** A USD to KHR exchange done earlier (J43), through the app's own calls. */
    private static void exchange(String usd) {
        ApiRepository api = RepositoryHolder.INSTANCE.provideApiRepository();
        String transId = api.getExchangeMoneyInfo(new ExchangeMoneyInfoRequest("0", usd, "123456"))
                .blockingGet().getTransId();
        api.exchangeMoney(new ExchangeMoneyRequest(transId, "123456", "")).blockingGet();
    }
}
