package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J43: the exchange tile opens ExchangeMoneyActivity; USD amount + PIN, confirm, success; USD becomes KHR. */
@RunWith(RobolectricTestRunner.class)
public class J43ExchangeMoneyTest {

    @Test
    public void exchangeUsdToKhr() {
        AppRun.signIn("85512345643", "123456", 20, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeMoneyActivity.class);
        ExchangeMoneyActivity activity = Robolectric.buildActivity(ExchangeMoneyActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        activity.getLayoutExchangeMoneyAmountHandler().setAmount("10");
        activity.getLayoutExchangeMoneyAmountHandler().onContinueClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> AppRun.container(activity) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(activity)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(activity) instanceof SuccessFragment);
        Account account = AppRun.server().state().accounts.get("85512345643");
        assertEquals(0, account.balance(Account.USD).compareTo(new java.math.BigDecimal("10")));
        assertEquals(1, account.balance(Account.KHR).signum());
    }
}
