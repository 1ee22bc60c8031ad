package com.jalrolix.vtt.vn.emoneycustomer.feature.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J48: home's "Mini games" tile opens the game zone, which lists the server's games by group; a game plays in its web view. */
@RunWith(RobolectricTestRunner.class)
public class J48GameZoneTest {

    @Test
    public void gameZoneListsGamesAndPlaysOne() {
        MainActivity main = GameRun.home("85512340048");
        GameRun.tap(main, "Mini games");
        ListGameNewActivity zone = GameRun.opened(ListGameNewActivity.class);
        View root = zone.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "Angkor puzzle") != null);
        assertNotNull("the group name shows", AppRun.shownText(root, "Puzzle"));

        GameRun.tap(zone, "Angkor puzzle");
        WebviewGameActivity play = GameRun.opened(WebviewGameActivity.class);
        assertEquals("https://games.emoney.example/angkor-puzzle",
                shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());

        GameRun.tap(zone, zone.getString(R.string.buying_game_card));
        GameRun.opened(GamoActivity.class);
    }
}
