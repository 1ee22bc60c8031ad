package com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import stubserver.Account;

/** J7: "forgot PIN" on the log-in page; phone and ID number, then the SMS OTP and a new PIN. */
@RunWith(RobolectricTestRunner.class)
public class ResetPinTest {

    @Test
    public void forgotPinSetsANewPin() {
        AppRun.noFingerprintSensor();
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        dara.idNumber = "N0123456";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = login.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) page.findViewById(R.id.edtPhoneNumber)).setText("0971234567");
        AppRun.pass(1_100);
        page.findViewById(R.id.tvForgotPass).performClick();

        ResetPinActivity reset = AppRun.next(ResetPinActivity.class);
        assertEquals("0971234567", ((EditText) reset.findViewById(R.id.edtMobile)).getText().toString());
        ((EditText) reset.findViewById(R.id.edtCaptcha)).setText("N0123456");
        AppRun.pass(1_100);
        reset.findViewById(R.id.btnContinue).performClick();
        AppRun.waitFor(() -> reset.findViewById(R.id.llConfirm).getVisibility() == View.VISIBLE
                && reset.findViewById(R.id.llPhone).getVisibility() == View.GONE);

        ((EditText) reset.findViewById(R.id.edtVerificationCode)).setText(AppRun.server().lastOtp("0971234567"));
        ((EditText) reset.findViewById(R.id.edtPin)).setText("654321");
        ((EditText) reset.findViewById(R.id.edtConfirmPin)).setText("654321");
        AppRun.pass(1_100);
        reset.findViewById(R.id.btnConfirm).performClick();
        AppRun.waitFor(() -> "654321".equals(dara.pin) && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowView.innerText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(reset.getString(R.string.reset_pin_success)));
        AppRun.pass(1_600);
        assertTrue(reset.isFinishing());
    }
}
