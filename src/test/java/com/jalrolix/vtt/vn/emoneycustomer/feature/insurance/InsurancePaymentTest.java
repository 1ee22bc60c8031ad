package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * Home's GC Life tile opens the insurance menu; Pay: a policy number not found is refused with the
 * server's words, then the policy's premium is looked up, the PIN, confirm, the receipt; next time the policy paid is
 * listed, and marked a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class InsurancePaymentTest {

    @Test
    public void payGcLifePremium() {
        AppRun.signIn("85512345644", "123456", 100, 0);
        MainActivity home = AppRun.home();
        InsurancePaymentActivity pay = payScreen(home);

        // a policy number the insurer does not know
        lookUp(pay, "GC0000");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorInsurance
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(refused.getWindow().getDecorView()),
                AppRun.texts(refused.getWindow().getDecorView()).contains("No bill was found for GC0000"));
        AppRun.tap(refused.findViewById(R.id.btnOk));

        // the policy's premium, filled in; Continue, the PIN, Confirm
        lookUp(pay, "GC5001");
        EditText amount = pay.findViewById(R.id.amountInput);
        AppRun.waitFor(() -> "35".contentEquals(amount.getText()));
        AppRun.pass(1_100);
        AppRun.tap(pay.findViewById(R.id.btnContinue));
        AppRun.enterPin(pay, "123456");
        AppRun.waitFor(() -> AppRun.container(pay) instanceof ConfirmFragment);
        View confirm = AppRun.container(pay).requireView();
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "SOK DARA"));
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "35 USD"));
        AppRun.pass(1_100);
        AppRun.tap(confirm.findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessFragment);
        View receipt = AppRun.container(pay).requireView();
        AppRun.waitFor(() -> AppRun.shownText(receipt, "SOK DARA") != null);
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, "GC5001"));
        assertEquals(0, AppRun.server().state().accounts.get("85512345644").balance(Account.USD)
                .compareTo(new BigDecimal("65")));
        pay.onBackPressed(); // the back key on the receipt closes the payment made; its confirm step does not come back
        AppRun.pass(500);
        assertTrue(AppRun.texts(pay.getWindow().getDecorView()), pay.isFinishing());

        // next time, the policy paid is listed under the form; its star marks it a favourite
        InsurancePaymentActivity again = payScreen(home);
        RecyclerView paid = again.findViewById(R.id.rvSuggestedBills);
        AppRun.waitFor(() -> AppRun.shownText(paid, "GC5001") != null);
        AppRun.pass(1_100);
        AppRun.tap(paid.getChildAt(0).findViewById(R.id.favoriteButton));
        String transId = AppRun.server().state().txns.values().iterator().next().transId;
        AppRun.waitFor(() -> MoneyState.of(AppRun.server().state()).favouritesOf("85512345644").contains(transId));
    }

    /** Home's GC Life tile: the insurance menu; its Pay: the premium form. */
    private static InsurancePaymentActivity payScreen(MainActivity home) {
        AppRun.tapTile(home, "GC Life insurance");
        InsuranceActivity menu = AppRun.next(InsuranceActivity.class);
        AppRun.pass(1_100);
        View shown = menu.getWindow().getDecorView();
        assertNotNull(AppRun.texts(shown), AppRun.shownText(shown, "Pay insurance premiums"));
        AppRun.tap(AppRun.shownText(shown, "Pay"));
        InsurancePaymentActivity pay = AppRun.next(InsurancePaymentActivity.class);
        AppRun.pass(1_100);
        return pay;
    }

    /** Types the policy number and presses the keyboard's Done: the app looks up its premium. */
    private static void lookUp(InsurancePaymentActivity pay, String policyNumber) {
        EditText policy = pay.findViewById(R.id.etSmartCard);
        AppRun.type(policy, policyNumber);
        policy.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
