package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/** Home's Electricity tile lists the electricity billers; a bill is looked up by customer code and paid with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class ServicePaymentTest {

    @Test
    public void payElectricityBill() {
        ServicesPaymentActivity bills = openBill("85512345601");
        View root = bills.getWindow().getDecorView();
        AppRun.type(bills.findViewById(R.id.editCustomerCode), "EDC1001");
        AppRun.tap(bills.findViewById(R.id.tvPrepaid));
        AppRun.waitFor(() -> AppRun.shownText(root, "23.40") != null);
        AppRun.pass(1_100);
        AppRun.tap(bills.findViewById(R.id.btnContinue));
        AppRun.enterPin(bills, "123456");
        AppRun.waitFor(() -> AppRun.container(bills) instanceof ServicePaymentConfirmFragment);
        assertNotNull(AppRun.texts(root), AppRun.shownText(root, "SOK DARA"));
        // no OTP asked: the band above the OTP block is hidden with it
        assertEquals(View.GONE, bills.findViewById(R.id.mDivider).getVisibility());
        AppRun.pass(1_100);
        AppRun.tap(bills.findViewById(R.id.mContinueButton));
        AppRun.waitFor(() -> AppRun.container(bills) instanceof SuccessTransactionFragment);
        assertNotNull(AppRun.shownText(root, bills.getString(R.string.successfully)));
        assertEquals(0, AppRun.server().state().accounts.get("85512345601").balance(Account.USD)
                .compareTo(new BigDecimal("76.60")));
    }

    /** Refused: a customer code the biller does not know shows the server's "no bill" message. */
    @Test
    public void unknownCustomerCodeShowsNoBill() {
        ServicesPaymentActivity bills = openBill("85512345736");
        AppRun.type(bills.findViewById(R.id.editCustomerCode), "EDC9999");
        AppRun.tap(bills.findViewById(R.id.tvPrepaid));
        AppRun.dialogShowing("No bill was found");
    }

    /** Home's Electricity tile: the list holds the electricity billers only; EDC's bill page opens. */
    private static ServicesPaymentActivity openBill(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 0);
        ServicesPaymentActivity bills = AppRun.tile(AppRun.home(), "Electricity bill",
                ServicesPaymentActivity.class);
        View root = bills.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "EDC - Electricite du Cambodge") != null);
        assertNull(AppRun.shownText(root, "PPWSA - Phnom Penh Water Supply"));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "EDC - Electricite du Cambodge"));
        AppRun.pass(100);
        assertNotNull(bills.findViewById(R.id.editCustomerCode));
        return bills;
    }
}
