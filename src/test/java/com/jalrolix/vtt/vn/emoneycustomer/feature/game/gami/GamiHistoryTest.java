package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Json;
import stubserver.StubServer;

/** After a box bought with gems, the map's History lists the gems spent, the boxes bought, and no prizes yet; a long list brings its next page. */
@RunWith(RobolectricTestRunner.class)
public class GamiHistoryTest {

    @Test
    public void historyListsGemsAndBoxes() {
        GamiHomeActivity map = GamiMap.open("85512340062", false);
        GamiMap.tap(map, map.getString(R.string.gami_lucky_box)); // a gem box for 50 gems
        View box = GamiMap.shown(map, GamiLuckyBoxFragment.class).requireView();
        AppRun.waitFor(() -> AppRun.shownText(box, "x50") != null);
        AppRun.tap(map, "x50");
        AppRun.dialogShowing(map.getString(R.string.confirm));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        AppRun.dialogShowing(map.getString(R.string.tvSuccessfully));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        AppRun.pass(1_100);
        AppRun.tap(map.findViewById(R.id.backIcon)); // "Back", to the map

        GamiMap.tap(map, map.getString(R.string.tvHistory));
        View history = GamiMap.shown(map, GamiHistoryFragment.class).requireView();
        AppRun.waitFor(() -> AppRun.shownText(history, "-50 gems for 1 gem boxes") != null);
        AppRun.tap(map, map.getString(R.string.gami_history_boxes));
        AppRun.waitFor(() -> AppRun.shownText(history, "+1 gem boxes") != null);
        AppRun.tap(map, map.getString(R.string.gami_history_gifts)); // no box opened yet: no prizes
        AppRun.waitFor(() -> history.findViewById(R.id.btnGift).isSelected()
                && AppRun.shownText(history, map.getString(R.string.tvNoData)) != null);
    }

    /** 20 boxes bought: the boxes list's second page, come while the list was scrolled back up, shows at its end. */
    @Test
    public void secondPageOfBoxesShows() {
        GamiHomeActivity map = GamiMap.open("85512340063", false);
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 20; i++) {
            GamiMap.player("85512340063").gamiHistory.add(Json.map("content", "+" + i + " gem boxes",
                    "createdDate", "01/01/2024 10:00", "createdTime", now - i * 1_000L, "kind", "BOX"));
        }
        GamiMap.tap(map, map.getString(R.string.tvHistory));
        View history = GamiMap.shown(map, GamiHistoryFragment.class).requireView();
        AppRun.tap(map, map.getString(R.string.gami_history_boxes));
        AppRun.waitFor(() -> AppRun.shownText(history, "+1 gem boxes") != null);
        StubServer.Handler page = AppRun.server().handler("fetchGamiHistoryGamiHistoryRank");
        CountDownLatch scrolledBack = new CountDownLatch(1);
        AppRun.server().register("fetchGamiHistoryGamiHistoryRank", call -> {
            scrolledBack.await(); // the next page comes once the user is back at the top
            return page.handle(call);
        });
        RecyclerView list = history.findViewById(R.id.rvGamiHistory);
        list.scrollBy(0, 5_000); // to the end of the first page: the next is asked for
        AppRun.pass(100);
        list.scrollBy(0, -5_000);
        scrolledBack.countDown();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 5_000);
        AppRun.pass(100);
        assertNotNull(AppRun.shownText(list, "+20 gem boxes"));
    }
}
