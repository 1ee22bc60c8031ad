/*
 * Covers linking the wallet to Bakong from the settings screen. Every test starts in openForm,
 * which signs in, opens settings, taps the Bakong row, taps Register on the sheet tagged
 * "RegisterBakongDialog" and returns the form. type then fills the user name, the password and its
 * confirmation, in that order. A successful link is checked on screen and in the server state's
 * bakongIds map, which is keyed by user name and holds the wallet number as its value. The
 * refused-name case seeds that map before submitting.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.successbakong.SuccessfullyRegisterLinkAccBakongActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.AccountTabTest;
import com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyState;

/**
 * Link to Bakong from the account settings: the offer, the form, the success screen, back home;
 * the form's password check and a user name the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkBakongTest {

    @Test
    public void settingsLinkTheWalletToBakong() {
        RegisterLinkAccBakongActivity form = openForm();
        type(form, "dara_sok", "246810", "246810");
        assertTrue(form.findViewById(R.id.status_register).isEnabled());
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.status_register));
        SuccessfullyRegisterLinkAccBakongActivity done = AppRun.opened(SuccessfullyRegisterLinkAccBakongActivity.class);
        // The link is stored under the typed user name, with the signed-in number "0971234567" as
        // its value.
        assertEquals("0971234567", MoneyState.of(AppRun.server().state()).bakongIds.get("dara_sok"));
        AppRun.pass(1_100);
        AppRun.tap(done.findViewById(R.id.back_action), "Close");
        // The close button starts MainActivity for a result, so the check reads the next intent
        // started for a result rather than a plain start.
        assertEquals(MainActivity.class.getName(),
                shadowOf(done).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSpaceInsideTheUserNameIsTakenOut() {
        RegisterLinkAccBakongActivity form = openForm();
        type(form, "dara sok", "246810", "246810");
        // Example: "dara sok" is typed, but the field reads back as "darasok", and the form still
        // counts as valid.
        assertEquals("darasok", ((TextView) form.findViewById(R.id.second_input)).getText().toString());
        assertTrue(form.findViewById(R.id.status_register).isEnabled());
    }

    @Test
    public void aUserNameWithADashKeepsTheButtonOff() {
        RegisterLinkAccBakongActivity form = openForm();
        type(form, "dara-sok", "246810", "246810");
        assertFalse(form.findViewById(R.id.status_register).isEnabled());
        // A dash fails the user-name check. The message appears in the view with id date_of_birth,
        // and Register stays disabled.
        assertEquals("The user name is not valid", ((TextView) form.findViewById(R.id.date_of_birth)).getText().toString());
    }

    @Test
    public void passwordsThatDifferKeepTheButtonOff() {
        RegisterLinkAccBakongActivity form = openForm();
        type(form, "dara_sok", "246810", "246811");
        assertFalse(form.findViewById(R.id.status_register).isEnabled());
        // "246810" against "246811" fails the match check, and the message appears in the view
        // pass_second.
        assertEquals("The passwords do not match", ((TextView) form.findViewById(R.id.pass_second)).getText().toString());
        AppRun.tap(form.findViewById(R.id.btn_back_action), "Back");
        assertTrue(form.isFinishing());
    }

    @Test
    public void takenUserNameShowsTheServerMessage() {
        RegisterLinkAccBakongActivity form = openForm();
        // The map holds "dara_sok" while "Dara_Sok" is typed, so the test expects the server to
        // compare names without regard to case.
        MoneyState.of(AppRun.server().state()).bakongIds.put("dara_sok", "0887654321");
        type(form, "Dara_Sok", "246810", "246810");
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.status_register));
        AppRun.dialogSays("This user name is already taken");
        // A refusal opens no further screen, and the signed-in number is stored under no name.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(MoneyState.of(AppRun.server().state()).bakongIds.containsValue("0971234567"));
    }

    private static RegisterLinkAccBakongActivity openForm() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        SettingProfileActivity settings = AccountTabTest.settings();
        View list = settings.getWindow().getDecorView();
        AppRun.tap(AppRun.row(list, settings.getString(R.string.register_link_account_bakong)));
        // The sheet is found by its fragment tag; requireView below throws if the sheet has no
        // view yet.
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RegisterBakongDialog");
        AppRun.pass(1_100);
        AppRun.tap(sheet.requireView().findViewById(R.id.btnRegister));
        return AppRun.next(RegisterLinkAccBakongActivity.class);
    }

    private static void type(Activity form, String userName, String password, String confirm) {
        AppRun.type(form.findViewById(R.id.second_input), userName);
        AppRun.type(form.findViewById(R.id.second_pass_register), password);
        AppRun.type(form.findViewById(R.id.first_pass_register), confirm);
        AppRun.pass(100);
    }
}
