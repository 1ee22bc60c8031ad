package com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J50: Lucky Ocean opened from the game zone link (newBundle("Lucky_ocean_game")) plays the wallet's game page. */
@RunWith(RobolectricTestRunner.class)
public class J50LuckyOceanTest {

    @Test
    public void luckyOceanLinkOpensWalletGamePage() {
        AppRun.signIn("85512340050", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListGameNewActivity.class);
        intent.putExtra("ExtrasArguments", ListGameNewActivity.Companion.newBundle("Lucky_ocean_game"));
        Robolectric.buildActivity(ListGameNewActivity.class, intent).setup();

        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FishHunterActivity game = AppRun.next(FishHunterActivity.class);
        String url = shadowOf((WebView) game.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://games.emoney.example/lucky-ocean?token=85512340050-"));
    }
}
