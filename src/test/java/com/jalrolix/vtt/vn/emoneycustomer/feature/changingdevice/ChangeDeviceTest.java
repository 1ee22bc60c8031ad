package com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Account;

/**
 * J6: logging in on a new phone is refused (ERR_DEVICE_ID_INVALID); the change-device screen asks date of
 * birth and ID number, then the SMS OTP; back on the log-in screen the log-in runs again and opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeDeviceTest {

    @Test
    public void moveWalletToThisPhoneThenLogIn() {
        AppRun.noFingerprintSensor();
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        dara.deviceId = "old-phone";
        // this phone's id, which the app sends (Settings.Secure.ANDROID_ID)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "new-phone");
        dara.birthday = "05/03/1990";
        dara.idNumber = "N0123456";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = login.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) page.findViewById(R.id.edtPhoneNumber)).setText("0971234567");
        ((EditText) page.findViewById(R.id.edtPin)).setText("123456");
        page.findViewById(R.id.btnLogin).performClick();

        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals("0971234567", started.intent.getStringExtra(ChangeDeviceActivity.MSISDN));
        ChangeDeviceActivity change =
                Robolectric.buildActivity(ChangeDeviceActivity.class, started.intent).setup().get();
        ((EditText) change.findViewById(R.id.dobInput)).setText("05031990");
        ((EditText) change.findViewById(R.id.editText)).setText("N0123456");
        AppRun.pass(100);
        change.findViewById(R.id.btnConfirm).performClick();
        AppRun.waitFor(() -> AppRun.server().lastOtp("0971234567") != null
                && change.findViewById(R.id.otpInput).isShown());

        ((EditText) change.findViewById(R.id.otpInput)).setText(AppRun.server().lastOtp("0971234567"));
        AppRun.pass(100);
        change.findViewById(R.id.btnConfirm).performClick();
        AppRun.waitFor(change::isFinishing);
        assertEquals(ChangeDeviceActivity.CHANGE_DEVICE_SUCCESS_CODE, shadowOf(change).getResultCode());
        assertEquals("new-phone", dara.deviceId);

        shadowOf(login).receiveResult(started.intent, ChangeDeviceActivity.CHANGE_DEVICE_SUCCESS_CODE, null);
        AppRun.waitFor(login::isFinishing);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }
}
