/*
 * Opens the adventure map for a returning player and checks what it shows: the gem count, the four
 * tour names and the six menu entries. The menu labels are read from string resources, not written
 * out.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "Adventure" tile opens the adventure map: the player's gems and diamonds, the four tours by name, the menu. */
@RunWith(RobolectricTestRunner.class)
public class GamiHomeTest {

    @Test
    public void mapShowsGemsToursAndMenu() {
        // false marks one box as already opened, so the guide does not start by itself and cover
        // the map.
        GamiHomeActivity map = GamiMap.open("85512340057", false);
        assertEquals("100", ((TextView) map.findViewById(R.id.tvAmountGem)).getText().toString());
        View root = map.getWindow().getDecorView();
        for (String shown : new String[] {"Khmer New Year", "Pchum Ben", "Om Touk", "Lunar New Year",
                map.getString(R.string.gami_lucky_box), map.getString(R.string.gami_magic_wheel),
                map.getString(R.string.tvRules), map.getString(R.string.tvHistory), map.getString(R.string.tvRank),
                map.getString(R.string.gami_guide)}) {
            // Each text is its own failure message, naming the one that was not shown.
            assertNotNull(shown, AppRun.shownText(root, shown));
        }
    }
}
