package com.jalrolix.vtt.vn.emoneycustomer.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone check's branches: a malformed number stays on the screen; a number with no wallet goes to sign-up. */
@RunWith(RobolectricTestRunner.class)
public class VerifyRulesTest {

    @Test
    public void malformedNumberOnlyShowsAToast() {
        AppRun.server();
        VerifyActivity verify = VerifyPhoneTest.open();
        ((EditText) verify.findViewById(R.id.edtPhone)).setText("12");
        AppRun.pass(1_100);
        VerifyPhoneTest.verifyButton(verify).performClick();
        AppRun.pass(100);
        assertEquals(verify.getString(R.string.registration_message_error_invalid_phone_number),
                ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void numberWithoutWalletGoesToSignUp() {
        // a phone without a fingerprint sensor (Robolectric's BiometricManager says "can authenticate" by default)
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment
                .getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class)))
                .setCanAuthenticate(false);
        AppRun.server();
        VerifyActivity verify = VerifyPhoneTest.open();
        ((EditText) verify.findViewById(R.id.edtPhone)).setText("0977654321");
        AppRun.pass(1_100);
        VerifyPhoneTest.verifyButton(verify).performClick();
        AppRun.waitFor(verify::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("STATUS", 0));
        assertEquals("ERR_ACCOUNT_NOT_FOUND", next.getStringExtra("CODE"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertFalse(login.findViewById(R.id.txtLogin).isEnabled());
    }
}
