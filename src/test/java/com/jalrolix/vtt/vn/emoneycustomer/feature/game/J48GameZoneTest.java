package com.jalrolix.vtt.vn.emoneycustomer.feature.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J48: the game zone (home tile MINI_GAME) lists the server's games; a tap plays the game in its web view. */
@RunWith(RobolectricTestRunner.class)
public class J48GameZoneTest {

    @Test
    public void gameZoneListsGamesAndTapPlaysGameInWebView() {
        AppRun.signIn("85512340048", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListGameNewActivity.class);
        intent.putExtra("ExtrasArguments", ListGameNewActivity.Companion.newBundle("List_game_zone"));
        ListGameNewActivity zone = Robolectric.buildActivity(ListGameNewActivity.class, intent).setup().get();

        RecyclerView groups = zone.findViewById(R.id.rvGameGroup);
        AppRun.waitFor(() -> groups.getAdapter().getItemCount() > 0);
        layout(zone);
        RecyclerView games = groups.getChildAt(0).findViewById(R.id.recyclerView);
        layout(zone);
        View first = games.getChildAt(0);
        String title = ((TextView) first.findViewById(R.id.title)).getText().toString();
        assertTrue(title.length() > 0);

        AppRun.pass(1_100);
        first.performClick();
        WebviewGameActivity play = AppRun.next(WebviewGameActivity.class);
        String url = shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://games.emoney.example/"));
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.pass(10);
    }
}
