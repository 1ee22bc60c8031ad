/*
 * Checks that a tour mission whose link is the share screen leads to a gem transfer between two
 * accounts on the stub server. The test adds the friend's account and the share mission to the
 * server state after the map opens. The guide then takes the player to the Khmer New Year tour,
 * and the mission's Go opens the share screen. There the friend is found by number, given three
 * gems and confirmed. The result is read back from the server's player records rather than from
 * the screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiShareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;

/**
 * A tour mission that asks the player to share gems opens the share screen (the guide's Khmer New Year tour,
 * where tour missions are reached); a friend found by number gets 3 gems: Share, then the confirm dialog's Share.
 */
@RunWith(RobolectricTestRunner.class)
public class GamiShareTest {

    @Test
    public void shareGemsWithAFriend() {
        String me = "85512340063";
        String friend = "85577123456";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS); // allowed
        GamiHomeActivity map = GamiMap.open(me, false);
        AppRun.server().addAccount(friend, "135790", "Sokha", 0, 0);
        // The mission is placed on the tour's first entry before the guide opens the tour, so it
        // is already in the server state when the tour's missions are loaded.
        ExtrasState.of(AppRun.server().state()).tours.get(0)
                .mission(14, "UNLIMITED", "Share gems with friends", "emoneyeu://Share_Gami", 1, 5, 0);

        AppRun.pass(1_100);
        AppRun.tap(map.findViewById(R.id.btnGuideLine)); // "Guide"
        AppRun.pass(3_100);
        AppRun.tap(map, map.getString(R.string.binding_button_next));
        GamiMap.tapHighlighted(map);
        GamiMap.tapHighlighted(map); // the guide opens the Khmer New Year tour
        AppRun.pass(1_600);
        View tour = GamiMap.shown(map, GamiKhmerTourFragment.class).requireView();
        // The tour's missions arrive after the fragment is shown, so the test polls for the
        // mission's title rather than reading it at once.
        AppRun.waitFor(() -> AppRun.shownText(tour, "Share gems with friends") != null);
        GamiMap.skipGuideOnTour(map);
        View mission = AppRun.shownText(tour, "Share gems with friends");
        // Climbs one parent per pass from the title text to the nearest ancestor that holds the
        // mission's Go button, which is the mission's card.
        while (mission.findViewById(R.id.cvGoToMission) == null) {
            mission = (View) mission.getParent();
        }
        AppRun.pass(1_100);
        AppRun.tap(mission.findViewById(R.id.cvGoToMission)); // "Go"

        View share = GamiMap.shown(map, GamiShareFragment.class).requireView();
        AppRun.type((EditText) share.findViewById(R.id.edtSearch), friend);
        AppRun.tap(map, map.getString(R.string.binding_button_search));
        // The search answer comes back later, so the test waits for the friend's number to appear
        // in a result row.
        AppRun.waitFor(() -> AppRun.shownText(share, friend) != null);
        View row = AppRun.shownText(share, friend);
        // Climbs the same way, to the result row that holds the "+" control.
        while (row.findViewById(R.id.btnAdd) == null) {
            row = (View) row.getParent();
        }
        // One "+" tap per gem, so three taps give three gems, with a pause before each tap.
        for (int gem = 0; gem < 3; gem++) {
            AppRun.pass(1_100);
            AppRun.tap(row.findViewById(R.id.btnAdd));
        }
        AppRun.tap(map, map.getString(R.string.binding_button_share));
        AppRun.dialogShowing(map.getString(R.string.tvShareGemTo));
        AppRun.pass(1_100);
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnShare));
        // The transfer completes after the dialog, so the test waits on the friend's count. Both
        // accounts start at 100 gems, which gives 100 + 3 = 103 here and 100 - 3 = 97 on the next
        // line.
        AppRun.waitFor(() -> GamiMap.player(friend).gems == 103);
        assertEquals(97, GamiMap.player(me).gems);
    }
}
