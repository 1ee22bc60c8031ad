package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J20: transfer to another wallet from the home tile: receiver, amount, content, PIN, confirm, receipt. */
@RunWith(RobolectricTestRunner.class)
public class EmoneyTransferTest {

    @Test
    public void transferToWalletMovesMoney() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppRun.server().addAccount("85598765432", "654321", "Sokha", 5, 0);
        EmoneyTransferActivity screen = open(0);

        fill(screen, "098765432", "12.5", "rent");
        Fragment confirm = pin(screen, "123456");
        assertTrue(confirm instanceof ConfirmationFragment);

        AppRun.pass(1_100);
        confirm.getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> current(screen) instanceof SuccessTransactionFragment);
        assertEquals(0, new BigDecimal("87.50").compareTo(usd("85512345678")));
        assertEquals(0, new BigDecimal("17.50").compareTo(usd("85598765432")));
    }

    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static BigDecimal usd(String msisdn) {
        return AppRun.server().state().accounts.get(msisdn).usd;
    }

    static EmoneyTransferActivity open(int option) {
        Intent intent = new Intent().putExtra("ExtrasArguments", EmoneyTransferActivity.Companion.newBundle(option));
        EmoneyTransferActivity screen = Robolectric.buildActivity(EmoneyTransferActivity.class, intent).setup().get();
        AppRun.pass(100);
        return screen;
    }

    static void fill(EmoneyTransferActivity screen, String phone, String amount, String content) {
        View form = screen.findViewById(R.id.continueButton);
        assertNotNull("no form", form);
        ((EditText) screen.findViewById(R.id.accountEditText)).setText(phone);
        ((EditText) screen.findViewById(R.id.amountInput)).setText(amount);
        ((EditText) screen.findViewById(R.id.contentLayout).findViewById(R.id.editText)).setText(content);
        AppRun.pass(1_100);
        form.performClick();
        AppRun.pass(100);
    }

    static Fragment pin(EmoneyTransferActivity screen, String pin) {
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertNotNull("no PIN dialog", dialog);
        for (char c : pin.toCharArray()) dialog.onKeypadClick(c - '0');
        AppRun.waitFor(() -> current(screen) instanceof ConfirmationFragment);
        return current(screen);
    }

    static Fragment current(EmoneyTransferActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
