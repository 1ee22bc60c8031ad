package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.fragment.AutomaticPaymentFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/** J42: auto payment list, internet/wifi entry, add an FTTH account, pick a package, PIN, confirm: registered. */
@RunWith(RobolectricTestRunner.class)
public class J42AutoPaymentTest {

    @Test
    public void registerAutomaticPayment() throws Exception {
        AppRun.signIn("85512345642", "123456", 50, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoPaymentActivity.class);
        AutoPaymentActivity home = Robolectric.buildActivity(AutoPaymentActivity.class, intent).setup().get();
        RecyclerView rows = home.findViewById(R.id.rv_auto_payment);
        AppRun.pass(1_100);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        DetailPaymentListActivity list = AppRun.next(DetailPaymentListActivity.class);
        AppRun.pass(1_100);
        list.addPayment();
        AppRun.pass(100);
        AutomaticPaymentFragment add = (AutomaticPaymentFragment) AppRun.container(list);
        ((EditText) add.getView().findViewById(R.id.materialEditText)).setText("FTTH-8001");
        AppRun.pass(1_100);
        add.onSearchClick();
        AppRun.waitFor(() -> bill(add) != null);
        add.onClickPackage(bill(add).getListExtra().get(0));
        AppRun.pass(1_100);
        add.onContinueClick();
        AppRun.enterPin(list, "123456");
        AppRun.waitFor(() -> AppRun.container(list) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(list)).onTopUpClick();
        MoneyState money = MoneyState.of(AppRun.server().state());
        AppRun.waitFor(() -> !money.autoPayments.isEmpty());
        assertEquals("FTTH-8001", money.autoPayments.get(0).accountNo);
    }

    private static MetfoneBillResponse bill(AutomaticPaymentFragment page) {
        try {
            Field f = AutomaticPaymentFragment.class.getDeclaredField("metfoneBill");
            f.setAccessible(true);
            return (MetfoneBillResponse) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
