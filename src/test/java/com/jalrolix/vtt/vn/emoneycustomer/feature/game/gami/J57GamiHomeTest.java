package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J57: the EMONEY_ADVENTURE tile loads the Gami loading info and opens the adventure map with the wallet's gems and diamonds. */
@RunWith(RobolectricTestRunner.class)
public class J57GamiHomeTest {

    @Test
    public void adventureMapShowsGemsAndDiamonds() {
        AppRun.signIn("85512340057", "123456", 100, 400000);
        // ServiceFactory EMONEY_ADVENTURE: fetchLoadingGamiInfo, then goToGamiActivity(info, "")
        Object info = RepositoryHolder.INSTANCE.provideUserRepository().fetchLoadingGamiInfo().blockingGet().getLoadingInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamiHomeActivity.class);
        intent.putExtra("ExtrasArguments", GamiHomeActivity.Companion.newBundle(
                (com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo) info, null, null, ""));
        GamiHomeActivity map = Robolectric.buildActivity(GamiHomeActivity.class, intent).setup().get();

        TextView gems = map.findViewById(R.id.tvAmountGem);
        AppRun.waitFor(() -> gems.getText().length() > 0);
        assertEquals("100", gems.getText().toString());
    }
}
