package com.jalrolix.vtt.vn.emoneycustomer.feature.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nearby agents: the account tab's row opens the agents screen on its map. The map itself (GoogleMap)
 * comes from Google Play services, which this host lacks, so its onMapReady, and with it the location and
 * the agents' fetch, never run here.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyAgentsTest {

    @Test
    public void accountTabOpensNearbyAgents() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = AppRun.home();
        AppRun.tap(main.findViewById(R.id.llAccount));
        View root = AppRun.find(main.getSupportFragmentManager(), NewProfileFragment.class).requireView(); // the account page
        AppRun.waitFor(() -> AppRun.row(root, main.getString(R.string.nearby_agents)) != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, main.getString(R.string.nearby_agents)));
        NearbyAgentsActivity agents = AppRun.next(NearbyAgentsActivity.class);
        assertTrue(agents.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }
}
