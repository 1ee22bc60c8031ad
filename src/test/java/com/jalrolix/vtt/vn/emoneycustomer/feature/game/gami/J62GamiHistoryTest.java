package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertTrue;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J62: the Gami history screen opens over the map and loads. */
@RunWith(RobolectricTestRunner.class)
public class J62GamiHistoryTest {

    @Test
    public void fromAdventureMap() {
        GamiHomeActivity map = GamiMap.open("85512340062");
        map.goToGamiHistory();
        AppRun.waitFor(() -> GamiMap.shown(map, GamiHistoryFragment.class) != null);
        AppRun.pass(1_100);
        assertTrue(GamiMap.shown(map, GamiHistoryFragment.class).isVisible());
    }
}
