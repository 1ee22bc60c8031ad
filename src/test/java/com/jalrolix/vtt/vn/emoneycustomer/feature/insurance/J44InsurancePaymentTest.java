package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J44: the GC Life tile opens the insurance menu; "payment": policy number, PIN, confirm, success. */
@RunWith(RobolectricTestRunner.class)
public class J44InsurancePaymentTest {

    @Test
    public void payGcLifePremium() {
        AppRun.signIn("85512345644", "123456", 100, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsuranceActivity.class);
        InsuranceActivity menu = Robolectric.buildActivity(InsuranceActivity.class, intent).setup().get();
        RecyclerView items = menu.findViewById(R.id.recyclerView);
        items.scrollToPosition(1);
        AppRun.pass(1_100);
        items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actionButton).performClick();
        InsurancePaymentActivity pay = AppRun.next(InsurancePaymentActivity.class);
        EditText policy = pay.findViewById(R.id.etSmartCard);
        policy.setText("GC5001");
        policy.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // the premium found: the amount filled in and the policy field locked (btnClear is visible from the start)
        AppRun.waitFor(() -> !policy.isEnabled());
        AppRun.pass(1_100);
        pay.findViewById(R.id.btnContinue).performClick();
        enterPin(pay, "123456");
        AppRun.waitFor(() -> AppRun.container(pay) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(pay)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512345644").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("65")));
    }

    private static void enterPin(FragmentActivity activity, String pin) {
        AppRun.pass(100);
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        for (char c : pin.toCharArray()) {
            dialog.onKeypadClick(c - '0');
        }
        AppRun.pass(100);
    }
}
