package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ExtrasState;

/** The adventure map as the EMONEY_ADVENTURE tile opens it (fetchLoadingGamiInfo, goToGamiActivity(info, "")). */
final class GamiMap {

    private GamiMap() {}

    /** The map, loaded: the player's gems show. */
    static GamiHomeActivity open(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 400000);
        GamiHomeActivity map = launch();
        TextView gems = map.findViewById(R.id.tvAmountGem);
        AppRun.waitFor(() -> gems.getText().length() > 0);
        AppRun.pass(1_100);
        return map;
    }

    /** The map, its loading screen run to its end; a first-time player has opened no box yet. */
    static GamiHomeActivity openPastLoading(String msisdn, boolean firstTime) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the app's sounds play
        AppRun.signIn(msisdn, "123456", 100, 400000);
        if (!firstTime) {
            ExtrasState.of(AppRun.server().state()).player(AppRun.server().account(msisdn)).openedBoxes = 1;
        }
        GamiHomeActivity map = launch();
        AppRun.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        AppRun.pass(2_100); // the loading bar runs its timeLoading (2 s)
        AppRun.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof LoadingHomeDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        return map;
    }

    /** The resumed fragment of this type over the map, or null. */
    static Fragment shown(GamiHomeActivity map, Class<?> type) {
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    private static GamiHomeActivity launch() {
        LoadingGamiInfo info = RepositoryHolder.INSTANCE.provideUserRepository().fetchLoadingGamiInfo().blockingGet().getLoadingInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamiHomeActivity.class);
        intent.putExtra("ExtrasArguments", GamiHomeActivity.Companion.newBundle(info, null, null, ""));
        return Robolectric.buildActivity(GamiHomeActivity.class, intent).setup().get();
    }
}
