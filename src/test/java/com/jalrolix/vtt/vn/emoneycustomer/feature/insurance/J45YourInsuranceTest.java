package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.NewInsuranceRequestActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/** J45: the insurance tile, "my insurance", a new request to a provider; the server holds the request. */
@RunWith(RobolectricTestRunner.class)
public class J45YourInsuranceTest {

    @Test
    public void fileNewInsuranceRequest() {
        AppRun.signIn("85512345645", "123456", 100, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemforInSuranceAndGameActivity.class);
        intent.putExtra("IS_INSURANCE", true);
        ItemforInSuranceAndGameActivity menu =
                Robolectric.buildActivity(ItemforInSuranceAndGameActivity.class, intent).setup().get();
        RecyclerView items = list(menu.getWindow().getDecorView());
        AppRun.pass(1_100);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        YourInsuranceActivity mine = AppRun.next(YourInsuranceActivity.class);
        AppRun.waitFor(() -> loaded(mine) != null);
        AppRun.pass(1_100);
        mine.onClickNewRequest();
        NewInsuranceRequestActivity request = AppRun.next(NewInsuranceRequestActivity.class);
        request.clickProvider(loaded(mine).getProviders().get(0));
        request.getLayoutItemInsuranceRequestHandler().setFullNameLatin("SOK DARA");
        request.onIdNumberClick(1);
        request.getLayoutItemInsuranceRequestHandler().setIdNumberInsurance("010203040");
        AppRun.pass(1_100);
        request.onContinueClick();
        MoneyState money = MoneyState.of(AppRun.server().state());
        AppRun.waitFor(() -> {
            AppRun.pass(100);
            return request.isFinishing();
        });
        assertEquals("85512345645", money.policies.get(0).owner);
    }

    /** The menu's only list (its layout gives it no id). */
    private static RecyclerView list(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static InsurancesResponse loaded(YourInsuranceActivity activity) {
        try {
            Field f = YourInsuranceActivity.class.getDeclaredField("insurancesResponse");
            f.setAccessible(true);
            return (InsurancesResponse) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
