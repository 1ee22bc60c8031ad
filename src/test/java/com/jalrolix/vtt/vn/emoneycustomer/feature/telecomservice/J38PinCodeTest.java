package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J38: the PIN-code tile opens PinCodeActivity; a Metfone 5$ card, PIN, confirm, success; the wallet pays. */
@RunWith(RobolectricTestRunner.class)
public class J38PinCodeTest {

    @Test
    public void buyPhoneCard() throws Exception {
        AppRun.signIn("85512345638", "123456", 20, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinCodeActivity.class);
        PinCodeActivity activity = Robolectric.buildActivity(PinCodeActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        LayoutPincodeHandler form = handler(activity);
        LayoutFaceMoneyHandler.Card card = new LayoutFaceMoneyHandler.Card("5", "USD");
        form.getLayoutFaceMoneyHandler().getCard().set(card);
        form.onMoneyClick(card);
        form.onContinueClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> container(activity) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) container(activity)).onTopUpClick();
        AppRun.waitFor(() -> container(activity) instanceof SuccessFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512345638").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("15")));
    }

    private static LayoutPincodeHandler handler(PinCodeActivity activity) throws Exception {
        Field f = PinCodeActivity.class.getDeclaredField("layoutPincodeHandler");
        f.setAccessible(true);
        return (LayoutPincodeHandler) f.get(activity);
    }

    private static Fragment container(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

}
