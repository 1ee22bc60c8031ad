package com.jalrolix.vtt.vn.emoneycustomer.feature.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J49 (no route): the old games list shows the server's games; the hot game banner opens the game outside the app. */
@RunWith(RobolectricTestRunner.class)
public class J49OldGameListTest {

    @Test
    public void oldListShowsGamesAndHotBannerOpensGameUrl() {
        AppRun.signIn("85512340049", "123456", 100, 400000);
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameListActivity.class)).setup().get();

        RecyclerView games = list.findViewById(R.id.rv_game_list);
        AppRun.waitFor(() -> games.getAdapter().getItemCount() > 0);
        assertEquals(Boolean.TRUE, list.isHotGameHasOnlyOne().get());

        list.findViewById(R.id.img_hot_game).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith("https://games.emoney.example/"));
    }
}
