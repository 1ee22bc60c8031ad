/*
 * Exercises the account tab and its settings against the stub server. The helpers build on one
 * another: accountTab opens home and switches to the account tab, settings taps through to
 * SettingProfileActivity, and changePinDialog opens the change-PIN dialog from there. Tests set
 * the stub Account's otpMode directly to choose whether an OTP step appears. They check results on
 * that same Account object (pin, otpMode) or through the shared RepositoryHolder's account
 * repository.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;

/**
 * The account tab and its settings: change the PIN (with the OTP step the server asks for, and without),
 * the OTP mode, the language, log out; an empty new PIN is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    @Test
    public void pinChangesAfterTheOtpTheServerAsksFor() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Account me = AppRun.server().state().findAccount("0971234567");
        // With otpMode set to OTP_SMS, the first btn_right tap is followed by an OTP field. The
        // no-OTP test leaves the mode untouched, and there one tap with both PINs changes it.
        me.otpMode = Account.OTP_SMS;
        SettingProfileActivity settings = settings();
        Dialog dialog = changePinDialog(settings);
        AppRun.type(dialog.findViewById(R.id.edtCurrentPin), "123456");
        AppRun.type(dialog.findViewById(R.id.edtNewPin), "246810");
        AppRun.tap(dialog.findViewById(R.id.btn_right)); // request: the server sends an OTP
        EditText otp = dialog.findViewById(R.id.edtOtp);
        AppRun.waitFor(otp::isShown);
        // lastOtp reads the code the stub server issued for this number, so the test types the
        // real code instead of a fixed one.
        AppRun.type(otp, AppRun.server().state().lastOtp("0971234567"));
        AppRun.tap(dialog.findViewById(R.id.btn_right)); // change
        // waitFor is used because the new PIN reaches the stub Account only after the request is
        // answered, not at the tap.
        AppRun.waitFor(() -> "246810".equals(me.pin));
        // The success text is looked for in the latest dialog, the one shown after the change
        // rather than the change-PIN dialog itself.
        AppRun.waitFor(() -> AppRun.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your PIN was changed") != null);
    }

    @Test
    public void resendAsksForANewOtpThatChangesThePin() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Account me = AppRun.server().state().findAccount("0971234567");
        me.otpMode = Account.OTP_SMS;
        Dialog dialog = changePinDialog(settings());
        AppRun.type(dialog.findViewById(R.id.edtCurrentPin), "123456");
        AppRun.type(dialog.findViewById(R.id.edtNewPin), "246810");
        AppRun.tap(dialog.findViewById(R.id.btn_right));
        EditText otp = dialog.findViewById(R.id.edtOtp);
        AppRun.waitFor(otp::isShown);
        // Counting the codes before the resend lets the test check that exactly one more was sent,
        // not only that some code exists.
        int sent = AppRun.server().state().otps.size();
        AppRun.pass(120_100); // the code's time runs out and Resend shows
        AppRun.tap(dialog.findViewById(R.id.btnResend));
        AppRun.waitFor(() -> AppRun.server().state().otps.size() == sent + 1); // a new code is sent
        // lastOtp now returns the resent code, and that code completes the change.
        AppRun.type(otp, AppRun.server().state().lastOtp("0971234567"));
        AppRun.tap(dialog.findViewById(R.id.btn_right));
        AppRun.waitFor(() -> "246810".equals(me.pin));
    }

    @Test
    public void pinChangesWithoutOtpAndAnEmptyPinIsRefused() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Account me = AppRun.server().state().findAccount("0971234567");
        SettingProfileActivity settings = settings();
        Dialog dialog = changePinDialog(settings);
        AppRun.type(dialog.findViewById(R.id.edtCurrentPin), "123456");
        AppRun.tap(dialog.findViewById(R.id.btn_right));
        // After the refusal the dialog stays open, so the same dialog's new-PIN field is filled
        // and btn_right tapped a second time.
        assertEquals(settings.getString(R.string.message_error_invalid_change_pin), ShadowToast.getTextOfLatestToast());
        AppRun.type(dialog.findViewById(R.id.edtNewPin), "246810");
        AppRun.tap(dialog.findViewById(R.id.btn_right));
        AppRun.waitFor(() -> "246810".equals(me.pin));
    }

    @Test
    public void otpModeIsSetAfterThePin() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Account me = AppRun.server().state().findAccount("0971234567");
        SettingProfileActivity settings = settings();
        View list = settings.getWindow().getDecorView();
        AppRun.tap(AppRun.row(list, settings.getString(R.string.label_on_off_otp)));
        // Choosing SMS in the OTP mode dialog is followed by the PIN request, entered on the
        // settings screen itself.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSMS));
        AppRun.enterPin(settings, "123456");
        AppRun.waitFor(() -> me.otpMode == Account.OTP_SMS);
        // After the server accepts the mode, the settings list shows SMS as the current one.
        AppRun.waitFor(() -> AppRun.shownText(list, "SMS") != null);
    }

    @Test
    public void languageChangeRestartsHomeInThatLanguage() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = accountTab();
        View root = main.getWindow().getDecorView();
        AppRun.tap(AppRun.row(root, main.getString(R.string.account_change_language)));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnKhmer));
        // The choice is stored as the language code km in the account repository.
        assertEquals("km", RepositoryHolder.INSTANCE.getAccountRepository().getDeviceLanguage());
        // The current MainActivity finishes and a new MainActivity is started in its place.
        assertTrue(main.isFinishing());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void logOutEndsTheSession() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = accountTab();
        AppRun.tap(AppRun.row(main.getWindow().getDecorView(), main.getString(R.string.account_logout_account)));
        AppRun.waitFor(main::isFinishing);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logging out also clears the stored access token, not only the screen.
        assertFalse(RepositoryHolder.INSTANCE.getAccountRepository().hasAccessToken());
    }

    /** Home from the launcher, then the account tab with its rows. */
    public static MainActivity accountTab() {
        MainActivity main = AppRun.home();
        View root = main.getWindow().getDecorView();
        AppRun.tap(main.findViewById(R.id.llAccount));
        // The settings row appearing confirms that the account tab, not home's first tab, is
        // showing.
        AppRun.waitFor(() -> AppRun.row(root, main.getString(R.string.label_account_setting)) != null);
        // Clearing the recorded intents means later getNextStartedActivity calls see only
        // activities started after this point.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The account tab's settings row opens the settings. */
    public static SettingProfileActivity settings() {
        MainActivity main = accountTab();
        AppRun.tap(AppRun.row(main.getWindow().getDecorView(), main.getString(R.string.label_account_setting)));
        SettingProfileActivity settings = AppRun.next(SettingProfileActivity.class);
        assertNotNull(AppRun.shownText(settings.getWindow().getDecorView(), settings.getString(R.string.label_account_setting)));
        // Waiting for the change-PIN row makes sure the settings list is filled before callers tap
        // one of its rows.
        AppRun.waitFor(() -> AppRun.row(settings.getWindow().getDecorView(), settings.getString(R.string.account_change_pin)) != null);
        return settings;
    }

    private static Dialog changePinDialog(SettingProfileActivity settings) {
        AppRun.tap(AppRun.row(settings.getWindow().getDecorView(), settings.getString(R.string.account_change_pin)));
        // The latest dialog is the one the tap just opened; asserting its change-PIN title
        // confirms it is not some other dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(AppRun.shownText(dialog.getWindow().getDecorView(), settings.getString(R.string.account_change_pin)));
        return dialog;
    }
}
