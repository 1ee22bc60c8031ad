package com.jalrolix.vtt.vn.emoneycustomer.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J9: a home service tile, in any of the home's service groups, opens the screen of its service code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen: the whole home shows without scrolling
public class J9ServiceTileTest {

    @Test
    public void eachTileOpensItsScreen() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(() -> shown(root, "To E-money wallet"));

        assertEquals(EmoneyTransferActivity.class.getName(), tap(root, "To E-money wallet").getComponent().getClassName());
        assertEquals(EmoneyTransferActivity.class.getName(), tap(root, "Send cash").getComponent().getClassName());
        assertEquals(LocalBankTransferActivity.class.getName(), tap(root, "To bank account").getComponent().getClassName());
        // the later groups: Payment and Other services
        assertEquals(TopUpActivity.class.getName(), tap(root, "Top up").getComponent().getClassName());
        assertEquals(NearbyAgentsActivity.class.getName(), tap(root, "Nearby agents").getComponent().getClassName());
    }

    /** Lets a frame pass (layout runs on frames) and looks for the text on screen. */
    private static boolean shown(View root, String text) {
        AppRun.pass(20);
        return AppRun.withText(root, text) != null;
    }

    /** Taps the tile labelled so and returns the screen it opened. */
    private static Intent tap(View root, String label) {
        View v = AppRun.withText(root, label);
        assertNotNull(label, v);
        while (v.getId() != R.id.clItem) {
            v = (View) v.getParent();
        }
        AppRun.pass(1_100);
        v.performClick();
        AppRun.pass(100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened for " + label, next);
        return next;
    }
}
