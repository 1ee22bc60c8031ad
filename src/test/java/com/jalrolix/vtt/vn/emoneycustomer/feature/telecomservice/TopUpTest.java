package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * Home's Top up tile; another phone and an amount's chip, the PIN, confirm: the wallet pays the top-up, and the
 * next top-up form lists it; a top-up with a voucher chosen on it costs the wallet what the voucher leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    @Test
    public void topUpAnotherPhone() {
        TopUpActivity topUp = fill("85512345602", 6.5, "5");
        View root = topUp.getWindow().getDecorView();
        AppRun.enterPin(topUp, "123456");
        AppRun.waitFor(() -> AppRun.container(topUp) instanceof ConfirmFragment);
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "5 USD"));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(topUp).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(topUp) instanceof SuccessFragment);
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "0971234567"));
        assertTrue(AppRun.value(root, topUp.getString(R.string.time)).matches("\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d/\\d{4}"));
        assertEquals(0, AppRun.server().state().accounts.get("85512345602").balance(Account.USD)
                .compareTo(new BigDecimal("1.5")));

        // the next top-up form lists this one under it; a tap on it fills the number
        TopUpActivity again = AppRun.tile(AppRun.home(), "Top up", TopUpActivity.class);
        EditText number = again.findViewById(R.id.msisdnEdit);
        assertEquals("85512345602", number.getText().toString()); // the wallet's own number
        AppRun.tap(again, "0971234567");
        assertEquals("0971234567", number.getText().toString());

        // its vouchers' See all sheet lists each voucher; a tap on one chooses it and closes the sheet
        AppRun.tap(again, "USD");
        AppRun.tap(again, again.getString(R.string.see_all));
        Fragment sheet = AppRun.find(again.getSupportFragmentManager(), SeeAllVoucherBottomFragment.class);
        AppRun.tap(AppRun.listRow(sheet.requireView().findViewById(R.id.filterVouchersListBox), "Discount for"));
        assertFalse(sheet.isAdded());
        AppRun.tap(again, again.getString(R.string.v_voucher_detail)); // its detail says what it takes off
        assertEquals("Discount 1.00\u00A0USD", ((TextView) AppRun.next(DetailVoucherActivity.class)
                .findViewById(R.id.tv_value_voucher)).getText().toString());

        // a 2 USD top-up with it, 1.5 USD in the wallet: the voucher pays 1 USD of it, the wallet the rest, and the
        // voucher is used
        AppRun.tap(again, "$2");
        AppRun.pass(1_100);
        AppRun.tap(again.findViewById(R.id.continueButton));
        AppRun.enterPin(again, "123456");
        AppRun.waitFor(() -> AppRun.container(again) instanceof ConfirmFragment);
        View confirm = again.getWindow().getDecorView();
        assertEquals("1 USD", AppRun.value(confirm, again.getString(R.string.v_voucher)));
        assertEquals("50%", AppRun.value(confirm, again.getString(R.string.discount)));
        assertEquals("1 USD", AppRun.value(confirm, again.getString(R.string.total_amount)));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(again).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(again) instanceof SuccessFragment);
        State state = AppRun.server().state();
        Account me = state.accounts.get("85512345602");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("0.5")));
        assertTrue(ExtrasState.of(state).vouchers(me).stream().anyMatch(v -> "TOPUP".equals(v.serviceType) && v.status == 2));
    }

    /** Refused: more than the wallet holds; the server's message shows and nothing is paid. */
    @Test
    public void moreThanTheBalanceIsRefused() {
        TopUpActivity topUp = fill("85512345702", 3, "5");
        AppRun.enterPin(topUp, "123456");
        AppRun.dialogShowing("not enough");
        assertNull(AppRun.container(topUp));
        assertEquals(0, AppRun.server().state().accounts.get("85512345702").balance(Account.USD)
                .compareTo(new BigDecimal("3")));
    }

    /** Home's Top up tile; the receiver's number typed, the currency and the amount's chip chosen, Continue: the PIN pad. */
    private static TopUpActivity fill(String msisdn, double usd, String amount) {
        AppRun.signIn(msisdn, "123456", usd, 0);
        TopUpActivity topUp = AppRun.tile(AppRun.home(), "Top up", TopUpActivity.class);
        View root = topUp.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(root.findViewById(R.id.contactIcon), "Contacts"); // the contact picker asks to read the contacts
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(topUp).getLastRequestedPermission().requestedPermissions[0]);
        AppRun.type(root.findViewById(R.id.msisdnEdit), "0971234567");
        AppRun.tap(topUp, "USD"); // the currency: its vouchers are listed, each with its value and date
        AppRun.waitFor(() -> AppRun.shownText(root, topUp.getString(R.string.v_valid_until_two_dot)) != null);
        AppRun.tap(topUp, "$" + amount); // the amount's chip
        assertEquals(amount, ((EditText) root.findViewById(R.id.amountInput)).getText().toString());
        AppRun.pass(1_100);
        AppRun.tap(root.findViewById(R.id.continueButton));
        return topUp;
    }
}
