package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J37: the top-up tile opens TopUpActivity; phone + amount + PIN, confirm, success; the wallet pays. */
@RunWith(RobolectricTestRunner.class)
public class J37TopUpTest {

    @Test
    public void topUpAnotherPhone() {
        AppRun.signIn("85512345602", "123456", 20, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopUpActivity.class);
        TopUpActivity activity = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        activity.layoutTopUpHandler.onInformationChanged("0971234567");
        activity.layoutTopUpHandler.getLayoutMoneyAmountHandler().setAmount("5");
        activity.layoutTopUpHandler.onContinueClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> AppRun.container(activity) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(activity)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(activity) instanceof SuccessFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512345602").balance(stubserver.Account.USD).compareTo(new java.math.BigDecimal("15")));
    }
}
