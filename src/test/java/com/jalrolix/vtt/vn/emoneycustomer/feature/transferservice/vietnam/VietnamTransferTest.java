package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;

import java.math.BigDecimal;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: the "transfer to Vietnam" home tile opens the Vietnam menu; from there the bank, account, amount and
 * purpose are picked, the terms accepted, the PIN given and the transfer confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class VietnamTransferTest {

    @Test
    public void transferToVietnameseBankAccount() {
        AppRun.signIn("85512345623", "123456", 100, 400000);
        Intent intent = new Intent().putExtra("ExtrasArguments",
                TransferMenuActivity.Companion.newBundle(new AppConfigInfo(new HashMap<>()), true));
        TransferMenuActivity menu = Robolectric.buildActivity(TransferMenuActivity.class, intent).setup().get();
        AppRun.pass(100);
        Fragment vnMenu = menu.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(vnMenu instanceof VietnamTransferMenuFragment);
        AppRun.pass(1_100);
        vnMenu.getView().findViewById(R.id.viewTransferVN).performClick(); // asks the server (checkStatus) first
        AppRun.waitFor(() -> shadowOf(menu.getApplication()).peekNextStartedActivity() != null);
        VietnamTransferActivity screen = AppRun.next(VietnamTransferActivity.class);
        AppRun.waitFor(() -> AppRun.container(screen) instanceof VietnamTransactionFragment
                && AppRun.container(screen).getView() != null
                && AppRun.container(screen).getView().findViewById(R.id.confirmPhoneEdit) != null);
        VietnamTransactionFragment form = (VietnamTransactionFragment) AppRun.container(screen);
        ViewGroup header = (ViewGroup) form.getView().findViewById(R.id.confirmPhoneEdit).getParent();

        AppRun.waitFor(() -> !banksFetched(screen).isEmpty()); // the sheet shows the banks fetched when it opens
        AppRun.pass(1_100);
        header.getChildAt(0).performClick(); // choose the bank
        AppRun.waitFor(() -> AppRun.withText(screen.findViewById(R.id.frContainerBanks), "Vietcombank") != null);
        AppRun.pass(1_100);
        ((View) AppRun.withText(screen.findViewById(R.id.frContainerBanks), "Vietcombank").getParent()).performClick();
        AppRun.pass(500);

        ((EditText) header.findViewById(R.id.confirmPhoneEdit)).setText("0011004455667");
        ((EditText) header.findViewById(R.id.moneyEdit)).setText("50");
        AppRun.pass(1_100);
        header.getChildAt(14).performClick(); // purpose
        AppRun.pass(500);
        DialogFragment purposes = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        AppRun.waitFor(() -> AppRun.withText(purposes.getDialog().getWindow().getDecorView(), "Education") != null);
        AppRun.pass(1_100);
        ((View) AppRun.withText(purposes.getDialog().getWindow().getDecorView(), "Education").getParent()).performClick();
        AppRun.pass(500);
        header.getChildAt(16).performClick(); // accept the terms
        AppRun.pass(1_100);
        header.getChildAt(18).performClick(); // continue
        AppRun.pass(100);

        PinCodeConfirmationDialogFragment pin = (PinCodeConfirmationDialogFragment)
                form.getChildFragmentManager().findFragmentByTag("PinCodeInputDialog");
        assertNotNull("no PIN dialog", pin);
        for (char c : "123456".toCharArray()) pin.onKeypadClick(c - '0');
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        AppRun.container(screen).getView().findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        assertTrue(new BigDecimal("49").compareTo(AppRun.server().state().accounts.get("85512345623").usd) == 0);
    }

    private static java.util.List<?> banksFetched(VietnamTransferActivity screen) {
        try {
            java.lang.reflect.Field banks = VietnamTransferActivity.class.getDeclaredField("mVnBanks");
            banks.setAccessible(true);
            return (java.util.List<?>) banks.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
