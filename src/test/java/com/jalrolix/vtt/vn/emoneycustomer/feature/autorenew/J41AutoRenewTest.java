package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/** J41: the auto-renew tile lists the user's data packages; a row's switch turns auto-renew on at the server. */
@RunWith(RobolectricTestRunner.class)
public class J41AutoRenewTest {

    @Test
    public void switchOnAutoRenew() throws Exception {
        AppRun.signIn("855971230041", "123456", 20, 0);
        MoneyState.Subscription sub = subscribe("855971230041", "DATA5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoRenewExchangeActivity.class);
        AutoRenewExchangeActivity activity =
                Robolectric.buildActivity(AutoRenewExchangeActivity.class, intent).setup().get();
        AppRun.waitFor(() -> activity.getAdapter().getItemCount() > 0);
        AutoRenew row = null;
        for (int i = 0; i < activity.getAdapter().getItemCount(); i++) {
            AutoRenew r = activity.getAdapter().getMListData().get(i);
            if ("DATA5".equals(r.getPackageCode())) row = r;
        }
        AppRun.pass(1_100);
        activity.onSwitch(row);
        AppRun.waitFor(() -> sub.autoRenew);
        assertTrue(sub.autoRenew);
    }

    /** The user bought the package earlier (J40). */
    private static MoneyState.Subscription subscribe(String msisdn, String code) throws Exception {
        Constructor<MoneyState.Subscription> make =
                MoneyState.Subscription.class.getDeclaredConstructor(String.class, String.class);
        make.setAccessible(true);
        MoneyState.Subscription sub = make.newInstance(msisdn, code);
        MoneyState.of(AppRun.server().state()).subscriptions.add(sub);
        return sub;
    }
}
