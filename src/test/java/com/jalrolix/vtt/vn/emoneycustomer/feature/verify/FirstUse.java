package com.jalrolix.vtt.vn.emoneycustomer.feature.verify;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.view.introduction.IntroductionActivity;

/** A new user's way in, as the app opens it: the launcher, the splash, the language, the introduction, the phone number. */
public final class FirstUse {
    private FirstUse() {
    }

    /** A first launch: English picked, the introduction's three pages read, then the phone number screen. */
    public static VerifyActivity verifyScreen() {
        AppRun.launch();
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
}
