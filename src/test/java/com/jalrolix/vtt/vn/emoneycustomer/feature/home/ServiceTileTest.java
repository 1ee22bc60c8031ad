package com.jalrolix.vtt.vn.emoneycustomer.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.dialog.DialogNotiUpdateApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A home tile, in any of the home's service groups, opens the screen of its service code; a tile this
 * version does not know asks for an update and opens the store; the School fee tile lists the school; All services
 * says when no service matches its search, and keeps to the chosen group's chip.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTileTest {

    @Test
    public void eachTileOpensItsScreen() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();

        assertEquals(EmoneyTransferActivity.class.getName(), tap(main, "To E-money wallet").getComponent().getClassName());
        assertEquals(EmoneyTransferActivity.class.getName(), tap(main, "Send cash").getComponent().getClassName());
        assertEquals(LocalBankTransferActivity.class.getName(), tap(main, "To bank account").getComponent().getClassName());
        // the later groups: Payment and Other services, further down the page
        assertEquals(TopUpActivity.class.getName(), tap(main, "Top up").getComponent().getClassName());
        assertEquals(NearbyAgentsActivity.class.getName(), tap(main, "Nearby agents").getComponent().getClassName());
    }

    @Test
    public void schoolFeeTileListsTheSchool() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        ServicesPaymentActivity list = AppRun.tile(AppRun.home(), "School fee", ServicesPaymentActivity.class);
        assertNotNull(AppRun.listRow(list.findViewById(R.id.resultRecyclerView), "NU - Norton University"));
    }

    @Test
    public void unknownTileAsksForTheUpdate() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        AppRun.server().state().serviceGroups.get(2).add("HOLOGRAM_PAY", "Hologram pay"); // a newer version's tile
        AppRun.tapTile(AppRun.home(), "Hologram pay");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(DialogNotiUpdateApp.class, ask.getClass());
        assertNotNull(AppRun.shownText(ask.getWindow().getDecorView(), ask.getContext().getString(R.string.please_update_new_version)));
        AppRun.tap(ask.findViewById(R.id.tvSeeNow));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void allServicesSaysWhenNoServiceMatches() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        // home's toolbar icon shows its word in its picture only (AppRun.tap takes no such icon): opened as it opens it
        AllServiceActivity all = Robolectric.buildActivity(AllServiceActivity.class,
                new Intent(main, AllServiceActivity.class)).setup().get();
        View root = all.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(root, "Top up") != null);
        String none = all.getString(R.string.all_service_no_match);
        AppRun.type(all.findViewById(R.id.edtSearch), "ferry to Koh Rong");
        assertNotNull(AppRun.shownText(root, none));
        AppRun.type(all.findViewById(R.id.edtSearch), "Top");
        assertNull(AppRun.shownText(root, none));
        assertNotNull(AppRun.shownText(root, "Top up"));

        // a chosen group chip stays in force as the search is emptied: only its group is listed
        AppRun.tap(AppRun.listRow(all.findViewById(R.id.categoryList), "Payment"));
        AppRun.type(all.findViewById(R.id.edtSearch), "");
        assertNotNull(AppRun.shownText(root, "Water bill"));
        assertNull(AppRun.shownText(root, "Send cash"));
    }

    /** Taps home's tile labelled so and returns the screen it opened. */
    private static Intent tap(MainActivity main, String label) {
        AppRun.tapTile(main, label);
        AppRun.pass(100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened for " + label, next);
        return next;
    }
}
