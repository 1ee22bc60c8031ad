package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The self-care (and bus licence) tests' way in: the app from the launcher, signed in, a home tile ("Self-care"), a tab.
 */
public final class SelfCare {
    /** A Metfone number (855 88...): the self-care screens serve Metfone lines. */
    static final String PHONE = "85588765432";
    static final String PIN = "123456";

    private SelfCare() {
    }

    /** The signed-in app started from the launcher: the splash, then home. */
    public static MainActivity home(String phone) {
        AppRun.signIn(phone, PIN, 100, 400_000);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        AppRun.pass(1_100);
        return AppRun.next(MainActivity.class);
    }

    /** Home's tile of this label, tapped (the service groups scrolled to the last one, where it stands). */
    public static void tapTile(MainActivity home, String label) {
        View root = home.getWindow().getDecorView();
        RecyclerView groups = home.findViewById(R.id.rcvGroupService);
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            if (groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0) {
                groups.scrollToPosition(groups.getAdapter().getItemCount() - 1); // the user scrolls down the services
            }
            return AppRun.row(root, label) != null;
        });
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, label));
    }

    /** Home's "Self-care" tile, tapped: my Metfone screen, on the tab of this title. */
    static MetfoneServicesActivity selfCare(String phone, String tab) {
        tapTile(home(phone), "Self-care");
        MetfoneServicesActivity screen = AppRun.next(MetfoneServicesActivity.class);
        View decor = screen.getWindow().getDecorView();
        AppRun.pass(100);
        View tabView = AppRun.row(decor, tab);
        assertNotNull("no tab " + tab, tabView);
        AppRun.tap(tabView);
        settle(screen);
        return screen;
    }

    /** The screen's pager slides to the tapped tab's page as frames are drawn: draws frames until it is there. */
    static void settle(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        AppRun.waitFor(() -> {
            AppRun.pass(16);
            decor.draw(frame);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        AppRun.pass(500);
    }

    /** The shown row of a list that shows this text, once the list has bound it. */
    static View rowWith(RecyclerView list, String text) {
        View[] found = {null};
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (AppRun.shownText(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a view of the list's row that shows this text, once the list has settled (lists reload as the tab opens). */
    static void tapIn(RecyclerView list, String text, int id) {
        rowWith(list, text);
        AppRun.pass(1_100);
        AppRun.tap(rowWith(list, text).findViewById(id));
    }

    /** The dialog shown last, once it is of this type and showing. */
    static <T extends Dialog> T dialog(Class<T> type) {
        AppRun.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        AppRun.pass(100);
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The texts a dialog shows. */
    public static String texts(Dialog dialog) {
        return AppRun.texts(dialog.getWindow().getDecorView());
    }

    /** Waits until this screen shows the text. */
    static void waitShown(Activity screen, String text) {
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return AppRun.shownText(screen.getWindow().getDecorView(), text) != null;
        });
    }

    /** The screen the app opened last (without taking it off the list), or null. */
    static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
