package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.OpenSavingAccountLayoutHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.MoneyState;

/** J46 (no route: Android opens the intro): start, open a saving account with money from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class J46ESavingTest {

    @Test
    public void openSavingAccount() {
        AppRun.signIn("85512345646", "123456", 100, 0);
        ESavingIntroActivity intro = Robolectric.buildActivity(ESavingIntroActivity.class).setup().get();
        AppRun.pass(1_100);
        intro.findViewById(R.id.btnStart).performClick();
        ESavingActivity saving = AppRun.next(ESavingActivity.class);
        AppRun.waitFor(() -> Boolean.TRUE.equals(saving.getInterestRateHasData().get()));
        AppRun.pass(1_100);
        saving.openSavingAccount();
        OpenSavingAccountActivity open = AppRun.next(OpenSavingAccountActivity.class);
        AppRun.pass(1_100);
        ((ViewGroup) open.findViewById(R.id.termGrid)).getChildAt(0).findViewById(R.id.cardLayout).performClick();
        open.onRollOverTypeChosen(form(open).getRollOverTypes().get(0));
        form(open).getLayoutAmountHandler().setAmount("50");
        AppRun.pass(1_100);
        open.onContinuesClicked();
        AppRun.enterPin(open, "123456");
        AppRun.waitFor(() -> AppRun.container(open) instanceof SavingAccountConfirmationFragment);
        AppRun.pass(1_100);
        ((SavingAccountConfirmationFragment) AppRun.container(open)).onConfirmClicked();
        AppRun.waitFor(() -> AppRun.container(open) instanceof SavingAccountSuccessFragment);
        assertEquals(1, MoneyState.of(AppRun.server().state()).savingAccounts.size());
        assertEquals(0, AppRun.server().state().accounts.get("85512345646").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("50")));
    }

    private static OpenSavingAccountLayoutHandler form(OpenSavingAccountActivity activity) {
        try {
            java.lang.reflect.Field f = OpenSavingAccountActivity.class.getDeclaredField("layoutHandler");
            f.setAccessible(true);
            return (OpenSavingAccountLayoutHandler) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
