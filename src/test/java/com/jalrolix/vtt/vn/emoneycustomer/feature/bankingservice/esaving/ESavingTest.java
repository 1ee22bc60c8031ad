/*
 * Runs the e-saving flow from start to finish against the server state. start signs in with 100
 * USD and builds the intro from an Intent. form picks the term, the roll-over and the amount.
 * confirm steps through the confirmation and success fragments in a screen's container. back
 * finishes a screen and hands its result code to the activity below by hand, as Robolectric does
 * not pass results between activities it built separately. usd reads the wallet balance from the
 * server, so each money step is checked: 100 − 50 = 50, then 50 − 20 = 30, then back to 100 on
 * closing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * The e-saving account (no route: Android opens the intro): Start; open a saving account with wallet money (a term, what happens
 * at maturity, the amount, the PIN, confirm); then the account: add money to it, close it (the money back).
 */
@RunWith(RobolectricTestRunner.class)
public class ESavingTest {

    @Test
    public void openAddMoneyAndCloseASavingAccount() {
        ESavingActivity saving = start("85512345646");
        OpenSavingAccountActivity open = form(saving, "50");
        AppRun.enterPin(open, "123456");
        confirm(open);
        assertNotNull(AppRun.shownText(open.getWindow().getDecorView(), "6 months 4.00%"));
        // compareTo is used because BigDecimal.equals also compares scale, so "50" and "50.00"
        // would not be equal.
        assertEquals(0, usd("85512345646").compareTo(new BigDecimal("50")));
        back(open, saving, "Back to E-Saving");

        // The result has been handed back, and the new account is opened from the first row of
        // E-Saving's list.
        SavingAccountInformationActivity account = account(saving);
        assertNotNull(AppRun.shownText(account.getWindow().getDecorView(), "50 USD"));
        AppRun.tap(account.findViewById(R.id.continueButton));
        SavingAccountAddMoneyActivity add = AppRun.next(SavingAccountAddMoneyActivity.class);
        AppRun.type(add.findViewById(R.id.amountInput), "20");
        AppRun.pass(1_100);
        AppRun.tap(add.findViewById(R.id.continueButton));
        confirm(add);
        // The 20 added to the saving account comes out of the wallet: 50 − 20 = 30.
        assertEquals(0, usd("85512345646").compareTo(new BigDecimal("30")));
        back(add, account, "Back to E-Saving");
        back(account, saving, null);

        account = account(saving);
        // The screen's texts are the failure message. The account now holds 50 + 20 = 70.
        assertNotNull(AppRun.texts(account.getWindow().getDecorView()), AppRun.shownText(account.getWindow().getDecorView(), "70 USD"));
        AppRun.tap(account.findViewById(R.id.cancelButton));
        confirm(account);
        // Closing returns the 70 to the wallet, 30 + 70 = 100. The server keeps the account,
        // flagged closed.
        assertEquals(0, usd("85512345646").compareTo(new BigDecimal("100")));
        assertTrue(MoneyState.of(AppRun.server().state()).savingAccounts.get(0).closed);
    }

    /** A wrong PIN: its message, and no account. */
    @Test
    public void wrongPinOpensNothing() {
        OpenSavingAccountActivity open = form(start("85512345746"), "50");
        AppRun.enterPin(open, "654321");
        AppRun.dialogShowing("PIN");
        // After the refused PIN, the server's list of saving accounts is still empty.
        assertTrue(MoneyState.of(AppRun.server().state()).savingAccounts.isEmpty());
    }

    /** The intro as Android opens it; Start: E-Saving with its rates. */
    private static ESavingActivity start(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 0);
        // The intro is built with Robolectric.buildActivity and an explicit Intent, because no
        // screen in the app leads to it here.
        ESavingIntroActivity intro = Robolectric.buildActivity(ESavingIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ESavingIntroActivity.class)).setup().get();
        AppRun.pass(1_100);
        AppRun.tap(intro.findViewById(R.id.btnStart));
        ESavingActivity saving = AppRun.next(ESavingActivity.class);
        // The rate list must show its "6 months" row before Start's next screen is used.
        AppRun.waitFor(() -> AppRun.shownText(saving.findViewById(R.id.rvInterestRate), "6 months") != null);
        AppRun.pass(1_100);
        return saving;
    }

    /** Open a saving account: the 6 months term, the principal only at maturity, the amount; Continue. */
    private static OpenSavingAccountActivity form(ESavingActivity saving, String amount) {
        AppRun.tap(saving.findViewById(R.id.confirmButton));
        OpenSavingAccountActivity open = AppRun.next(OpenSavingAccountActivity.class);
        AppRun.pass(1_100);
        // Child 1 of termGrid, the second cell, is the term whose receipt line reads "6 months
        // 4.00%".
        AppRun.tap(((ViewGroup) open.findViewById(R.id.termGrid)).getChildAt(1));
        AppRun.tap(open.findViewById(R.id.termLayout));
        // The roll-over choices open in a dialog. The latest dialog is read, so this has to come
        // after the tap on termLayout.
        View rollOvers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(rollOvers, "Principal only") != null);
        AppRun.tap(AppRun.row(rollOvers, "Principal only"));
        AppRun.type(open.findViewById(R.id.amountInput), amount);
        AppRun.pass(1_100);
        AppRun.tap(open.findViewById(R.id.continueButton));
        return open;
    }

    /** The confirm step's Confirm; the receipt. */
    private static void confirm(FragmentActivity screen) {
        // This works for any screen whose container swaps in these two fragments: opening, adding
        // money and closing all use it.
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SavingAccountConfirmationFragment);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(screen).requireView().findViewById(R.id.continueButton));
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SavingAccountSuccessFragment);
        AppRun.pass(1_100);
    }

    /** E-Saving's row of the account: its details. */
    private static SavingAccountInformationActivity account(ESavingActivity saving) {
        RecyclerView accounts = saving.findViewById(R.id.rvSavingAccount);
        AppRun.waitFor(() -> accounts.getChildCount() > 0);
        AppRun.pass(1_100);
        AppRun.tap(accounts.getChildAt(0));
        SavingAccountInformationActivity account = AppRun.opened(SavingAccountInformationActivity.class);
        AppRun.pass(1_100);
        return account;
    }

    /** The screen closes (by the button so labelled, if any) and Android hands its result to the one below. */
    private static void back(Activity screen, Activity below, String button) {
        if (button != null) {
            AppRun.tap(AppRun.shownText(screen.getWindow().getDecorView(), button));
        }
        assertTrue(screen.isFinishing());
        // The handed-back result names the finished screen's class and carries its result code
        // with no data; the short pass lets the screen below react.
        shadowOf(below).receiveResult(new Intent(below, screen.getClass()), shadowOf(screen).getResultCode(), null);
        AppRun.pass(100);
    }

    private static BigDecimal usd(String msisdn) {
        // The balance is read in Account.USD from the server's account for the number.
        return AppRun.server().state().accounts.get(msisdn).balance(Account.USD);
    }
}
