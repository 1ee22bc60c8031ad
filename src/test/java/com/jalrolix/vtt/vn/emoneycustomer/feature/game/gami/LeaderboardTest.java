/*
 * Opens the map's Rank board, waits for the player's own row to carry the stub's name for that
 * number, and then checks the period label. The test pages back one week and switches to the
 * monthly board.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map's Rank shows the week's board with the player's own row; the month's board is a tap away. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Test
    public void boardShowsThePlayersRank() {
        GamiHomeActivity map = GamiMap.open("85512340061", false);
        GamiMap.tap(map, map.getString(R.string.tvRank));
        View board = GamiMap.shown(map, GamiRankFragment.class).requireView();
        TextView myName = board.findViewById(R.id.tvMyName);
        // The board fills in after loading, so the test waits until the name is both shown and
        // equal to "Test " followed by the number.
        AppRun.waitFor(() -> myName.isShown() && myName.getText().toString().equals("Test 85512340061"));
        TextView period = board.findViewById(R.id.tvWeekMonth);
        String week = period.getText().toString();
        String[] days = week.split(" - ");
        // The label is split on " - " into its first and last day. The two days must differ, and
        // the whole label serves as the failure message.
        assertNotEquals(week, days[0], days[1]); // this week, from its first day to its last
        AppRun.tap(board.findViewById(R.id.ivPrev));
        // Going to the previous week only has to change the label text.
        AppRun.waitFor(() -> !period.getText().toString().equals(week)); // the week before
        AppRun.tap(map, map.getString(R.string.gami_rank_monthly));
        AppRun.pass(100);
        // The monthly tab counts as active when its button is selected.
        assertTrue(board.findViewById(R.id.btnMonthly).isSelected());
    }
}
