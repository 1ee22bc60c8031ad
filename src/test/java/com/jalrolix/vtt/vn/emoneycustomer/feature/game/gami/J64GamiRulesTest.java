package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J64: the rules button shows the rule the server gives in a notice dialog. */
@RunWith(RobolectricTestRunner.class)
public class J64GamiRulesTest {

    @Test
    public void fromAdventureMap() {
        GamiHomeActivity map = openMap("85512340064");
        map.showRule();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogNotice
                && ShadowDialog.getLatestDialog().isShowing());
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
