package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;

/** J64: the rules button shows the server's rule; a first visit runs the step-by-step guide over the map. */
@RunWith(RobolectricTestRunner.class)
public class J64GamiRulesTest {

    @Test
    public void rulesButtonShowsTheServersRule() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340064", false);
        // the rule is fetched beside the map's loading: the button shows it once it has come
        GamiHomeViewModel model = new ViewModelProvider(map).get(GamiHomeViewModel.class);
        AppRun.waitFor(() -> model.getLiveDataRule().getValue() != null);
        AppRun.pass(1_100);
        map.findViewById(R.id.layoutRule).performClick();
        AppRun.pass(100);

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogNotice && notice.isShowing());
        assertEquals(map.getString(R.string.tvRules), ((TextView) notice.findViewById(R.id.tvTitle)).getText().toString());
        WebView rule = notice.findViewById(R.id.webViewRule);
        assertEquals(ExtrasState.of(AppRun.server().state()).gamiRule, shadowOf(rule).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void firstVisitRunsTheStepGuide() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340164", true);
        // step 0: the guide bot's greeting, without a skip in the first session
        assertEquals(View.VISIBLE, map.findViewById(R.id.layoutStep0).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.tvSkipStep0).getVisibility());
        AppRun.pass(1_100);
        map.findViewById(R.id.nextStep0).performClick();
        AppRun.pass(100);
        assertEquals(map.getString(R.string.step1), guideText(map));

        tapTarget(map, map.findViewById(R.id.viewInvisible));
        assertEquals(map.getString(R.string.step2), guideText(map));
        assertTrue(map.isGuiding());
    }

    /** The text of the guide overlay shown over the screen. */
    static String guideText(GamiHomeActivity map) {
        GuideView guide = guide(map);
        assertTrue("no guide shown", guide != null);
        return ((TextView) guide.getChildAt(0)).getText().toString();
    }

    static GuideView guide(GamiHomeActivity map) {
        ViewGroup decor = (ViewGroup) map.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** The user's tap on the highlighted view through the guide overlay. */
    static void tapTarget(GamiHomeActivity map, View target) {
        AppRun.pass(100); // the overlay is laid out on the next frame
        GuideView guide = guide(map);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        int[] own = new int[2];
        guide.getLocationInWindow(own);
        float x = at[0] - own[0] + target.getWidth() / 2f;
        float y = at[1] - own[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.pass(100);
    }
}
