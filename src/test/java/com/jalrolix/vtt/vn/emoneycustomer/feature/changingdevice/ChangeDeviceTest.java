package com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.FirstUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Account;

/**
 * Logging in on a new phone is refused (ERR_DEVICE_ID_INVALID); the change-device screen asks the date of
 * birth and ID number (a wrong date is refused with the server's message), then the SMS code; back on the log-in
 * screen the log-in runs again and opens home.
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
        LoginActivity login = FirstUse.loginScreen("0971234567");
        View page = AppRun.find(login.getSupportFragmentManager(), LoginFragment.class).requireView();
        AppRun.type(page.findViewById(R.id.edtPin), "123456");
        AppRun.tap(page.findViewById(R.id.btnLogin));

        // the screens started so far, the last one first: up to the change-device screen the log-in starts
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivityForResult()) != null
                && started[0].requestCode == ChangeDeviceActivity.CHANGE_DEVICE_REQUEST_CODE);
        ChangeDeviceActivity change =
                Robolectric.buildActivity(ChangeDeviceActivity.class, started[0].intent).setup().get();
        assertEquals(change.getString(R.string.change_device_title),
                ((TextView) change.findViewById(R.id.tvTitle)).getText().toString());
        AppRun.type(change.findViewById(R.id.dobInput), "23111988");
        AppRun.type(change.findViewById(R.id.editText), "N0123456");
        AppRun.pass(1_100);
        AppRun.tap(change.findViewById(R.id.btnConfirm));
        AppRun.dialogShowing("does not match");
        AppRun.closeError();

        AppRun.type(change.findViewById(R.id.dobInput), "05031990");
        AppRun.pass(1_100);
        AppRun.tap(change.findViewById(R.id.btnConfirm));
        AppRun.waitFor(() -> change.findViewById(R.id.otpInput).isShown());
        AppRun.type(change.findViewById(R.id.otpInput), AppRun.server().lastOtp("0971234567"));
        AppRun.pass(1_100);
        AppRun.tap(change.findViewById(R.id.btnConfirm));
        AppRun.waitFor(change::isFinishing);
        assertEquals(ChangeDeviceActivity.CHANGE_DEVICE_SUCCESS_CODE, shadowOf(change).getResultCode());
        assertEquals("new-phone", dara.deviceId);

        shadowOf(login).receiveResult(started[0].intent, ChangeDeviceActivity.CHANGE_DEVICE_SUCCESS_CODE, null);
        AppRun.waitFor(login::isFinishing);
        AppRun.next(MainActivity.class);
    }
}
