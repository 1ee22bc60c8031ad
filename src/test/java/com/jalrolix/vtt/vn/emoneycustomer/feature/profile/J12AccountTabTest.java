package com.jalrolix.vtt.vn.emoneycustomer.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J12: the account tab: settings opens its screen; log out ends the session and opens the login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen: the whole home shows without scrolling
public class J12AccountTabTest {

    @Test
    public void accountTabOpensSettingsAndLogsOut() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        AppRun.pass(1_100);
        main.findViewById(R.id.llAccount).performClick();
        AppRun.waitFor(() -> AppRun.row(root, "Account settings") != null);

        AppRun.pass(1_100);
        AppRun.row(root, "Account settings").performClick();
        AppRun.pass(100);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(SettingProfileActivity.class.getName(), settings.getComponent().getClassName());

        AppRun.pass(1_100);
        AppRun.row(root, "Log out").performClick();
        AppRun.waitFor(main::isFinishing);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(RepositoryHolder.INSTANCE.getAccountRepository().hasAccessToken());
    }
}
