package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After a box bought with gems, the map's History lists the gems spent, the boxes bought, and no prizes yet. */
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
}
