/*
 * Drives the Gold upgrade through the app against the stub server and checks what the server
 * stored. openUpgrade reaches the upgrade screen from home's account tab. picture answers each
 * card's gallery chooser with a content URI whose bytes are registered with the content resolver
 * beforehand. The full path picks the ID type, three pictures, the details form and the PIN, then
 * reads the stored account. The refusal path picks no ID type and checks that the server holds no
 * ID image.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.MoneyState;

/** Upgrade to Gold from the account tab: ID type, three pictures, the details form, the PIN; no ID type is refused. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeGoldTest {

    @Test
    public void basicAccountBecomesGold() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        UpgradeGoldActivity gold = openUpgrade();
        AutoCompleteTextView idType = gold.findViewById(R.id.dropdownMenuIdType);
        // The field has no adapter until the ID types are there, and with no list, typing would
        // narrow nothing.
        AppRun.waitFor(() -> idType.getAdapter() != null);
        AppRun.type(idType, "Pass"); // the list narrows to Passport
        idType.showDropDown(); // the field's list of ID types, narrowed to Passport
        AppRun.pass(100); // the list lays out
        idType.setListSelection(0); // and the user picks it
        AppRun.pass(100);
        // performCompletion puts the highlighted list item into the field; setListSelection alone
        // only highlights it.
        idType.performCompletion();
        // Each card gets its own URI, so each read from the content resolver finds the stream
        // registered for it.
        picture(gold, R.id.cardFrontSide, "content://media/external/images/1");
        picture(gold, R.id.cardBackSide, "content://media/external/images/2");
        picture(gold, R.id.cardYourPortrait, "content://media/external/images/3");
        AppRun.tap(gold.findViewById(R.id.upgradeButton));
        UpgradeAccountActivity form = AppRun.opened(UpgradeAccountActivity.class);
        TextView idTypeText = form.findViewById(R.id.tvIdType);
        assertEquals("Passport", idTypeText.getText().toString());
        // Relies on the form's layout: the first child of this group holds the ID number input and
        // the second the name, as the server's idNumber and name checks below confirm.
        ViewGroup fields = (ViewGroup) idTypeText.getParent().getParent();
        AppRun.type(fields.getChildAt(0).findViewById(R.id.input), "N01234567");
        AppRun.type(fields.getChildAt(1).findViewById(R.id.input), "Sok Dara");
        // Typed as the bare digits 05091990; the server receives 05/09/1990.
        AppRun.type(form.findViewById(R.id.dobInput), "05091990");
        AppRun.tap(form.findViewById(R.id.male));
        AppRun.type(form.findViewById(R.id.addressField), "12 Street 3, Phnom Penh");
        TextView nation = form.findViewById(R.id.tvNationality);
        AppRun.waitFor(() -> "Cambodian".equals(nation.getText().toString())); // the nations came, the first chosen
        AppRun.tap(AppRun.shownText(form.getWindow().getDecorView(), form.getString(R.string.binding_button_ok)));
        AppRun.enterPin(form, "123456");

        Account account = AppRun.server().state().accounts.get("0971234567");
        // The upgrade reaches the server after the PIN, so the fields are checked only once its
        // account type has changed; Passport is stored as the ID type "2".
        AppRun.waitFor(() -> account.accountType == 8);
        assertEquals("N01234567", account.idNumber);
        assertEquals("2", account.idType);
        assertEquals("05/09/1990", account.birthday);
        assertEquals("Sok Dara", account.name);
        assertEquals(2, account.gender); // male, as the app's gender picker sends it
        AppRun.dialogSays("Your account was upgraded to Gold");
    }

    @Test
    public void noIdTypeChosenSendsNothing() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        UpgradeGoldActivity gold = openUpgrade();
        picture(gold, R.id.cardFrontSide, "content://media/external/images/1");
        AppRun.tap(gold.findViewById(R.id.upgradeButton));
        // One picture but no ID type: the tap shows the ID error dialog, and the empty image store
        // shows that even the picked picture was not sent.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNotNull(AppRun.shownText(error.getWindow().getDecorView(), gold.getString(R.string.upgrade_account_id_error)));
        assertTrue(MoneyState.of(AppRun.server().state()).idImages.isEmpty());
    }

    /** Home from the launcher, the account tab, its upgrade panel's arrow. */
    private static UpgradeGoldActivity openUpgrade() {
        MainActivity main = AppRun.home();
        AppRun.tap(main.findViewById(R.id.llAccount));
        View next = main.findViewById(R.id.img_navigator_next);
        // The arrow is found at once, but the tap waits until it is shown.
        AppRun.waitFor(next::isShown);
        AppRun.pass(1_100);
        AppRun.tap(next);
        return AppRun.next(UpgradeGoldActivity.class);
    }

    /** Taps an ID picture's card, goes on past the photo guide and picks the picture in the gallery. */
    private static void picture(UpgradeGoldActivity gold, int card, String uri) {
        AppRun.pass(1_100);
        AppRun.tap(gold.findViewById(card));
        // The photo guide dialog opens first; its Continue starts the gallery chooser.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue));
        Intent chooser = shadowOf(gold).getNextStartedActivityForResult().intent;
        // Also takes this start off the application's list, so a later read of that list does not
        // find the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, as the app saw it
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Registered before the result comes back, so the app's read of the URI finds these three
        // bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The result is tied to the chooser intent that was started, so it reaches the request the
        // app made.
        shadowOf(gold).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }
}
