/*
 * Registers a wallet for a number the server does not know. The test moves through the sign-up
 * fragment inside LoginActivity's pager: the terms, the form, then SignUpInputOtpFragment with the
 * code read from the stub server. It then checks every field the server stored for the new
 * account. It finishes by showing the sign-up and log-in links move the pager between pages 1 and
 * 0.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.register.otp.SignUpInputOtpFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.FirstUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;

/**
 * A number without a wallet lands on the sign-up page: the terms first (Continue before ticking them is
 * refused), then the form; the server sends an SMS code, typed on the next page, and the wallet is open.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void registerNewWalletWithSmsCode() {
        AppRun.noFingerprintSensor();
        LoginActivity login = FirstUse.loginScreen("0971234567");
        // An unknown number opens the pager on page 1, the sign-up page, rather than page 0, the
        // log-in page.
        assertEquals(1, ((ViewPager) login.findViewById(R.id.viewPager)).getCurrentItem());
        View page = AppRun.find(login.getSupportFragmentManager(), SignUpFragment.class).requireView();
        // The form stays hidden while the terms are shown.
        assertFalse(page.findViewById(R.id.layoutRegisterForm).isShown());
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.bt_register));
        // Register without the ticked box only raises this toast; the page does not move on.
        assertEquals(login.getString(R.string.registration_message_error_invalid_checkbox_term),
                ShadowToast.getTextOfLatestToast());
        AppRun.tap(page.findViewById(R.id.cbTerm));
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.bt_register));
        assertFalse(page.findViewById(R.id.layoutTerms).isShown());

        AppRun.type(page.findViewById(R.id.et_phone_number), "0971234567");
        AppRun.type(page.findViewById(R.id.et_password), "246810");
        ViewGroup form = page.findViewById(R.id.formLayout);
        // Fields are reached by child position in formLayout, 0 for the name and 3 for the ID
        // number, so reordering the form's children breaks these lines.
        AppRun.type(form.getChildAt(0).findViewById(R.id.input), "Sok Dara");
        // The date is typed as digits only; the server ends up with 14/07/1995, as checked below.
        AppRun.type(form.findViewById(R.id.dobInput), "14071995");
        AppRun.tap(page.findViewById(R.id.rbPassport));
        AppRun.type(form.getChildAt(3).findViewById(R.id.input), "KH9087654");
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.male));
        AppRun.pass(1_100);
        AppRun.tap(page.findViewById(R.id.bt_register));

        // Once the server accepts the form and sends the code, the OTP page appears as a fragment
        // in the same activity.
        AppRun.waitFor(() -> AppRun.find(login.getSupportFragmentManager(), SignUpInputOtpFragment.class) != null);
        Fragment otpPage = AppRun.find(login.getSupportFragmentManager(), SignUpInputOtpFragment.class);
        AppRun.pass(500);
        View otpView = otpPage.requireView();
        assertTrue(((TextView) otpView.findViewById(R.id.tvDeliveryOtp)).getText().toString().contains("0971234567"));
        // The code is read from the stub server's last OTP for this number, so the test never
        // needs to know it.
        AppRun.type(otpView.findViewById(R.id.edtOTP), AppRun.server().lastOtp("0971234567"));
        AppRun.pass(1_100);
        AppRun.tap(otpView.findViewById(R.id.btnSignUp));

        String done = login.getString(R.string.registration_success_message);
        AppRun.dialogShowing(done);
        Account opened = AppRun.server().state().findAccount("0971234567");
        assertEquals("Sok Dara", opened.name);
        assertEquals("246810", opened.pin);
        assertEquals("14/07/1995", opened.birthday);
        // The passport button is stored as id type "1" and the male button as gender 2.
        assertEquals("1", opened.idType);
        assertEquals("KH9087654", opened.idNumber);
        assertEquals(2, opened.gender);

        // on to log in with the new wallet; its tab takes taps again (it was locked for the unknown number)
        ViewPager pager = login.findViewById(R.id.viewPager);
        AppRun.pass(2_100); // the success message closes itself
        // After the message the pager is back on page 0; the next two taps move it to 1 and back
        // to 0.
        assertEquals(0, pager.getCurrentItem());
        AppRun.tap(login.findViewById(R.id.tvSignUp));
        AppRun.waitFor(() -> pager.getCurrentItem() == 1);
        AppRun.pass(1_100);
        AppRun.tap(login.findViewById(R.id.txtLogin));
        AppRun.waitFor(() -> pager.getCurrentItem() == 0);
    }
}
