package com.jalrolix.vtt.vn.emoneycustomer.feature.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old games list (no route) names each game; a game and the hot game banner open the game's page outside the app. */
@RunWith(RobolectricTestRunner.class)
public class OldGameListTest {

    @Test
    public void gamesAreNamedAndOpenTheirPage() {
        AppRun.signIn("85512340049", "123456", 100, 400000);
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameListActivity.class)).setup().get();
        AppRun.tap(list, "Angkor puzzle");
        assertEquals("https://games.emoney.example/angkor-puzzle", opened().getDataString());

        AppRun.pass(1_100);
        AppRun.tap(list.findViewById(R.id.img_hot_game)); // the one hot game, under "Hot games"
        assertEquals("https://games.emoney.example/lucky-ocean", opened().getDataString());
    }

    private static Intent opened() {
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        return open;
    }
}
