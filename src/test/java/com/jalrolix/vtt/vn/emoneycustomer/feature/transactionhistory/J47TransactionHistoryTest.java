package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.Txn;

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

    @Test
    public void rowOpensItsDetail() {
        AppRun.signIn("85512345647", "123456", 20, 0);
        exchange("5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class);
        TransactionHistoryActivity activity =
                Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.transactionRecyclerView);
        AppRun.waitFor(() -> list.getChildCount() > 0
                && ((RecyclerView) list.getChildAt(0).findViewById(R.id.subRecyclerView)).getChildCount() > 0);
        RecyclerView day = list.getChildAt(0).findViewById(R.id.subRecyclerView);
        String tid = ((TextView) day.getChildAt(0).findViewById(R.id.tvTransactionId)).getText().toString();
        AppRun.pass(1_100);
        day.getChildAt(0).performClick();
        TransactionHistoryDetailActivity detail = AppRun.next(TransactionHistoryDetailActivity.class);
        assertEquals(tid, "TID: " + detail.getTransaction().getTransId());
        AppRun.pass(1_100);
        detail.addFavourite();
        AppRun.waitFor(() -> detail.getString(R.string.successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void categoryTabFiltersTheList() {
        AppRun.signIn("85512345647", "123456", 20, 0);
        exchange("5");
        int group = 0;
        for (Txn t : AppRun.server().state().txns.values()) group = t.groupId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class);
        TransactionHistoryActivity activity =
                Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        TransactionHistoryFragment history = (TransactionHistoryFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = activity.findViewById(R.id.transactionRecyclerView);
        TabLayout tabs = activity.findViewById(R.id.categoriesTabLayout);
        AppRun.waitFor(() -> tabs.getTabCount() > 1 && list.getAdapter().getItemCount() > 0 && !history.isLoading());
        TabLayout.Tab other = null, own = null;
        for (int i = 1; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getTag().equals(group)) own = tabs.getTabAt(i);
            else if (other == null) other = tabs.getTabAt(i);
        }
        View noData = activity.findViewById(R.id.noDataLayout);
        other.select();
        AppRun.waitFor(() -> noData.getVisibility() == View.VISIBLE && !history.isLoading());
        assertEquals(0, list.getAdapter().getItemCount());
        own.select();
        AppRun.waitFor(() -> noData.getVisibility() == View.GONE && list.getAdapter().getItemCount() > 0);
    }

    /** A USD to KHR exchange done earlier (J43), through the app's own calls. */
    private static void exchange(String usd) {
        ApiRepository api = RepositoryHolder.INSTANCE.provideApiRepository();
        String transId = api.getExchangeMoneyInfo(new ExchangeMoneyInfoRequest("0", usd, "123456"))
                .blockingGet().getTransId();
        api.exchangeMoney(new ExchangeMoneyRequest(transId, "123456", "")).blockingGet();
    }
}
