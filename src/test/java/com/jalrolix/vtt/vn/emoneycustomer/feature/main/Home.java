package com.jalrolix.vtt.vn.emoneycustomer.feature.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Part B's tests start as a user does: the app opened from the launcher, the splash handing on to home. */
public final class Home {

    private Home() {
    }

    /** The app from the launcher (its launch intent, the splash) to home, as the signed-in user left it. */
    public static MainActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        AppRun.pass(1_100);
        MainActivity main = AppRun.next(MainActivity.class);
        AppRun.pass(1_100);
        return main;
    }
}
