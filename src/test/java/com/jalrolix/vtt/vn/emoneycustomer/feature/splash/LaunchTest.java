package com.jalrolix.vtt.vn.emoneycustomer.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.view.introduction.IntroductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: launch, pick a language on first run, go through the introduction; later launches land on home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchPicksLanguageThenLaterLaunchOpensHome() {
        AppRun.server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.pass(1_100);
        LanguageActivity language = AppRun.next(LanguageActivity.class);

        AppRun.pass(1_100);
        language.findViewById(R.id.ivEn).performClick();
        IntroductionActivity intro = AppRun.next(IntroductionActivity.class);
        TextView next = intro.findViewById(R.id.tv_next);
        for (int page = 0; page < 3; page++) {
            AppRun.pass(1_100);
            next.performClick();
        }
        AppRun.next(VerifyActivity.class);
        assertTrue(intro.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.pass(1_100);
        MainActivity home = AppRun.next(MainActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.lnLoginRequest).getVisibility());
    }
}
