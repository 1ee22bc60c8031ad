/*
 * Nothing in home leads to the hot deal and e-shop pager, so the test builds the fragment through
 * its companion factory and adds it over home's content. Switching to the e-shop tab shows home's
 * tabSearch bar, which shows that home reacts to the fragment as its host. The test then waits for
 * the item "hello", taps its row, and checks that the detail screen shows the same item.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot deal / e-shop pager (no route), hosted by home (its EShopFragmentListener). The e-shop tab brings
 * the shop search bar into home's toolbar and lists the shop's own items; an item opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class EShopTest {

    @Test
    public void eShopTabListsItemsAndOpensDetail() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        MainActivity main = AppRun.home();
        HotDealAndEShopFragment hotDeals = HotDealAndEShopFragment.Companion.newInstance();
        // commitNow applies the transaction at once, so requireView() works on the next lines.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotDeals).commitNow();
        AppRun.pass(100);

        TabLayout tabs = hotDeals.requireView().findViewById(R.id.tabLayout);
        // Tab index 1 is the e-shop tab, and selecting it is expected to make home's own search
        // bar visible.
        AppRun.tap(tabs.getTabAt(1).view);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabSearch).getVisibility());
        // The shop list lives in a child fragment of the pager, so it is looked up in the child
        // fragment manager.
        View shop = AppRun.find(hotDeals.getChildFragmentManager(), EShopFragment.class).requireView();
        AppRun.waitFor(() -> AppRun.shownText(shop, "hello") != null);

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(shop, "hello"));
        EShopDetailActivity detail = AppRun.next(EShopDetailActivity.class);
        AppRun.pass(100);
        assertNotNull(AppRun.shownText(detail.getWindow().getDecorView(), "hello"));
    }
}
