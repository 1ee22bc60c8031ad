/*
 * Walks the game zone opened from home's Mini games tile. The server's games appear under their
 * group name, and a game opens at its own page in a portrait web view. The game-card entry opens
 * the card purchase screen.
 */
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

/** Home's "Mini games" tile opens the game zone, which lists the server's games by group; a game plays in its web view. */
@RunWith(RobolectricTestRunner.class)
public class GameZoneTest {

    @Test
    public void gameZoneListsGamesAndPlaysOne() {
        AppRun.signIn("85512340048", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        ListGameNewActivity zone = AppRun.tile(main, "Mini games", ListGameNewActivity.class);
        View root = zone.getWindow().getDecorView();
        // The list comes from the server after the zone opens, so the test waits for the game's
        // row before checking anything.
        AppRun.waitFor(() -> AppRun.row(root, "Angkor puzzle") != null);
        assertNotNull("the group name shows", AppRun.shownText(root, "Puzzle"));

        AppRun.tap(zone, "Angkor puzzle");
        WebviewGameActivity play = AppRun.opened(WebviewGameActivity.class);
        assertEquals("https://games.emoney.example/angkor-puzzle",
                shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl());
        // The web game screen is expected to ask for portrait orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());

        AppRun.tap(zone, zone.getString(R.string.buying_game_card));
        AppRun.opened(GamoActivity.class);
    }
}
