package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J36 refused: a customer code the biller does not know shows the server's "no bill" message. */
@RunWith(RobolectricTestRunner.class)
public class ServicePaymentErrorsTest {

    @Test
    public void unknownCustomerCodeShowsNoBill() {
        AppRun.signIn("85512345736", "123456", 100, 0);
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
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((EditText) page.getView().findViewById(R.id.editCustomerCode)).setText("W9999");
        AppRun.pass(1_100);
        page.getView().findViewById(R.id.tvPrepaid).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No bill was found"));
    }
}
