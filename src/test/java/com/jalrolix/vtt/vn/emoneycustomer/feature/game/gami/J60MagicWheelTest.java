package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J60: the magic wheel opens in its web view on the wheel page the server hands out. */
@RunWith(RobolectricTestRunner.class)
public class J60MagicWheelTest {

    @Test
    public void fromAdventureMap() {
        GamiHomeActivity map = GamiMap.open("85512340060");
        // the wheel's address is fetched beside the map's loading: the wheel opens once it has come
        GamiHomeViewModel model = new ViewModelProvider(map).get(GamiHomeViewModel.class);
        AppRun.waitFor(() -> model.getLiveDataWheel().getValue() != null);
        map.goToMagicWheel(false);
        AppRun.waitFor(() -> GamiMap.shown(map, WebViewLuckyWheelFragment.class) != null);
        android.webkit.WebView wheel = GamiMap.shown(map, WebViewLuckyWheelFragment.class).requireView().findViewById(R.id.webViewLuckyWheel);
        String url = shadowOf(wheel).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.startsWith("http"));
    }
}
