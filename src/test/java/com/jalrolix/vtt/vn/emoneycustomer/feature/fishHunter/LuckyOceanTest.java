/*
 * Checks that Lucky Ocean reaches the same game page from two entry points: its own tile on home
 * and the game zone's list. Each test signs in its own number and hands the opened game screen to
 * assertPlays, which reads the address its web view last loaded.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lucky Ocean, from its home tile and from the game zone, plays the wallet's game page with the player's token. */
@RunWith(RobolectricTestRunner.class)
public class LuckyOceanTest {

    @Test
    public void fromItsHomeTile() {
        AppRun.signIn("85512340050", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        assertPlays(AppRun.tile(main, "Lucky Ocean", FishHunterActivity.class), "85512340050");
    }

    @Test
    public void fromTheGameZone() {
        AppRun.signIn("85512340150", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        ListGameNewActivity zone = AppRun.tile(main, "Mini games", ListGameNewActivity.class);
        AppRun.tap(zone, zone.getString(R.string.lucky_ocean));
        assertPlays(AppRun.opened(FishHunterActivity.class), "85512340150");
    }

    private static void assertPlays(FishHunterActivity game, String msisdn) {
        // Robolectric's shadow WebView records the last URL loaded, without any page actually
        // being fetched.
        String url = shadowOf((WebView) game.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Only the start of the address is fixed: the token is the player's number followed by a
        // dash, and what comes after may vary, so startsWith is used. The URL doubles as the
        // failure message.
        assertTrue(url, url.startsWith("https://games.emoney.example/lucky-ocean?token=" + msisdn + "-"));
    }
}
