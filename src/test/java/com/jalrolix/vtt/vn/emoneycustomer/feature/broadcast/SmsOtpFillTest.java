/*
 * Follows the SMS-retriever consent path during log-in. The account is set to SMS OTP, and logging
 * in with the PIN raises the OTP dialog. The test sends the SMS_RETRIEVED broadcast with a success
 * status and a consent intent. It checks that the login screen started that intent for
 * REQ_USER_CONSENT, then returns a result holding the SMS text. The code must be pulled from that
 * text into the dialog; confirming it finishes log-in and starts MainActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.FirstUse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Account;

/**
 * While the log-in OTP dialog waits, the SMS arrives: Android delivers the SMS-retriever broadcast, the
 * receiver BaseActivity registered opens the consent screen, the user allows it and the code fills the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsOtpFillTest {

    @Test
    public void smsCodeFillsTheOtpDialog() {
        AppRun.noFingerprintSensor();
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        dara.otpMode = Account.OTP_SMS;
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = FirstUse.loginScreen("0971234567");
        View page = AppRun.find(login.getSupportFragmentManager(), LoginFragment.class).requireView();
        AppRun.type(page.findViewById(R.id.edtPin), "123456");
        AppRun.tap(page.findViewById(R.id.btnLogin));
        MaterialDialog otpDialog = AppRun.dialog(MaterialDialog.class);
        // This is the code the server issued, so the SMS text built below carries the value the
        // server will accept.
        String otp = AppRun.server().lastOtp("0971234567");

        // the broadcast Google Play services sends when an SMS for the app arrives
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        // sendBroadcast with a receiver permission only reaches receivers that hold it, so the app
        // is granted the permission first.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION);
        AppRun.pass(10);

        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        // The consent intent from the broadcast has to be started for a result with this request
        // code, otherwise the answer below would not be matched.
        assertEquals(BaseActivity.REQ_USER_CONSENT, asked.requestCode);
        // the user allows the app to read this one message
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "E-money: your OTP is " + otp + ", valid 2 minutes"));
        assertEquals(otp, otpDialog.getInputEditText().getText().toString());

        AppRun.tap(otpDialog.getActionButton(DialogAction.POSITIVE));
        // Log-in is complete once the login screen finishes and the next activity started is
        // MainActivity.
        AppRun.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
