/*
 * Goes through first use with a number the stub server already holds. A four-digit number gets the
 * invalid-number toast and leaves the verify screen open. The full number finishes that screen and
 * opens log-in on its first page, with the number shown.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * First use, the phone number: a number too short is refused on the spot; a number with a wallet opens the
 * log-in tab with the number filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest {

    @Test
    public void shortNumberIsRefusedThenKnownNumberOpensLogIn() {
        AppRun.noFingerprintSensor();
        // Added before the launch, so the number is known once it is sent.
        AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        VerifyActivity verify = FirstUse.verifyScreen();
        FirstUse.enterNumber(verify, "0971");
        assertEquals(verify.getString(R.string.registration_message_error_invalid_phone_number),
                ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());

        FirstUse.enterNumber(verify, "0971234567");
        // The verify screen finishes only after the server has answered, so this wait covers that
        // round trip.
        AppRun.waitFor(verify::isFinishing);
        LoginActivity login = AppRun.next(LoginActivity.class);
        // Page 0 of the log-in pager holds LoginFragment.
        assertEquals(0, ((ViewPager) login.findViewById(R.id.viewPager)).getCurrentItem());
        EditText phone = AppRun.find(login.getSupportFragmentManager(), LoginFragment.class).requireView()
                .findViewById(R.id.edtPhoneNumber);
        assertTrue(phone.isShown());
        assertEquals("0971234567", phone.getText().toString());
    }
}
