package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J80: the main balance's history, opened from its row on my Metfone account, lists the last seven days' charges. */
@RunWith(RobolectricTestRunner.class)
public class ChargeHistoryTest {

    @Test
    public void basicHistoryShowsChargesPerDay() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneServicesActivity.class);
        intent.putExtra("INTENT_TAB_WIFI", false);
        MetfoneServicesActivity services = Robolectric.buildActivity(MetfoneServicesActivity.class, intent).setup().get();
        AppRun.waitFor(() -> {
            RecyclerView list = services.findViewById(R.id.recyclerMobile);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 5;
        });
        AppRun.pass(1_100);
        RecyclerView rows = layout(services.findViewById(R.id.recyclerMobile));
        rows.getChildAt(0).findViewById(R.id.historyLayout).performClick();

        ChargeHistoryActivity screen = AppRun.next(ChargeHistoryActivity.class);
        AppRun.waitFor(() -> {
            RecyclerView days = screen.findViewById(R.id.rvChargeHistoryMore);
            return days.getAdapter() != null && days.getAdapter().getItemCount() > 0;
        });
        ViewPager2 cards = screen.findViewById(R.id.viewPager2);
        // one card per balance: the main one, then call, SMS and data
        assertEquals(4, cards.getAdapter().getItemCount());
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 600);
        String card = AppRun.texts(cards);
        // the main balance's card, first: its name and the seven days' total
        assertTrue(card, card.startsWith("Basic") && card.contains("0.26"));
        String shown = AppRun.texts(layout(screen.findViewById(R.id.rvChargeHistoryMore)));
        // the charges of yesterday (call + SMS) and the day before (data); yesterday first, with its total
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rvChargeHistoryMore)).getAdapter().getItemCount());
        assertTrue(shown, shown.contains("Total $0.06"));
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
