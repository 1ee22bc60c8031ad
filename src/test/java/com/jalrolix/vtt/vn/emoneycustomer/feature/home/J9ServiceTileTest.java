package com.jalrolix.vtt.vn.emoneycustomer.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.dialog.DialogNotiUpdateApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.Home;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J9: a home tile, in any of the home's service groups, opens the screen of its service code; a tile this
 * version does not know asks for an update and opens the store.
 */
@RunWith(RobolectricTestRunner.class)
public class J9ServiceTileTest {

    @Test
    public void eachTileOpensItsScreen() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        View root = home();

        assertEquals(EmoneyTransferActivity.class.getName(), tap(root, "To E-money wallet").getComponent().getClassName());
        assertEquals(EmoneyTransferActivity.class.getName(), tap(root, "Send cash").getComponent().getClassName());
        assertEquals(LocalBankTransferActivity.class.getName(), tap(root, "To bank account").getComponent().getClassName());
        // the later groups: Payment and Other services, further down the page
        assertEquals(TopUpActivity.class.getName(), tap(root, "Top up").getComponent().getClassName());
        assertEquals(NearbyAgentsActivity.class.getName(), tap(root, "Nearby agents").getComponent().getClassName());
    }

    @Test
    public void unknownTileAsksForTheUpdate() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        AppRun.server().state().serviceGroups.get(2).add("HOLOGRAM_PAY", "Hologram pay"); // a newer version's tile
        View root = home();
        AppRun.tap(tile(root, "Hologram pay"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(DialogNotiUpdateApp.class, ask.getClass());
        assertNotNull(AppRun.shownText(ask.getWindow().getDecorView(), ask.getContext().getString(R.string.please_update_new_version)));
        AppRun.tap(ask.findViewById(R.id.tvSeeNow));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    private static View home() {
        MainActivity main = Home.open();
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "To E-money wallet") != null);
        return root;
    }

    /** The tile labelled so. */
    private static View tile(View root, String label) {
        View v = AppRun.withText(root, label);
        assertNotNull(label, v);
        while (v.getId() != R.id.clItem) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the tile labelled so and returns the screen it opened. */
    private static Intent tap(View root, String label) {
        AppRun.pass(1_100);
        AppRun.tap(tile(root, label));
        AppRun.pass(100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened for " + label, next);
        return next;
    }
}
