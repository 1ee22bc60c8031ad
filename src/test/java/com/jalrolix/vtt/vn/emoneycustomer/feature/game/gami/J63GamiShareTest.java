package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertTrue;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiShareFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J63: the share screen opens over the map for sharing gems. */
@RunWith(RobolectricTestRunner.class)
public class J63GamiShareTest {

    @Test
    public void fromAdventureMap() {
        GamiHomeActivity map = GamiMap.open("85512340063");
        map.goToShare(true);
        AppRun.waitFor(() -> GamiMap.shown(map, GamiShareFragment.class) != null);
        AppRun.pass(1_100);
        assertTrue(GamiMap.shown(map, GamiShareFragment.class).isVisible());
    }
}
