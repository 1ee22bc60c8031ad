package com.jalrolix.vtt.vn.emoneycustomer.feature.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J14 nearby agents: the account tab's row opens the agents screen on its map. The map itself (GoogleMap)
 * comes from Google Play services, which this host lacks, so its onMapReady, and with it the location and
 * the agents' fetch, never run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class J14NearbyAgentsTest {

    @Test
    public void accountTabOpensNearbyAgents() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        AppRun.pass(1_100);
        main.findViewById(R.id.llAccount).performClick();
        AppRun.waitFor(() -> row(root, "Nearby agents") != null);
        AppRun.pass(1_100);
        row(root, "Nearby agents").performClick();
        NearbyAgentsActivity agents = AppRun.next(NearbyAgentsActivity.class);
        assertTrue(agents.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }

    /** The clickable row that shows this label. */
    private static View row(View root, String label) {
        AppRun.pass(20);
        View v = find(root, label);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
