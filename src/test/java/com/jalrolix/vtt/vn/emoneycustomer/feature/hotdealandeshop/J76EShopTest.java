package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J76 (no route): the hot deal / e-shop pager hosted by MainActivity (its EShopFragmentListener). The e-shop
 * tab brings the shop search bar into the main toolbar and lists the shop's items; an item opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class J76EShopTest {

    @Test
    public void eShopTabListsItemsAndOpensDetail() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotDealAndEShopFragment hotDeals = HotDealAndEShopFragment.Companion.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotDeals).commitNow();
        AppRun.pass(100);

        TabLayout tabs = hotDeals.requireView().findViewById(R.id.tabLayout);
        assertEquals("E-shop", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        AppRun.pass(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabSearch).getVisibility());

        ViewPager pager = hotDeals.requireView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        EShopFragment shop = (EShopFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView items = shop.requireView().findViewById(R.id.shopList);
        AppRun.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);

        // tap the first shop row: its binding calls the fragment with the row's item
        AppRun.pass(1_100);
        AppRun.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        EShopDetailActivity detail = AppRun.next(EShopDetailActivity.class);
        AppRun.pass(100);
        assertEquals("hello", ((TextView) detail.findViewById(R.id.titleText)).getText().toString());
    }
}
