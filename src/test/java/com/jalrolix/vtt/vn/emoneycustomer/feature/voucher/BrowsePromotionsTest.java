/*
 * Opens home's promotion page through Launch.promotions and checks the promotions listed for a
 * signed-in account. The category sheet sets the label at once and the narrowed list arrives
 * later, so each list check waits. A promotion kept by the filter opens its detail. After Back,
 * the explore fragment is taken through a pause and a resume by hand, and the reload must bring
 * the unfiltered list and the "All" label back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's promotion page lists the server's promotions by category; the category filter narrows the list;
 * a promotion's card opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsePromotionsTest {

    @Test
    public void promotionPageFiltersByCategoryAndOpensDetail() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        MainActivity main = Launch.promotions();
        View page = AppRun.find(main.getSupportFragmentManager(), NewExploreFragment.class).requireView();
        // The list loads after the page opens; once one promotion is there, the other can be
        // checked right away.
        AppRun.waitFor(() -> AppRun.shownText(page, "Top up and get 10% bonus") != null);
        assertNotNull(AppRun.shownText(page, "Smart watch at a special price"));

        AppRun.tap(page.findViewById(R.id.llActionSortRedeem));
        Fragment sheet = AppRun.find(main.getSupportFragmentManager(), RedeemSortPromotionFragment.class);
        assertNotNull("no category filter", sheet);
        AppRun.tap(AppRun.row(sheet.requireView(), "SHOP"));
        // The label changes as soon as the category is tapped, before the narrowed list arrives.
        assertEquals("SHOP", ((TextView) page.findViewById(R.id.tvType)).getText().toString());
        // The top-up promotion is not under SHOP, so its leaving marks the narrowed list.
        AppRun.waitFor(() -> AppRun.shownText(page, "Top up and get 10% bonus") == null); // the filtered list came

        AppRun.pass(1_100);
        // The smart watch promotion stays under SHOP, so its row is still there to tap.
        AppRun.tap(AppRun.row(page, "Smart watch at a special price"));
        DetailPromotionActivity detail = AppRun.next(DetailPromotionActivity.class);
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Smart watch at a special price"));
        assertNotNull(AppRun.shownText(detail.getWindow().getDecorView(), detail.getString(R.string.continue_button)));

        // Back from it: the page pauses and resumes as home is covered and shown again, and reloads every category.
        detail.onBackPressed(); // the back key
        Fragment explore = AppRun.find(main.getSupportFragmentManager(), NewExploreFragment.class);
        // commitNow applies each limit at once; lowering to STARTED pauses the fragment, so that
        // raising it to RESUMED runs its resume and the reload.
        explore.getParentFragmentManager().beginTransaction().setMaxLifecycle(explore, Lifecycle.State.STARTED).commitNow();
        explore.getParentFragmentManager().beginTransaction().setMaxLifecycle(explore, Lifecycle.State.RESUMED).commitNow();
        AppRun.waitFor(() -> AppRun.shownText(page, "Top up and get 10% bonus") != null);
        // The reload clears the SHOP filter, and the label goes back to all.
        assertEquals(main.getString(R.string.v_all), ((TextView) page.findViewById(R.id.tvType)).getText().toString());
    }
}
