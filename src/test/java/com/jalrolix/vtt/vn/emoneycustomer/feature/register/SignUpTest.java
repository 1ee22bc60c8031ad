package com.jalrolix.vtt.vn.emoneycustomer.feature.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.register.otp.SignUpInputOtpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import stubserver.Account;

/** J5: the sign-up tab: terms, then the form; the server sends an OTP, typed on the next page; the wallet opens. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void registerNewWalletWithOtp() {
        AppRun.noFingerprintSensor();
        AppRun.server();
        // as VerifyActivity opens it for a number without a wallet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("STATUS", 5).putExtra("CODE", "ERR_ACCOUNT_NOT_FOUND").putExtra("PHONE", "0971234567")
                .putExtra("openByDeepLink", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        login.findViewById(R.id.tvSignUp).performClick();
        SignUpFragment signUp = (SignUpFragment) login.getSupportFragmentManager().getFragments().get(1);
        View page = signUp.requireView();
        ((CheckBox) page.findViewById(R.id.cbTerm)).setChecked(true);
        page.findViewById(R.id.bt_register).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutRegisterForm).getVisibility());

        ((EditText) page.findViewById(R.id.et_phone_number)).setText("0971234567");
        ((EditText) page.findViewById(R.id.et_password)).setText("246810");
        ((EditText) page.findViewById(R.id.formLayout).findViewById(R.id.input)).setText("Sok Dara");
        AppRun.pass(100);
        page.findViewById(R.id.bt_register).performClick();

        AppRun.waitFor(() -> signUp.getChildFragmentManager().findFragmentById(R.id.container) != null
                || firstOtpPage(login) != null);
        Fragment otpPage = firstOtpPage(login);
        assertNotNull(otpPage);
        View otpView = otpPage.requireView();
        ((EditText) otpView.findViewById(R.id.edtOTP)).setText(AppRun.server().lastOtp("0971234567"));
        AppRun.pass(1_100);
        otpView.findViewById(R.id.btnSignUp).performClick();

        String done = login.getString(R.string.registration_success_message);
        AppRun.waitFor(() -> AppRun.server().state().findAccount("0971234567") != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowView.innerText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(done));
        Account opened = AppRun.server().state().findAccount("0971234567");
        assertEquals("Sok Dara", opened.name);
        assertEquals("246810", opened.pin);
    }

    private static Fragment firstOtpPage(LoginActivity login) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignUpInputOtpFragment) return f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof SignUpInputOtpFragment) return c;
            }
        }
        return null;
    }
}
