package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Part D's way in: the app opened from the launcher by a signed-in user, and home's tiles tapped. */
public final class Launch {

    private Launch() {
    }

    /** The home screen the launcher's splash opens for a signed-in wallet with these balances. */
    public static MainActivity home(String msisdn, double usd, double khr) {
        AppRun.signIn(msisdn, "123456", usd, khr);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        AppRun.pass(1_100);
        return AppRun.next(MainActivity.class);
    }

    /** Taps home's service tile with this label and opens the screen it starts. */
    public static <T extends Activity> T tile(MainActivity home, String label, Class<T> screen) {
        View root = home.getWindow().getDecorView();
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return tile(root, label) != null;
        });
        AppRun.pass(1_100);
        AppRun.tap(tile(root, label));
        return AppRun.next(screen);
    }

    /** The service tile (item_new_service_home) labelled so, or null. */
    private static View tile(View v, String label) {
        if (v.getId() == R.id.clItem && AppRun.shownText(v, label) != null) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tile(((ViewGroup) v).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A pager slides to the tapped tab's page as frames are drawn: draws frames until it is there. */
    public static void settle(ViewPager pager) {
        View decor = pager.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        AppRun.waitFor(() -> {
            AppRun.pass(16);
            decor.draw(frame);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        AppRun.pass(500);
    }
}
