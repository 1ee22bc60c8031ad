package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J39: the Metfone bill tile; look a postpaid number up, pay its bill with the PIN, confirm, success. */
@RunWith(RobolectricTestRunner.class)
public class J39MetfoneBillTest {

    @Test
    public void payPostpaidBillByPhone() throws Exception {
        AppRun.signIn("85512345639", "123456", 50, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneBillPaymentActivity.class);
        MetfoneBillPaymentActivity activity =
                Robolectric.buildActivity(MetfoneBillPaymentActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        MetfoneBillSearchPhoneFragment page = phonePage(activity);
        ((EditText) page.getView().findViewById(R.id.edtAccount)).setText("0971234567");
        AppRun.pass(1_100);
        page.checkAccount();
        AppRun.waitFor(() -> !page.getView().findViewById(R.id.edtAccount).isEnabled());
        AppRun.pass(1_100);
        form(page).onAmountChanged("12.50");
        form(page).onContinueClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> AppRun.container(activity) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(activity)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(activity) instanceof SuccessFragment);
        assertTrue(AppRun.server().state().accounts.get("85512345639").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("50")) < 0);
    }

    private static MetfoneBillSearchPhoneFragment phonePage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MetfoneBillSearchPhoneFragment) return (MetfoneBillSearchPhoneFragment) f;
        }
        throw new AssertionError("no phone/account tab");
    }

    private static LayoutMetfoneBillPaymentHandler form(MetfoneBillSearchPhoneFragment page) throws Exception {
        Field f = MetfoneBillSearchPhoneFragment.class.getDeclaredField("layoutMetfoneBillPaymentHandler");
        f.setAccessible(true);
        return (LayoutMetfoneBillPaymentHandler) f.get(page);
    }
}
