package com.jalrolix.vtt.vn.emoneycustomer.feature.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

/** The log-in's refusals: a short PIN never leaves the phone; a wrong PIN, then a locked wallet, shown as the server says. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Test
    public void shortPinIsRefusedOnThePhone() {
        LoginActivity login = open();
        int sessions = AppRun.server().state().sessions.size();
        type(login, "0971234567", "123");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(text(shown), text(shown).contains(login.getString(R.string.login_validate_pin_empty)));
        assertEquals(sessions, AppRun.server().state().sessions.size());
    }

    @Test
    public void wrongPinsShowTheServerMessageThenTheLock() {
        LoginActivity login = open();
        type(login, "0971234567", "111111");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog()).contains("tries left"));
        assertTrue(text(ShadowDialog.getLatestDialog()).contains(login.getString(R.string.login_failed)));
        for (int i = 0; i < 5 && !AppRun.server().state().findAccount("0971234567").locked; i++) {
            ShadowDialog.getLatestDialog().dismiss();
            type(login, "0971234567", "111111");
            AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        }
        AppRun.waitFor(() -> text(ShadowDialog.getLatestDialog()).contains(login.getString(R.string.account_is_locked)));
        assertFalse(login.isFinishing());
    }

    private static LoginActivity open() {
        org.robolectric.shadows.ShadowBiometricManager sensor = org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class));
        sensor.setCanAuthenticate(false);
        AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    private static void type(LoginActivity login, String phone, String pin) {
        View page = login.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) page.findViewById(R.id.edtPhoneNumber)).setText(phone);
        ((EditText) page.findViewById(R.id.edtPin)).setText(pin);
        page.findViewById(R.id.btnLogin).performClick();
        AppRun.pass(10);
    }

    private static String text(Dialog dialog) {
        return ShadowView.innerText(dialog.getWindow().getDecorView());
    }
}
