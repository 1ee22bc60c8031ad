package com.jalrolix.vtt.vn.emoneycustomer.feature.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.HotDealAndEShopFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J69 (no route): the hot-news feed, the first tab of the hot deal / e-shop pager, hosted by MainActivity as its
 * own code expects (the pager's EShopFragmentListener, the feed's MainActivity casts). The two hot news of the
 * stand-in show in the slider; tapping the sale product opens its big promotion.
 */
@RunWith(RobolectricTestRunner.class)
public class J69HotNewsFeedTest {

    @Test
    public void hotNewsSliderOpensTheSaleProduct() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotDealAndEShopFragment hotDeals = HotDealAndEShopFragment.Companion.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotDeals).commitNow();
        AppRun.pass(1_100); // the feed asks for its first page a second after it shows

        ExploreFragment feed = (ExploreFragment) ((ViewPager) hotDeals.requireView().findViewById(R.id.viewPager))
                .getAdapter().instantiateItem(hotDeals.requireView().findViewById(R.id.viewPager), 0);
        ViewPager slider = feed.requireView().findViewById(R.id.viewPagerBanner);
        AppRun.waitFor(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, feed.requireView().findViewById(R.id.cardHotNews).getVisibility());

        AppRun.pass(1_100);
        slider.getChildAt(1).performClick(); // the second hot news: "Smart watch at a special price"
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        BigPromotionActivity sale = AppRun.next(BigPromotionActivity.class);
        assertTrue(AppRun.texts(sale.getWindow().getDecorView()).contains("Smart watch"));
    }
}
