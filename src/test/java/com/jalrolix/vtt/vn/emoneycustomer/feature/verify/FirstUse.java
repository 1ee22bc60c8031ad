package com.jalrolix.vtt.vn.emoneycustomer.feature.verify;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.view.introduction.IntroductionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

/** A new user's way in, as the app opens it: the launcher, the splash, the language, the introduction, the phone number. */
public final class FirstUse {
    private FirstUse() {
    }

    /** The launcher's start: the package manager's launch intent opens the splash. */
    public static SplashActivity launch() {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** A first launch: English picked, the introduction's three pages read, then the phone number screen. */
    public static VerifyActivity verifyScreen() {
        launch();
        AppRun.pass(1_100);
        LanguageActivity language = AppRun.next(LanguageActivity.class);
        AppRun.pass(1_100);
        AppRun.tap(language.findViewById(R.id.ivEn));
        IntroductionActivity intro = AppRun.next(IntroductionActivity.class);
        for (int page = 0; page < 3; page++) {
            AppRun.pass(1_100);
            AppRun.tap(intro.findViewById(R.id.tv_next));
        }
        return AppRun.next(VerifyActivity.class);
    }

    /** The phone number typed on the number screen and sent with its Continue button. */
    public static void enterNumber(VerifyActivity verify, String phone) {
        AppRun.type(verify.findViewById(R.id.edtPhone), phone);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(verify.getWindow().getDecorView(), verify.getString(R.string.continue_button)));
    }

    /** A first launch up to the log-in screen the server's answer for this number opens. */
    public static LoginActivity loginScreen(String phone) {
        VerifyActivity verify = verifyScreen();
        enterNumber(verify, phone);
        AppRun.waitFor(verify::isFinishing);
        return AppRun.next(LoginActivity.class);
    }

    /** The view of a page of the log-in screen's pager (LoginFragment or SignUpFragment). */
    public static View page(LoginActivity login, Class<?> type) {
        return AppRun.find(login.getSupportFragmentManager(), type).requireView();
    }

    /** The words of the dialog shown last, "" when none shows. */
    public static String dialogText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown != null && shown.isShowing() ? ShadowView.innerText(shown.getWindow().getDecorView()) : "";
    }

    /** Closes the error dialog shown last (Navigator.showAlertError) with its button. */
    public static void closeError() {
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
    }
}
