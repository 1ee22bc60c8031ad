package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ExtrasState;

/** J64: the rules button shows the server's rule; a first visit runs the step-by-step guide over the map. */
@RunWith(RobolectricTestRunner.class)
public class J64GamiRulesTest {

    @Test
    public void rulesButtonShowsTheServersRule() {
        GamiHomeActivity map = openMap("85512340064", false);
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
        GamiHomeActivity map = openMap("85512340164", true);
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

    /**
     * The map as the EMONEY_ADVENTURE tile opens it (fetchLoadingGamiInfo, goToGamiActivity(info, "")), its loading
     * screen run to its end; a first-time player has opened no box yet.
     */
    static GamiHomeActivity openMap(String msisdn, boolean firstTime) {
        shadowMedia();
        AppRun.signIn(msisdn, "123456", 100, 400000);
        if (!firstTime) {
            ExtrasState.of(AppRun.server().state()).player(AppRun.server().account(msisdn)).openedBoxes = 1;
        }
        LoadingGamiInfo info = RepositoryHolder.INSTANCE.provideUserRepository().fetchLoadingGamiInfo().blockingGet().getLoadingInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamiHomeActivity.class);
        intent.putExtra("ExtrasArguments", GamiHomeActivity.Companion.newBundle(info, null, null, ""));
        GamiHomeActivity map = Robolectric.buildActivity(GamiHomeActivity.class, intent).setup().get();
        AppRun.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        AppRun.pass(2_100); // the loading bar runs its timeLoading (2 s)
        AppRun.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof LoadingHomeDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        return map;
    }

    /** The app's sounds (res/raw) play as on a device. */
    static void shadowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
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
