/*
 * Drives a fresh install from the splash screen through the language choice and the introduction
 * pages to the phone-number verification screen. It then checks that home, reached without signing
 * in, sends its log-in strip to the log-in screen. Each screen is awaited with AppRun.next before
 * its views are used, so the taps must follow the order in which the app opens its screens.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.view.introduction.IntroductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first launch shows the app's version, asks for a language and goes through the introduction to the
 * phone number screen; a later launch opens home, signed out, whose log-in strip opens the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchPicksLanguageThenLaterLaunchOpensHome() {
        AppRun.noFingerprintSensor();
        SplashActivity splash = AppRun.launch();
        // The label joins the support_version string and the version name with one space, for
        // example the label text followed by " 1.0.0".
        assertEquals(splash.getString(R.string.support_version) + " 1.0.0",
                ((TextView) splash.findViewById(R.id.version_textView)).getText().toString());
        AppRun.pass(1_100);
        LanguageActivity language = AppRun.next(LanguageActivity.class);
        AppRun.pass(1_100);
        AppRun.tap(language.findViewById(R.id.ivEn));

        IntroductionActivity intro = AppRun.next(IntroductionActivity.class);
        TextView header = intro.findViewById(R.id.tv_header);
        // The introduction opens on header_4, not on a first header, and its first next tap turns
        // to header_2.
        assertEquals(intro.getString(R.string.header_4), header.getText().toString());
        AppRun.pass(1_100);
        AppRun.tap(intro.findViewById(R.id.tv_next));
        assertEquals(intro.getString(R.string.header_2), header.getText().toString());
        // The loop runs for pages 1 and 2, so there are three next taps in all, counting the one
        // above; the third leaves the introduction for VerifyActivity and finishes it.
        for (int page = 1; page < 3; page++) {
            AppRun.pass(1_100);
            AppRun.tap(intro.findViewById(R.id.tv_next));
        }
        AppRun.next(VerifyActivity.class);
        assertTrue(intro.isFinishing());

        MainActivity home = AppRun.home();
        AppRun.tap(home.findViewById(R.id.lnLoginRequest));
        AppRun.next(LoginActivity.class);
    }
}
