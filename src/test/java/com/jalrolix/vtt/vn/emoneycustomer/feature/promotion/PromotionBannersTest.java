package com.jalrolix.vtt.vn.emoneycustomer.feature.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.PromotionDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J75 (no route): the static promotion banners; nothing hosts the fragment, so a bare screen holds it. The
 * exchange banners open the exchange screen; the others open their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionBannersTest {

    @Test
    public void bannersOpenTheExchangeScreenAndTheirDetail() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromotionFragment fragment = new PromotionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.requireView();
        AppRun.waitFor(() -> AppRun.shownText(list, "exchange money") != null);

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "exchange money"));
        Intent exchange = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MetfoneExchangeDataActivity.class.getName(), exchange.getComponent().getClassName());

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "topup"));
        PromotionDetailActivity detail = AppRun.next(PromotionDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bannerImage).getVisibility());
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(detail.getString(R.string.promotion_title)));
    }
}
