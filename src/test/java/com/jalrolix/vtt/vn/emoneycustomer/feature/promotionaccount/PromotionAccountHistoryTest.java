package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity;
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J72: the promotion-account history (as viewHistoryClicked opens it) after a package bought with that account. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAccountHistoryTest {

    @Test
    public void listsPackageBought() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        AccountRepository account = RepositoryHolder.INSTANCE.getAccountRepository();
        MetfonePromotionAccountInfoResponse info = account.getMetfonePromotionAccountInfo(
                new MetfonePromotionAccountInfoRequest("PA_DATA_1GB", "123456")).blockingGet();
        account.confirmMetfonePromotionAccount(new CommonConfirmRequest(info.getTransId(), "123456", "", "PA_DATA_1GB", null)).blockingGet();

        Bundle extras = new Bundle();
        extras.putString("ARGS_TITLE", "1.00 USD");
        extras.putString("ARGS_SUB_TITLE", "Promotion account");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionAccountHistoryActivity.class);
        intent.putExtra("ExtrasArguments", extras);
        PromotionAccountHistoryActivity screen = Robolectric.buildActivity(PromotionAccountHistoryActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcData);
        AppRun.pass(2_000);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        AppRun.pass(100);
        String shown = AppRun.texts(list);
        // a date header and the purchase's row (the row's texts are not bound by its binding class yet)
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown, shown.contains(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
    }
}
