package com.jalrolix.vtt.vn.emoneycustomer.feature.game;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The games' tests' way in: a signed-in wallet opens the app from the launcher, then taps what home shows. */
public final class GameRun {

    private GameRun() {}

    /** Signed in (100 USD), the app opened from the launcher: the splash, then home with its tiles. */
    public static MainActivity home(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 400_000);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        AppRun.pass(1_100);
        MainActivity main = AppRun.next(MainActivity.class);
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "Lucky Ocean") != null);
        return main;
    }

    /** Taps the shown control that carries this text (a tile, a row, a button). */
    public static void tap(Activity screen, String text) {
        AppRun.pass(1_100); // the app's controls ignore a second tap within a second
        View control = AppRun.row(screen.getWindow().getDecorView(), text);
        assertNotNull("nothing on the screen shows " + text, control);
        AppRun.tap(control);
    }

    /** Waits for a dialog showing this text and returns every text it shows. */
    public static String dialogShowing(String text) {
        String[] shown = new String[1];
        AppRun.waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            shown[0] = d != null && d.isShowing() ? AppRun.texts(d.getWindow().getDecorView()) : "";
            return shown[0].contains(text);
        });
        return shown[0];
    }

    /** The screen the last tap opened, once its data has come (some screens open after a server call). */
    public static <T extends Activity> T opened(Class<T> type) {
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(type);
    }
}
