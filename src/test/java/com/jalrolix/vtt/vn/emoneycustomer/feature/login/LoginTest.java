package com.jalrolix.vtt.vn.emoneycustomer.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

/** J3: log in with phone and PIN; the server asks for the SMS OTP, typed in its dialog; then home. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithPinAndOtpOpensHome() {
        AppRun.noFingerprintSensor();
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        dara.otpMode = Account.OTP_SMS;
        LoginActivity login = open("0971234567");
        View page = loginPage(login);
        ((EditText) page.findViewById(R.id.edtPin)).setText("123456");
        page.findViewById(R.id.btnLogin).performClick();

        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog otp = (MaterialDialog) ShadowDialog.getLatestDialog();
        otp.getInputEditText().setText(AppRun.server().lastOtp("0971234567"));
        otp.getActionButton(DialogAction.POSITIVE).performClick();

        AppRun.waitFor(login::isFinishing);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(AppRun.server().state().sessions.containsValue("0971234567"));
    }

    /** LoginActivity as VerifyActivity opens it for a number that has a wallet. */
    static LoginActivity open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("STATUS", 0).putExtra("CODE", "MSG_SUCCESS").putExtra("PHONE", phone)
                .putExtra("openByDeepLink", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static View loginPage(LoginActivity login) {
        return login.getSupportFragmentManager().getFragments().get(0).requireView();
    }
}
