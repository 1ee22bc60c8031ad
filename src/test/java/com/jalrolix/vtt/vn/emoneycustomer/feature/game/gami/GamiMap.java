package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ExtrasState;

/** The adventure map as a player opens it: home's "Adventure" tile, then the map once its loading screen is done. */
final class GamiMap {

    private GamiMap() {}

    /** The map, past its loading screen; a first-time player has opened no box yet (the guide then starts by itself). */
    static GamiHomeActivity open(String msisdn, boolean firstTime) {
        // the app's sounds play; the map's music runs ten minutes a loop (the simulated player's events grow at each
        // restart of a looping tune, and a short tune outgrows a long test)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        AppRun.signIn(msisdn, "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        if (!firstTime) {
            player(msisdn).openedBoxes = 1;
        }
        GamiHomeActivity map = AppRun.tile(main, "Adventure", GamiHomeActivity.class);
        AppRun.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        AppRun.pass(2_100); // the loading bar runs its timeLoading (2 s)
        AppRun.waitFor(() -> AppRun.showing(LoadingHomeDialog.class) == null);
        TextView gems = map.findViewById(R.id.tvAmountGem);
        AppRun.waitFor(() -> gems.getText().length() > 0);
        AppRun.pass(1_100);
        return map;
    }

    static ExtrasState.Player player(String msisdn) {
        return ExtrasState.of(AppRun.server().state()).player(AppRun.server().account(msisdn));
    }

    /** Taps the map's control that shows this text. */
    static void tap(GamiHomeActivity map, String text) {
        AppRun.tap(map, text);
        AppRun.pass(100);
    }

    /** The resumed fragment of this type over the map, once it is there. */
    static <T extends Fragment> T shown(GamiHomeActivity map, Class<T> type) {
        Object[] found = new Object[1];
        AppRun.waitFor(() -> {
            for (Fragment f : map.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        AppRun.pass(100);
        return type.cast(found[0]);
    }

    /** The guide overlay over the map, or null. */
    static GuideView guide(GamiHomeActivity map) {
        ViewGroup decor = (ViewGroup) map.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** How many guide overlays lie over the map. */
    static int overlays(GamiHomeActivity map) {
        ViewGroup decor = (ViewGroup) map.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            n += decor.getChildAt(i) instanceof GuideView ? 1 : 0;
        }
        return n;
    }

    /** The player skips the guide (with the overlay's Skip) once the Khmer New Year tour is open under it. */
    static void skipGuideOnTour(GamiHomeActivity map) {
        AppRun.pass(600); // the open tour's guide moves on by itself from its step 3 to step 4
        for (int overlays = 0; guide(map) != null && overlays < 3; overlays++) {
            AppRun.tap(guide(map).getChildAt(4)); // "Skip"
            AppRun.pass(100);
        }
        org.junit.Assert.assertFalse(map.isGuiding());
        org.junit.Assert.assertNull(guide(map));
    }

    /** The text the guide overlay shows. */
    static String guideText(GamiHomeActivity map) {
        return ((TextView) guide(map).getChildAt(0)).getText().toString();
    }

    /** The player's tap in the middle of what the guide overlay highlights (the hole it leaves in its shade). */
    static void tapHighlighted(GamiHomeActivity map) {
        AppRun.pass(100); // the overlay is laid out on the next frame
        GuideView guide = guide(map);
        android.graphics.RectF hole;
        try {
            java.lang.reflect.Field f = GuideView.class.getDeclaredField("targetRect");
            f.setAccessible(true);
            hole = (android.graphics.RectF) f.get(guide);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long now = android.os.SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, hole.centerX(), hole.centerY(), 0));
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, hole.centerX(), hole.centerY(), 0));
        AppRun.pass(100);
    }

    /** The player's tap on the highlighted view, through the guide overlay. */
    static void tapThroughGuide(GamiHomeActivity map, View target) {
        AppRun.pass(100); // the overlay is laid out on the next frame
        GuideView guide = guide(map);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        int[] own = new int[2];
        guide.getLocationInWindow(own);
        float x = at[0] - own[0] + target.getWidth() / 2f;
        float y = at[1] - own[1] + target.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppRun.pass(100);
    }
}
