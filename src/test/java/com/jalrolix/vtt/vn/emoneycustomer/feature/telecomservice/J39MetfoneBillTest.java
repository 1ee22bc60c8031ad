package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment;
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

    @Test
    public void payOneInvoiceExtraByInvoiceNumber() {
        AppRun.signIn("85512345639", "123456", 50, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneBillPaymentActivity.class);
        MetfoneBillPaymentActivity activity =
                Robolectric.buildActivity(MetfoneBillPaymentActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        AppRun.pass(1_100);
        MetfoneBillSearchInvoiceFragment page = invoicePage(activity);
        View root = page.getView();
        ((EditText) root.findViewById(R.id.edtInvoice)).setText("INV-7001");
        AppRun.pass(1_100);
        root.findViewById(R.id.textView).performClick();
        AppRun.waitFor(() -> page.isVisibleBillDetail().get());
        AppRun.pass(1_100);
        View pay = root.findViewById(R.id.tvTotalPay);
        assertTrue(pay.isShown() && !pay.isEnabled());
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "SOK DARA"));
        // the extras list: "all" first, then INV-7001 (12.50) and INV-7002 (10.00); tick INV-7002 only
        View second = extrasRow(root, 2);
        second.findViewById(R.id.checkBox).performClick();
        AppRun.pass(1_100);
        assertTrue(pay.isEnabled());
        pay.performClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> AppRun.container(activity) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        View confirm = AppRun.container(activity).getView();
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "SOK DARA"));
        ((ConfirmFragment) AppRun.container(activity)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(activity) instanceof SuccessFragment);
        assertTrue(AppRun.server().state().accounts.get("85512345639").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("40")) == 0);
        java.util.List<stubserver.MoneyState.Invoice> invoices =
                stubserver.MoneyState.of(AppRun.server().state()).metfoneAccount("0971234567").invoices;
        assertTrue(!invoices.get(0).paid && invoices.get(1).paid);
    }

    /** The row at this position of the header's extras list (the list bound to the fragment's extrasAdapter). */
    private static View extrasRow(View root, int position) {
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() == 3
                    && ((RecyclerView) v).getChildCount() == 3
                    && ((RecyclerView) v).getChildAt(0).findViewById(R.id.checkBox) != null) {
                return ((RecyclerView) v).getChildAt(position);
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no extras list");
    }

    private static MetfoneBillSearchInvoiceFragment invoicePage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MetfoneBillSearchInvoiceFragment) return (MetfoneBillSearchInvoiceFragment) f;
        }
        throw new AssertionError("no invoice tab");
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
