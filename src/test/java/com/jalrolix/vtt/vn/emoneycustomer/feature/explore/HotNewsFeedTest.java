package com.jalrolix.vtt.vn.emoneycustomer.feature.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.HotDealAndEShopFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot-news feed (no route), the first tab of the hot deal / e-shop pager, hosted by home as its own
 * code expects (the pager's EShopFragmentListener, the feed's MainActivity casts): the hot news show, the
 * news list lists the server's news; a sale product's news opens its big promotion.
 */
@RunWith(RobolectricTestRunner.class)
public class HotNewsFeedTest {

    @Test
    public void feedListsTheNewsAndOpensTheSaleProduct() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        View feed = open(AppRun.home());
        assertEquals(View.VISIBLE, feed.findViewById(R.id.cardHotNews).getVisibility());
        assertNotNull(AppRun.shownText(feed, "Top up and get 10% bonus"));
        assertNotNull(AppRun.shownText(feed, "Pay your electricity bill, get cashback"));

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(feed, "Smart watch at a special price"));
        BigPromotionActivity sale = AppRun.opened(BigPromotionActivity.class);
        String shown = AppRun.texts(sale.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Smart watch"));
    }

    /** The hot deal / e-shop pager added to home; its feed once the news have come (the feed asks a second after it shows). */
    public static View open(MainActivity home) {
        HotDealAndEShopFragment hotDeals = HotDealAndEShopFragment.Companion.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotDeals).commitNow();
        AppRun.pass(1_100);
        View feed = AppRun.find(home.getSupportFragmentManager(), ExploreFragment.class).requireView();
        AppRun.waitFor(() -> AppRun.shownText(feed, "Smart watch at a special price") != null);
        return feed;
    }
}
