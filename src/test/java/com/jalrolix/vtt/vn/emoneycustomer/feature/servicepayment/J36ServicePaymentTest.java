package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J36: the water tile opens the biller list; a bill is looked up by customer code and paid with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class J36ServicePaymentTest {

    @Test
    public void payWaterBill() {
        ServicesPaymentActivity activity = openWaterBiller("85512345601");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof ServicePaymentFragment);

        ((EditText) page.getView().findViewById(R.id.editCustomerCode)).setText("W2001");
        AppRun.pass(1_100);
        page.getView().findViewById(R.id.tvPrepaid).performClick();
        EditText amount = page.getView().findViewById(R.id.paymentAmountValue);
        AppRun.waitFor(() -> amount.getText().toString().contains("8.2"));
        AppRun.pass(1_100);
        page.getView().findViewById(R.id.btnContinue).performClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof ServicePaymentConfirmFragment);
        AppRun.pass(1_100);
        ((ServicePaymentConfirmFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container))
                .onContinueClick();
        AppRun.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof SuccessTransactionFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512345601").balance(stubserver.Account.USD)
                .compareTo(new java.math.BigDecimal("91.80")));
    }

    /** Refused: a customer code the biller does not know shows the server's "no bill" message. */
    @Test
    public void unknownCustomerCodeShowsNoBill() {
        ServicesPaymentActivity activity = openWaterBiller("85512345736");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((EditText) page.getView().findViewById(R.id.editCustomerCode)).setText("W9999");
        AppRun.pass(1_100);
        page.getView().findViewById(R.id.tvPrepaid).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No bill was found"));
    }

    /** The water tile's biller list (as home opens it), PPWSA chosen: its bill page opens. */
    private static ServicesPaymentActivity openWaterBiller(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicesPaymentActivity.class);
        intent.putExtra("SERVICE_PAYMENT_TYPE", "water");
        ServicesPaymentActivity activity = Robolectric.buildActivity(ServicesPaymentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.resultRecyclerView);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int row = 0;
        while (!"PPWSA".equals(activity.getAdapter().getMListData().get(row).getCode())) row++;
        list.scrollToPosition(row);
        AppRun.pass(1_100);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppRun.pass(100);
        return activity;
    }
}
