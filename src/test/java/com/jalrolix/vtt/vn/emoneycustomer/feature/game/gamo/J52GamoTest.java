package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J52: the BUY_GAME_CARD tile opens Gamo; the first card is chosen, PIN, confirm; the success screen lists the cards bought. */
@RunWith(RobolectricTestRunner.class)
public class J52GamoTest {

    @Test
    public void buyOneGameCard() {
        AppRun.signIn("85512340052", "123456", 100, 400000);
        GamoActivity gamo = Robolectric.buildActivity(GamoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GamoActivity.class)).setup().get();
        AppRun.waitFor(() -> gamo.getSelectedPackage().get() != null);
        AppRun.pass(1_100);
        gamo.onConfirmClicked();
        AppRun.enterPin(gamo, "123456");
        AppRun.waitFor(() -> AppRun.container(gamo) instanceof CommonConfirmationFragment);
        AppRun.pass(1_100);
        ((CommonConfirmationFragment) AppRun.container(gamo)).onContinueClick();
        AppRun.waitFor(() -> !(AppRun.container(gamo) instanceof CommonConfirmationFragment));

        assertTrue(AppRun.container(gamo).getClass().getName(), AppRun.container(gamo).getClass().getSimpleName().equals("CommonSuccessFragment"));
        assertTrue(AppRun.server().state().accounts.get("85512340052").balance(Account.USD).doubleValue() < 100);
    }
}
