/*
 * Waits for the wheel data held by the map's view model, opens the Magic wheel, and checks the web
 * view's loaded address. The address must carry a token that begins with the player's number and a
 * dash.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map's Magic wheel opens the wheel page the server hands out in its web view. */
@RunWith(RobolectricTestRunner.class)
public class MagicWheelTest {

    @Test
    public void magicWheelOpensItsPage() {
        GamiHomeActivity map = GamiMap.open("85512340060", false);
        // Using the activity as the owner returns the same view model instance that the map screen
        // holds, so its wheel data can be watched here.
        GamiHomeViewModel model = new ViewModelProvider(map).get(GamiHomeViewModel.class);
        AppRun.waitFor(() -> model.getLiveDataWheel().getValue() != null); // fetched beside the map's loading
        GamiMap.tap(map, map.getString(R.string.gami_magic_wheel));
        WebView wheel = GamiMap.shown(map, WebViewLuckyWheelFragment.class).requireView().findViewById(R.id.webViewLuckyWheel);
        String url = shadowOf(wheel).getLastLoadedUrl();
        // The actual URL, or "null", is the failure message. The token is checked only up to the
        // dash that follows the number.
        assertTrue(String.valueOf(url), url != null && url.startsWith("https://games.emoney.example/magic-wheel?token=85512340060-"));
        assertTrue(wheel.isShown());
    }
}
