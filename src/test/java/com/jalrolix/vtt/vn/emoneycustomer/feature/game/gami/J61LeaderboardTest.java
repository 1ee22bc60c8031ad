package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiRankFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J61: the leaderboard shows the wallet's own rank row. */
@RunWith(RobolectricTestRunner.class)
public class J61LeaderboardTest {

    @Test
    public void fromAdventureMap() {
        GamiHomeActivity map = GamiMap.open("85512340061");
        map.goToRank();
        AppRun.waitFor(() -> GamiMap.shown(map, GamiRankFragment.class) != null);
        TextView myName = GamiMap.shown(map, GamiRankFragment.class).requireView().findViewById(R.id.tvMyName);
        AppRun.waitFor(() -> myName.getText().length() > 0);
    }
}
