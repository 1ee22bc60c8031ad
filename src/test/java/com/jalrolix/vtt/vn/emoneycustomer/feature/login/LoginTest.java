/*
 * Drives the login screen under Robolectric against the in-process stub server. An account is
 * seeded with SMS codes, then three PIN attempts run in order on the same field, and each error is
 * closed with closeError before the next attempt. The last attempt's code dialog is filled from
 * the server's own record of the code it sent, and the test ends once home has opened and the
 * server holds a session for the number.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login;

import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.FirstUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/**
 * Log in with the phone number and PIN: a short PIN is refused on the phone, a wrong one by the server with its
 * message; the right one brings the SMS code dialog, and the code opens home with the wallet's name.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInWithPinAndSmsCode() {
        AppRun.noFingerprintSensor();
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        // OTP_SMS is set so that the correct PIN leads to the code dialog that the test expects
        // further down, not straight to home.
        dara.otpMode = Account.OTP_SMS;
        LoginActivity login = FirstUse.loginScreen("0971234567");
        View page = AppRun.find(login.getSupportFragmentManager(), LoginFragment.class).requireView();
        EditText pin = page.findViewById(R.id.edtPin);
        assertTrue("the PIN shows in clear", pin.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Three digits is shorter than the six-digit PIN seeded above, so the app refuses it with
        // its own empty-PIN string, not a server message.
        AppRun.type(pin, "123");
        AppRun.tap(page.findViewById(R.id.btnLogin));
        assertTrue(AppRun.dialogText().contains(login.getString(R.string.login_validate_pin_empty)));
        AppRun.closeError();

        // Six digits pass the length check but do not match the seeded "123456", so this refusal
        // comes from the server.
        AppRun.type(pin, "111222");
        AppRun.tap(page.findViewById(R.id.btnLogin));
        AppRun.dialogShowing("The PIN is not correct");
        AppRun.closeError();

        AppRun.type(pin, "123456");
        AppRun.tap(page.findViewById(R.id.btnLogin));
        MaterialDialog otp = AppRun.dialog(MaterialDialog.class);
        // The code is read back from the stub server's last code for this number, so the test does
        // not depend on how codes are made.
        AppRun.type(otp.getInputEditText(), AppRun.server().lastOtp("0971234567"));
        AppRun.tap(otp.getActionButton(DialogAction.POSITIVE));

        // The login activity must first be finishing; then the next started activity is taken as
        // home, where the seeded name has to appear.
        AppRun.waitFor(login::isFinishing);
        MainActivity home = AppRun.next(MainActivity.class);
        AppRun.waitFor(() -> AppRun.shownText(home.getWindow().getDecorView(), "Dara") != null);
        // A session held under this number shows that the login reached the server, not only the
        // screen.
        assertTrue(AppRun.server().state().sessions.containsValue("0971234567"));
    }
}
