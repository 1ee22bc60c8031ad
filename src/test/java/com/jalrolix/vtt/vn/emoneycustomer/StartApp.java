package com.jalrolix.vtt.vn.emoneycustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the app as Android starts it, its Application and then the manifest's launcher
 * activity, against the stand-in wallet server on this machine; the screen it shows once the splash
 * has moved on is saved as target/start.png. Not a test of its own (surefire's default names leave
 * it out): run it with `mvn -B -o test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = open(launch);
        AppRun.pass(1_100);
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            shown = open(next);
            AppRun.pass(500);
        }
        java.io.File png = AppRun.png(shown, "target/start.png");
        System.out.println("The app shows " + shown.getClass().getName() + ": " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
