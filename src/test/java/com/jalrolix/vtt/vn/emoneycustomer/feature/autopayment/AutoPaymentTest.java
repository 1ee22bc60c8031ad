/*
 * Registers and cancels an automatic internet payment through the auto payment screens, checking
 * both what the screens show and the server's money state. internetPayments signs in and opens the
 * list of registered payments, and search opens the add form, types an account and taps Search.
 * The cancel test puts a registration straight into the server state through a constructor found
 * by reflection, so it does not rely on the register test having run first. Each test signs in
 * with its own number.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * Home's Auto payment tile, the internet entry. Add: an FTTH account looked up, a package chosen, Continue,
 * the PIN, Confirm: registered (its first month paid). Cancel on a registered payment, confirmed with the PIN:
 * gone at the server and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPaymentTest {

    @Test
    public void registerAutomaticPayment() {
        DetailPaymentListActivity list = internetPayments("85512345642");
        View page = list.getWindow().getDecorView();
        search(list, "FTTH-8001");
        // The package row is found by its price text "$25.00"; the receipt later shows the same
        // amount as "25 USD".
        AppRun.waitFor(() -> AppRun.row(page, "$25.00") != null);
        AppRun.tap(AppRun.row(page, "$25.00"));
        AppRun.tap(AppRun.row(page, list.getString(R.string.binding_button_continue)));
        AppRun.enterPin(list, "123456");
        AppRun.waitFor(() -> AppRun.container(list) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        assertNotNull(AppRun.texts(page), AppRun.shownText(page, "KEO VANNA"));
        AppRun.tap(AppRun.container(list).requireView().findViewById(R.id.confirmButton));
        MoneyState money = MoneyState.of(AppRun.server().state());
        // Waits for both the registration at the server and the receipt text before the saved
        // account number is checked.
        AppRun.waitFor(() -> !money.autoPayments.isEmpty() && AppRun.shownText(page, "25 USD") != null);
        assertEquals("FTTH-8001", money.autoPayments.get(0).accountNo);
        // internetPayments signs in with 50 and the first month of 25 is paid on registration, so
        // 50 - 25 = 25 remains; compareTo ignores scale.
        assertEquals(0, AppRun.server().state().accounts.get("85512345642").balance(Account.USD)
                .compareTo(new BigDecimal("25")));
        list.onBackPressed(); // back from the receipt: the confirm step was closed with the registration
        AppRun.pass(500);
        // After back, the container must no longer hold the confirm step.
        assertFalse(AppRun.container(list) instanceof ConfirmFragment);

        // Add again: the form lists the account paid; a tap on its row fills it
        AppRun.tap(page.findViewById(R.id.addButton));
        View form = AppRun.container(list).requireView();
        // The account row is looked up inside recyclerView1 only and then tapped; the form's edit
        // text must then hold the account number.
        AppRun.tap(AppRun.row(AppRun.listRow(form.findViewById(R.id.recyclerView1), "FTTH-8001"), "FTTH-8001"));
        assertEquals("FTTH-8001", ((EditText) form.findViewById(R.id.materialEditText)).getText().toString());
    }

    /** Refused: an account the server does not know; its message shows and no package is offered. */
    @Test
    public void unknownAccountIsRefused() {
        DetailPaymentListActivity list = internetPayments("85512345742");
        search(list, "FTTH-0000");
        // The refusal dialog is recognized by its text containing the unknown account number, and
        // it must still be showing.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("FTTH-0000"));
        assertNull(AppRun.shownText(list.getWindow().getDecorView(), list.getString(R.string.auto_payment_choose_package)));
    }

    @Test
    public void cancelAutomaticPayment() throws Exception {
        MoneyState money = MoneyState.of(AppRun.server().state());
        // The parameter types must match the constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException and the test fails.
        Constructor<MoneyState.AutoPayment> make = MoneyState.AutoPayment.class.getDeclaredConstructor(long.class,
                String.class, String.class, String.class, String.class, String.class, int.class, double.class);
        // setAccessible lets the test call the constructor whatever its declared access.
        make.setAccessible(true);
        // Added before internetPayments opens the list, so the first load of registered payments
        // already includes this one for the same number.
        money.autoPayments.add(make.newInstance(7L, "85512345842", "FTTH-8001", "KEO VANNA", "INV-8001",
                "Internet", Account.USD, 25.0)); // registered earlier, as registerAutomaticPayment does
        DetailPaymentListActivity list = internetPayments("85512345842");
        View page = list.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(page, "FTTH-8001") != null);
        AppRun.tap(page.findViewById(R.id.iconImage));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains(list.getString(R.string.confirm_cancle_auto_payment)));
        AppRun.tap(ask.findViewById(R.id.btnYes));
        AppRun.enterPin(list, "123456");
        // Both the empty server list and the no-payment text must show before the success dialog's
        // text is checked.
        AppRun.waitFor(() -> money.autoPayments.isEmpty()
                && AppRun.shownText(page, list.getString(R.string.no_auto_payment)) != null);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Automatic payment was cancelled"));
    }

    /** Home's Auto payment tile, then its internet entry: the registered payments. */
    private static DetailPaymentListActivity internetPayments(String msisdn) {
        AppRun.signIn(msisdn, "123456", 50, 0);
        AutoPaymentActivity kinds = AppRun.tile(AppRun.home(), "Auto payment", AutoPaymentActivity.class);
        AppRun.pass(1_100);
        AppRun.tap(kinds.findViewById(R.id.cardView));
        DetailPaymentListActivity list = AppRun.next(DetailPaymentListActivity.class);
        AppRun.pass(1_100);
        return list;
    }

    /** Add, the account typed, Search. */
    private static void search(DetailPaymentListActivity list, String account) {
        View page = list.getWindow().getDecorView();
        AppRun.tap(page.findViewById(R.id.addButton));
        AppRun.type(page.findViewById(R.id.materialEditText), account);
        // Search is found by its label text among the page's rows, in the form that addButton
        // opened.
        AppRun.tap(AppRun.row(page, list.getString(R.string.binding_button_search)));
    }
}
