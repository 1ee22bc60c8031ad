package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J40: the exchange-data tile lists packages; one is bought for a Metfone number by wallet, PIN, confirm. */
@RunWith(RobolectricTestRunner.class)
public class J40ExchangeDataTest {

    @Test
    public void buyDataPackage() throws Exception {
        AppRun.signIn("855971230040", "123456", 20, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneExchangeDataActivity.class);
        MetfoneExchangeDataActivity list =
                Robolectric.buildActivity(MetfoneExchangeDataActivity.class, intent).setup().get();
        AppRun.waitFor(() -> services(list) != null);
        MetfoneExchangeService.Package pkg = services(list).get(0).getPackages().get(0);
        AppRun.pass(1_100);
        list.onClickItem(pkg);
        ExchangeDataDetailActivity detail = AppRun.next(ExchangeDataDetailActivity.class);
        AppRun.pass(1_100);
        detail.getLayoutHandler().getLayoutTargetInformationHandler().setTargetValue("0971230040");
        detail.onPayByEmoneyClicked();
        AppRun.enterPin(detail, "123456");
        AppRun.waitFor(() -> confirmStep(detail) instanceof CommonConfirmationFragment);
        AppRun.pass(1_100);
        ((CommonConfirmationFragment) confirmStep(detail)).onContinueClick();
        AppRun.waitFor(() -> confirmStep(detail) instanceof CommonSuccessFragment);
        assertTrue(AppRun.server().state().accounts.get("855971230040").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("20")) < 0);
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

    private static Fragment confirmStep(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container);
    }

}
