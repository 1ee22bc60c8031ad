package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.MoneyState;

/** J13: upgrade to Gold from the account tab: ID type, three pictures, the details form, the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class J13UpgradeGoldTest {

    @Test
    public void basicAccountBecomesGold() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        main.findViewById(R.id.llAccount).performClick();
        AppRun.waitFor(() -> main.findViewById(R.id.img_navigator_next) != null
                && main.findViewById(R.id.img_navigator_next).isShown());
        AppRun.pass(1_100);
        main.findViewById(R.id.img_navigator_next).performClick();
        UpgradeGoldActivity gold = AppRun.next(UpgradeGoldActivity.class);

        AutoCompleteTextView idType = gold.findViewById(R.id.dropdownMenuIdType);
        AppRun.waitFor(() -> idType.getAdapter() != null);
        idType.showDropDown();
        AppRun.pass(100); // the list pops up
        idType.setListSelection(1); // Passport
        idType.performCompletion();
        picture(gold, R.id.cardFrontSide, "content://media/external/images/1");
        picture(gold, R.id.cardBackSide, "content://media/external/images/2");
        picture(gold, R.id.cardYourPortrait, "content://media/external/images/3");
        AppRun.pass(1_100);
        gold.findViewById(R.id.upgradeButton).performClick();
        UpgradeAccountActivity form = waitForNext(UpgradeAccountActivity.class);
        TextView idTypeText = form.findViewById(R.id.tvIdType);
        assertEquals("Passport", idTypeText.getText().toString());
        ViewGroup fields = (ViewGroup) idTypeText.getParent().getParent();
        ((EditText) fields.getChildAt(0).findViewById(R.id.input)).setText("N01234567");
        ((EditText) fields.getChildAt(1).findViewById(R.id.input)).setText("Sok Dara");
        ((EditText) form.findViewById(R.id.dobInput)).setText("05091990");
        AppRun.pass(1_100);
        form.findViewById(R.id.male).performClick();
        ((EditText) form.findViewById(R.id.addressField)).setText("12 Street 3, Phnom Penh");
        TextView nation = form.findViewById(R.id.tvNationality);
        AppRun.waitFor(() -> "Cambodian".equals(nation.getText().toString())); // the nations came, the first chosen
        AppRun.pass(1_100);
        shown(form.getWindow().getDecorView(), "OK").performClick();
        AppRun.enterPin(form, "123456");

        Account account = AppRun.server().state().accounts.get("0971234567");
        AppRun.waitFor(() -> account.accountType == 8);
        assertEquals("N01234567", account.idNumber);
        assertEquals("2", account.idType);
        assertEquals("05/09/1990", account.birthday);
        assertEquals("Sok Dara", account.name);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && shown(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your account was upgraded to Gold") != null);
    }

    @Test
    public void noIdTypeChosenSendsNothing() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        UpgradeGoldActivity gold = Robolectric.buildActivity(UpgradeGoldActivity.class).setup().get();
        picture(gold, R.id.cardFrontSide, "content://media/external/images/1");
        AppRun.pass(1_100);
        gold.findViewById(R.id.upgradeButton).performClick();
        AppRun.pass(100);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(shown(error.getWindow().getDecorView(), "Please choose an ID type and enter its number") != null);
        assertTrue(MoneyState.of(AppRun.server().state()).idImages.isEmpty());
    }

    /** Taps an ID picture's card, goes on past the photo guide and picks the picture in the gallery. */
    private static void picture(UpgradeGoldActivity gold, int card, String uri) {
        AppRun.pass(1_100);
        gold.findViewById(card).performClick();
        AppRun.pass(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        Intent chooser = shadowOf(gold).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, as the app saw it
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(gold).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    private static <T extends Activity> T waitForNext(Class<T> expected) {
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(expected);
    }

    /** The shown text view with this text. */
    private static View shown(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
