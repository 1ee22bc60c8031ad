package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.SelectDateBSDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main balance's history, from its card's "History" on my Metfone account: the last seven days'
 * charges per day, a day's details (that day only), another balance's card, and the period "Today".
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeHistoryTest {

    @Test
    public void basicHistoryShowsChargesPerDayAndTheirDetails() {
        MetfoneServicesActivity services = SelfCare.selfCare(SelfCare.PHONE, "Mobile");
        View basic = AppRun.listRow(services.findViewById(R.id.recyclerMobile), "Basic");
        AppRun.tap(basic.findViewById(R.id.historyLayout));

        ChargeHistoryActivity screen = AppRun.next(ChargeHistoryActivity.class);
        RecyclerView days = screen.findViewById(R.id.rvChargeHistoryMore);
        // yesterday (a call and an SMS) first, with its total, then the day before (data)
        AppRun.listRow(days, "Total $0.06");
        View dayBefore = AppRun.listRow(days, "Total $0.2");
        assertEquals(2, days.getAdapter().getItemCount());
        ViewPager2 cards = screen.findViewById(R.id.viewPager2);
        assertEquals(4, cards.getAdapter().getItemCount());

        // the day before's details: that day's charge, not the next day's call and SMS
        AppRun.tap(dayBefore.findViewById(R.id.tvViewDetail));
        HistoryDetailActivity detail = AppRun.next(HistoryDetailActivity.class);
        RecyclerView charges = detail.findViewById(R.id.rv_list_history_detail);
        AppRun.listRow(charges, "Mobile data");
        assertEquals(1, charges.getAdapter().getItemCount());
    }

    /** Swiping to the data card lists the data charges (one day); the period "Today" lists none (all are older). */
    @Test
    public void otherCardAndTodayListTheirOwnCharges() {
        MetfoneServicesActivity services = SelfCare.selfCare(SelfCare.PHONE, "Mobile");
        AppRun.tap(AppRun.listRow(services.findViewById(R.id.recyclerMobile), "Basic").findViewById(R.id.historyLayout));
        ChargeHistoryActivity screen = AppRun.next(ChargeHistoryActivity.class);
        RecyclerView days = screen.findViewById(R.id.rvChargeHistoryMore);
        AppRun.listRow(days, "Total $0.06");
        AppRun.pass(600);

        ViewPager2 cards = screen.findViewById(R.id.viewPager2);
        cards.setCurrentItem(3); // a swipe to the last card, data
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return days.getAdapter().getItemCount() == 1 && AppRun.texts(days).contains("50 MB");
        });

        AppRun.pass(600);
        AppRun.tap(screen.findViewById(R.id.layoutSelectDate));
        SelectDateBSDialog period = AppRun.dialog(SelectDateBSDialog.class);
        AppRun.tap(period.findViewById(R.id.llToday));
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return days.getAdapter().getItemCount() == 0;
        });
        assertEquals(0, days.getAdapter().getItemCount());
    }
}
