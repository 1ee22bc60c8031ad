/*
 * Resets a forgotten PIN from the log-in page. The test adds an account with a known ID number,
 * opens ResetPinActivity from the forgot link, and passes the ID-number step. It then types the
 * SMS code read from the stub server and the new PIN twice. A mismatched confirmation is refused
 * and dismissed; a matching one changes the PIN held by the server, and the screen then finishes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.FirstUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/**
 * "Forgot your PIN?" on the log-in page: the phone and ID number, then the SMS code and the new PIN twice (two
 * different PINs are refused); the server takes the new PIN and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPinTest {

    @Test
    public void forgotPinSetsANewPin() {
        AppRun.noFingerprintSensor();
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        // The ID number typed on the reset screen must match this value for the first step to
        // pass.
        dara.idNumber = "N0123456";
        LoginActivity login = FirstUse.loginScreen("0971234567");
        View page = AppRun.find(login.getSupportFragmentManager(), LoginFragment.class).requireView();
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.tvForgotPass));

        ResetPinActivity reset = AppRun.next(ResetPinActivity.class);
        // The phone comes over from the log-in page, and the PIN fields stay hidden until the
        // first step passes.
        assertEquals("0971234567", ((EditText) reset.findViewById(R.id.edtMobile)).getText().toString());
        assertFalse(reset.findViewById(R.id.edtPin).isShown());
        AppRun.type(reset.findViewById(R.id.edtCaptcha), "N0123456");
        AppRun.pass(1_100);
        AppRun.tap(reset.findViewById(R.id.btnContinue));
        AppRun.waitFor(() -> reset.findViewById(R.id.edtVerificationCode).isShown());
        assertFalse(reset.findViewById(R.id.edtCaptcha).isShown());

        // The SMS code is the stub server's last OTP for this phone.
        AppRun.type(reset.findViewById(R.id.edtVerificationCode), AppRun.server().lastOtp("0971234567"));
        AppRun.type(reset.findViewById(R.id.edtPin), "654321");
        AppRun.type(reset.findViewById(R.id.edtConfirmPin), "654320");
        AppRun.pass(1_100);
        AppRun.tap(reset.findViewById(R.id.btnConfirm));
        // 654321 against 654320 is refused with the not-match message; closeError dismisses it so
        // the corrected confirmation can be sent.
        assertTrue(AppRun.dialogText().contains(reset.getString(R.string.registration_message_error_pin_not_match)));
        AppRun.closeError();

        AppRun.type(reset.findViewById(R.id.edtConfirmPin), "654321");
        AppRun.pass(1_100);
        AppRun.tap(reset.findViewById(R.id.btnConfirm));
        // dara is the Account object addAccount returned, so its pin field shows the server's
        // change directly.
        AppRun.waitFor(() -> "654321".equals(dara.pin)
                && AppRun.dialogText().contains(reset.getString(R.string.reset_pin_success)));
        // The success message is followed by the screen finishing on its own after this wait.
        AppRun.pass(1_600);
        assertTrue(reset.isFinishing());
    }
}
