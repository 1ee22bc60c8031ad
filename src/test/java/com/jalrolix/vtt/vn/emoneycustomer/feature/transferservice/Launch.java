package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The transfer tests' start: the app from the launcher to home, and a home tile tapped. */
public final class Launch {
    private Launch() {
    }

    /** A signed-in wallet opened from the launcher: the splash hands on to home, whose services are shown. */
    public static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        AppRun.pass(1_100);
        MainActivity main = AppRun.next(MainActivity.class);
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return AppRun.withText(root, "To E-money wallet") != null;
        });
        return main;
    }

    /** The app opened by a link (on an online phone): the splash hands on to home, which opens the screen the link names. */
    public static <T extends Activity> T link(String uri, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
        AppRun.pass(1_100);
        AppRun.next(MainActivity.class);
        AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        T shown = AppRun.next(screen);
        AppRun.pass(100);
        return shown;
    }

    /** Taps the home tile with this label and opens the screen it starts. */
    public static <T extends Activity> T tile(MainActivity main, String label, Class<T> screen) {
        tapTile(main, label);
        T shown = AppRun.next(screen);
        AppRun.pass(100);
        return shown;
    }

    /**
     * Ticks a check box as a user does: shown on the screen with a size and a word (AppRun.tap asks for a click
     * listener, which a check box watched through its checked state has not).
     */
    public static void tick(CompoundButton box) {
        AppRun.pass(0);
        Rect seen = new Rect();
        assertTrue("the check box is not shown", box.isShown() && box.getGlobalVisibleRect(seen)
                && seen.width() > 0 && seen.height() > 0);
        assertTrue("the check box shows no word", box.getText().toString().trim().length() > 0);
        boolean was = box.isChecked();
        box.performClick();
        assertTrue("the check box did not change", box.isChecked() != was);
        AppRun.pass(20);
    }

    /** Taps the home tile with this label. */
    public static void tapTile(MainActivity main, String label) {
        View v = AppRun.withText(main.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        while (v.getId() != R.id.clItem) {
            v = (View) v.getParent();
        }
        AppRun.pass(1_100);
        AppRun.tap(v);
    }
}
