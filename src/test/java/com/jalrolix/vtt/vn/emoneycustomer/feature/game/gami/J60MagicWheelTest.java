package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J60: the magic wheel opens in its web view on the wheel page the server hands out. */
@RunWith(RobolectricTestRunner.class)
public class J60MagicWheelTest {

    @Test
    public void fromAdventureMap() {
        GamiHomeActivity map = openMap("85512340060");
        // the wheel's address is fetched beside the map's loading: the wheel opens once it has come
        GamiHomeViewModel model = new ViewModelProvider(map).get(GamiHomeViewModel.class);
        AppRun.waitFor(() -> model.getLiveDataWheel().getValue() != null);
        map.goToMagicWheel(false);
        AppRun.waitFor(() -> shown(map, WebViewLuckyWheelFragment.class) != null);
        android.webkit.WebView wheel = shown(map, WebViewLuckyWheelFragment.class).requireView().findViewById(R.id.webViewLuckyWheel);
        String url = shadowOf(wheel).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.startsWith("http"));
    }

    /** The map as the EMONEY_ADVENTURE tile opens it (fetchLoadingGamiInfo, goToGamiActivity(info, "")), loaded. */
    private static GamiHomeActivity openMap(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 400000);
        LoadingGamiInfo info = RepositoryHolder.INSTANCE.provideUserRepository().fetchLoadingGamiInfo().blockingGet().getLoadingInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamiHomeActivity.class);
        intent.putExtra("ExtrasArguments", GamiHomeActivity.Companion.newBundle(info, null, null, ""));
        GamiHomeActivity map = Robolectric.buildActivity(GamiHomeActivity.class, intent).setup().get();
        TextView gems = map.findViewById(R.id.tvAmountGem);
        AppRun.waitFor(() -> gems.getText().length() > 0);
        AppRun.pass(1_100);
        return map;
    }

    private static Fragment shown(GamiHomeActivity map, Class<?> type) {
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        return null;
    }
}
