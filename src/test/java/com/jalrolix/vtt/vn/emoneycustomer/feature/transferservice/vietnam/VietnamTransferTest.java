package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.LoadingDialog;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/**
 * The "To Vietnam" home tile opens the Vietnam page; its row opens the form: the bank, account, amount and
 * purpose are picked, the terms accepted (Continue stays off until then), the PIN given, the amounts confirmed; the
 * next form lists the transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class VietnamTransferTest {

    @Test
    public void transferToVietnameseBankAccount() throws InterruptedException {
        AppRun.signIn("85512345623", "123456", 100, 400000);
        TransferMenuActivity menu = AppRun.tile(AppRun.home(), "To Vietnam", TransferMenuActivity.class);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(menu.getWindow().getDecorView(), menu.getString(R.string.transfer_to_vn_bank)));
        VietnamTransferActivity screen = AppRun.opened(VietnamTransferActivity.class);
        View root = screen.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof VietnamTransactionFragment
                && AppRun.row(root, screen.getString(R.string.bank)) != null);
        VietnamTransactionFragment form = (VietnamTransactionFragment) AppRun.container(screen);
        assertNotNull(AppRun.shownText(root, screen.getString(R.string.transfer_to_vietnam))); // the toolbar's title

        // the banks the sheet lists load as the screen starts, under the loading dialog; another call shares that dialog
        // and can close it first, and a sheet opened before the banks came stays empty: the user closes it and opens it
        // again
        AppRun.waitFor(() -> AppRun.showing(LoadingDialog.class) == null);
        View banks = screen.findViewById(R.id.frContainerBanks);
        for (int tries = 0; AppRun.row(banks, "Vietcombank") == null; tries++) {
            assertTrue("the bank sheet stays empty", tries < 10);
            if (tries > 0) {
                screen.onBackPressed(); // the back key closes the sheet
            }
            AppRun.pass(1_100);
            AppRun.tap(AppRun.row(root, screen.getString(R.string.bank)));
            for (int frame = 0; frame < 50 && AppRun.row(banks, "Vietcombank") == null; frame++) {
                Thread.sleep(20);
            }
        }
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(banks, "Vietcombank"));
        AppRun.pass(500);
        AppRun.tap(root.findViewById(R.id.moneyIcon), "Contacts"); // the contact picker asks to read the contacts
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        AppRun.type(root.findViewById(R.id.confirmPhoneEdit), "0011004455667");
        AppRun.type(root.findViewById(R.id.moneyEdit), "50.25"); // USD takes cents
        View next = AppRun.shownText(root, screen.getString(R.string.binding_button_continue));
        assertFalse("Continue is on before the purpose and the terms", next.isEnabled());

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, screen.getString(R.string.purpose)));
        AppRun.pass(500);
        DialogFragment purposes = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        View sheet = purposes.getDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(sheet, "Education") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(sheet, "Education"));
        AppRun.pass(500);
        CompoundButton agree = (CompoundButton) AppRun.shownText(root, screen.getString(R.string.general_agree));
        boolean agreed = agree.isChecked();
        AppRun.tap(agree);
        assertTrue("the check box did not change", agree.isChecked() != agreed);
        AppRun.pass(1_100);
        assertTrue(next.isEnabled());
        AppRun.tap(next);
        AppRun.enterPin(form.getChildFragmentManager(), "123456");

        View confirm = AppRun.step(screen, ConfirmationFragment.class);
        String shown = AppRun.texts(confirm);
        assertNotNull(shown, AppRun.shownText(confirm, "NGUYEN VAN AN"));
        assertNotNull(shown, AppRun.shownText(confirm, screen.getString(R.string.x_usd, "50.25")));
        View received = AppRun.shownText(confirm, screen.getString(R.string.x_vnd, "1256250"));
        assertTrue(shown, received.getTop() >= AppRun.shownText(confirm, screen.getString(R.string.received_amount))
                .getBottom()); // the value under its label, not run into it
        assertNotNull(shown, AppRun.shownText(confirm, screen.getString(R.string.x_usd, "51.25")));
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View receipt = AppRun.step(screen, SuccessTransactionFragment.class);
        assertNotNull(AppRun.texts(receipt), AppRun.shownText(receipt, "NGUYEN VAN AN"));
        assertNotNull(AppRun.shownText(receipt, screen.getString(R.string.x_usd, "50.25")));
        assertTrue(new BigDecimal("48.75").compareTo(AppRun.server().state().accounts.get("85512345623").usd) == 0);

        // the next form lists this transfer under it; a tap on it fills the bank, the account and the amount
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the contacts permission asked above
        TransferMenuActivity again = AppRun.tile(AppRun.home(), "To Vietnam", TransferMenuActivity.class);
        AppRun.tap(again, again.getString(R.string.transfer_to_vn_bank));
        VietnamTransferActivity form2 = AppRun.opened(VietnamTransferActivity.class);
        AppRun.tap(form2, "NGUYEN VAN AN");
        View row = AppRun.row(form2.getWindow().getDecorView(), "NGUYEN VAN AN"); // its bank and account, its purpose
        assertNotNull(AppRun.texts(row), AppRun.shownText(row, "Vietcombank - 0011004455667"));
        assertNotNull(AppRun.texts(row), AppRun.shownText(row, form2.getString(R.string.x_usd, "50.25") + " / Education"));
        AppRun.waitFor(() -> AppRun.shownText(form2.getWindow().getDecorView(), "VCB") != null);
        assertEquals("0011004455667", ((EditText) form2.findViewById(R.id.confirmPhoneEdit)).getText().toString());
        assertEquals("50", ((EditText) form2.findViewById(R.id.moneyEdit)).getText().toString());

        // once the bank is no longer offered, a tap on its transfer still fills the amount; the bank is left to pick
        MoneyState.of(AppRun.server().state()).vnBanks.remove(0);
        TransferMenuActivity third = AppRun.tile(AppRun.home(), "To Vietnam", TransferMenuActivity.class);
        AppRun.tap(third, third.getString(R.string.transfer_to_vn_bank));
        VietnamTransferActivity form3 = AppRun.opened(VietnamTransferActivity.class);
        AppRun.tap(form3, "NGUYEN VAN AN");
        AppRun.waitFor(() -> "50".equals(((EditText) form3.findViewById(R.id.moneyEdit)).getText().toString()));
        assertNull(((VietnamTransactionFragment) AppRun.container(form3)).getMBank().get());
    }
}
