package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J79: my Metfone account (as BaseActivity.goToMetfoneServicesActivity opens it) shows the line's balances. */
@RunWith(RobolectricTestRunner.class)
public class MetfoneAccountTest {

    @Test
    public void mobileTabShowsBalances() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneServicesActivity.class);
        intent.putExtra("INTENT_TAB_WIFI", false);
        MetfoneServicesActivity screen = Robolectric.buildActivity(MetfoneServicesActivity.class, intent).setup().get();
        AppRun.waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.recyclerMobile);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 5;
        });
        RecyclerView list = screen.findViewById(R.id.recyclerMobile);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String shown = AppRun.texts(list);
        assertTrue(list.getChildCount() + " " + list.isShown() + " " + list.getWidth() + ":" + shown, shown.contains("2.50"));
    }
}
