/*
 * Runs wallet transfers and cash sends end to end against the stub server; each test signs in its
 * own number and reads balances back from the server's account state. The shared fill helper types
 * the receiver, amount and note and taps Continue. The PIN comes next, then the confirmation
 * fragment, then the success fragment, all in the same activity's container. The tests also follow
 * what the receipt leads to: the recent-receiver rows on the next form, the SMS intent for the
 * private code, the share screen's chooser, and the failure screens for a short number, a wrong
 * PIN and a wrong OTP.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.io.File;
import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;

/**
 * A wallet transfer and sending cash, from home's tiles: the wallet transfer form, the PIN, the confirm step and the receipt; cash for a
 * receiver without a wallet hands the sender the private code to pass on by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class EmoneyTransferTest {

    @Test
    public void transferToWalletMovesMoney() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        // The receiver starts with 5 USD so that its rise can be checked.
        AppRun.server().addAccount("85598765432", "654321", "Sokha", 5, 0);
        EmoneyTransferActivity screen = AppRun.tile(AppRun.home(), "To E-money wallet", EmoneyTransferActivity.class);

        // The number is typed with a leading 0; the server account it reaches is the same number
        // with 855 in place of that 0.
        fill(screen, "098765432", "12.5", "rent");
        AppRun.enterPin(screen, "123456");
        View confirm = AppRun.step(screen, ConfirmationFragment.class);
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "Sokha"));
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View receipt = AppRun.step(screen, SuccessTransactionFragment.class);
        assertNotNull(AppRun.shownText(receipt, "Transaction successful"));
        assertNotNull(AppRun.shownText(receipt, screen.getString(R.string.x_usd, "12.5")));
        assertNotNull(AppRun.shownText(receipt, "Sokha"));
        // Worked: the sender's 100 less 12.5 is 87.50, and the receiver's 5 plus 12.5 is 17.50.
        // compareTo ignores the scale that equals would check.
        assertEquals(0, new BigDecimal("87.50").compareTo(usd("85512345678")));
        assertEquals(0, new BigDecimal("17.50").compareTo(usd("85598765432")));
        AppRun.tap(AppRun.shownText(receipt, screen.getString(R.string.go_home)));
        assertTrue(screen.isFinishing());

        // the next form lists the transfer by its receiver; a tap on it fills the number
        EmoneyTransferActivity again = AppRun.tile(AppRun.home(), "To E-money wallet", EmoneyTransferActivity.class);
        // The recent row names the receiver and the full 855 number, and the tap fills that full
        // number into the account field.
        AppRun.tap(again, "Sokha - 85598765432");
        assertEquals("85598765432", ((EditText) again.findViewById(R.id.accountEditText)).getText().toString());

        // its delete removes the row, and the next form does not list it either
        View page = again.getWindow().getDecorView();
        // Simulated time is let pass before the row is looked up.
        AppRun.pass(1_100);
        View row = AppRun.row(page, "Sokha - 85598765432");
        AppRun.tap(row.findViewById(R.id.deleteInclude), again.getString(R.string.delete));
        // The check waits until the row is gone from the page before opening the next form.
        AppRun.waitFor(() -> AppRun.shownText(page, "Sokha - 85598765432") == null);
        EmoneyTransferActivity third = AppRun.tile(AppRun.home(), "To E-money wallet", EmoneyTransferActivity.class);
        AppRun.pass(1_100);
        // A third form, opened after the delete, lists no row for that receiver.
        assertNull(AppRun.shownText(third.getWindow().getDecorView(), "Sokha - 85598765432"));
    }

    /** Sending cash: the receipt shows the private code the server made, and its SMS button sends it to the receiver. */
    @Test
    public void sendCashShowsPrivateCodeToPassOn() {
        AppRun.signIn("85512345679", "123456", 100, 400000);
        EmoneyTransferActivity screen = AppRun.tile(AppRun.home(), "Send cash", EmoneyTransferActivity.class);
        // The same activity serves Send cash, and its toolbar title tells it apart from the wallet
        // transfer.
        assertEquals(screen.getString(R.string.transfer_cash), screen.getToolbarTitle().get());

        fill(screen, "0971113333", "10", "school");
        AppRun.enterPin(screen, "123456");
        AppRun.tap(AppRun.step(screen, ConfirmationFragment.class).findViewById(R.id.confirmButton));

        View receipt = AppRun.step(screen, SuccessTransactionFragment.class);
        // The code is read from the transaction the success fragment holds, then looked for in the
        // formatted receipt text.
        String code = ((SuccessTransactionFragment) AppRun.container(screen)).getTransaction().getPrivateCode();
        assertEquals(6, code.length());
        View codeText = AppRun.shownText(receipt, screen.getString(R.string.secret_code_x, code));
        assertNotNull(AppRun.texts(receipt), codeText);
        // Worked: 100 less 10 would be 90, but 89.50 is left, so 0.50 more than the amount leaves
        // the wallet.
        assertEquals(0, new BigDecimal("89.50").compareTo(usd("85512345679")));

        // Registered before the tap, so that an activity answers the smsto intent the send button
        // starts.
        smsApp();
        // The send control is taken as the second child of the code text's parent.
        View send = ((android.view.ViewGroup) codeText.getParent()).getChildAt(1);
        AppRun.tap(send);
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The SMS goes to the number as typed, not in its 855 form, and its body carries the code.
        assertEquals("smsto:0971113333", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(code));
        // A receiver without a wallet shows on the next Send cash form as a row of the bare typed
        // number.
        AppRun.tap(AppRun.tile(AppRun.home(), "Send cash", EmoneyTransferActivity.class), "0971113333"); // recent row
    }

    /**
     * The receipt's Share opens the share screen on the receipt; three seconds on it hands a picture of the receipt
     * to the share chooser; a tap outside the receipt closes it.
     */
    @Test
    public void shareHandsOnAPictureOfTheReceipt() {
        AppRun.signIn("85512345672", "123456", 100, 400000);
        AppRun.server().addAccount("85598765434", "654321", "Chenda", 0, 0);
        EmoneyTransferActivity screen = AppRun.tile(AppRun.home(), "To E-money wallet", EmoneyTransferActivity.class);
        fill(screen, "098765434", "7", "lunch");
        AppRun.enterPin(screen, "123456");
        AppRun.tap(AppRun.step(screen, ConfirmationFragment.class).findViewById(R.id.confirmButton));
        AppRun.tap(AppRun.step(screen, SuccessTransactionFragment.class).findViewById(R.id.shareLayout));

        ShareSuccessScreenActivity share = AppRun.next(ShareSuccessScreenActivity.class);
        View card = share.findViewById(R.id.screenShot);
        // The receipt card fills in after the screen opens, so the test waits for the receiver's
        // name before it checks the rest.
        AppRun.waitFor(() -> AppRun.shownText(card, "Chenda") != null);
        assertNotNull(AppRun.texts(card), AppRun.shownText(card, "Transaction successful"));
        assertNotNull(AppRun.shownText(card, share.getString(R.string.x_usd, "7")));
        assertNotNull(AppRun.shownText(card, "lunch"));

        AppRun.pass(3_000);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The picture is handed on as a content URI under the app's fileProvider authority, not as
        // a file path.
        assertEquals("content://com.jalrolix.vtt.vn.emoneycustomer.fileProvider/pictures/screenshot.png",
                send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString());
        File picture = new File(share.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png");
        // A non-empty file in the app's external pictures folder shows that the screenshot was
        // really written.
        assertTrue(picture.length() > 0);

        AppRun.tap(share, share.getString(R.string.share_screen_close_hint));
        assertTrue(share.isFinishing());
    }

    /** A receiver number too short is caught on the form; a wrong PIN is refused by the server: each shows its message. */
    @Test
    public void emptyReceiverAndWrongPinShowTheirMessages() {
        AppRun.signIn("85512345670", "123456", 100, 400000);
        AppRun.server().addAccount("85598765431", "654321", "Vanna", 0, 0);
        EmoneyTransferActivity screen = AppRun.tile(AppRun.home(), "To E-money wallet", EmoneyTransferActivity.class);

        // A four-digit number is caught by the form itself; the dialog is then dismissed so the
        // same form can be filled again.
        fill(screen, "0987", "5", "gift");
        AppRun.dialogSays(screen.getString(R.string.registration_message_error_invalid_phone_number));
        ShadowDialog.getLatestDialog().dismiss();

        fill(screen, "098765431", "5", "gift");
        // 111111 differs from the 123456 set at sign-in, so the server refuses it with the
        // tries-left message.
        AppRun.enterPin(screen, "111111");
        AppRun.dialogSays("The PIN is not correct (4 tries left)");
        assertFalse(AppRun.container(screen) instanceof ConfirmationFragment);
        // The refusal comes before the confirm step, so the balance stays at 100.
        assertEquals(0, new BigDecimal("100").compareTo(usd("85512345670")));
    }

    /**
     * With OTP on, a wrong code at the confirm step is refused: the failure screen shows its message, no money moves;
     * its Try again goes back to the form.
     */
    @Test
    public void wrongOtpShowsFailureScreen() {
        AppRun.signIn("85512345671", "123456", 100, 400000);
        // Switching the sender's account to SMS OTP makes the confirm step carry an OTP field.
        AppRun.server().state().accounts.get("85512345671").otpMode = Account.OTP_SMS;
        AppRun.server().addAccount("85598765433", "654321", "Dara", 0, 0);
        EmoneyTransferActivity screen = AppRun.tile(AppRun.home(), "To E-money wallet", EmoneyTransferActivity.class);
        fill(screen, "098765433", "5", "gift");
        AppRun.enterPin(screen, "123456");
        View confirm = AppRun.step(screen, ConfirmationFragment.class);
        // The wrong code is chosen against the last OTP the server issued: 2222 if that was 1111,
        // otherwise 1111, so it can never match.
        String wrong = "1111".equals(AppRun.server().lastOtp("85512345671")) ? "2222" : "1111";
        AppRun.type(confirm.findViewById(R.id.otpInput), wrong);
        AppRun.pass(1_100);
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        // Both the fragment and its view are awaited, because the view is read right after.
        AppRun.waitFor(() -> AppRun.container(screen) instanceof FailureFragment && AppRun.container(screen).getView() != null);
        View failure = AppRun.container(screen).getView();
        assertNotNull(AppRun.shownText(failure, "The OTP code is not correct or has expired"));
        assertEquals(0, new BigDecimal("100").compareTo(usd("85512345671")));
        AppRun.pass(1_100);
        AppRun.tap(failure.findViewById(R.id.btnTryAgain));
        // A null container means the failure fragment was popped and the form beneath it shows
        // again.
        AppRun.waitFor(() -> AppRun.container(screen) == null); // back on the form, to try again
        assertTrue(screen.findViewById(R.id.continueButton).isShown());
    }

    /**
     * Reads a balance straight from the stub server's account map; a number that was never signed
     * in or added there fails with a NullPointerException.
     */
    static BigDecimal usd(String msisdn) {
        return AppRun.server().state().accounts.get(msisdn).usd;
    }

    /** Types the receiver, amount and content the user sees on the form and taps Continue. */
    static void fill(EmoneyTransferActivity screen, String phone, String amount, String content) {
        AppRun.type(screen.findViewById(R.id.accountEditText), phone);
        AppRun.type(screen.findViewById(R.id.amountInput), amount);
        // The note's EditText sits inside the contentLayout include, so it is found through that
        // layout.
        AppRun.type(screen.findViewById(R.id.contentLayout).findViewById(R.id.editText), content);
        // Simulated time is let pass before Continue, and again after it so the next step can
        // start before the caller enters the PIN.
        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.continueButton));
        AppRun.pass(100);
    }

    /** The phone has an app that sends SMS. */
    public static void smsApp() {
        ComponentName sms = new ComponentName("com.example.sms", "com.example.sms.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sms);
        // Implicit startActivity only resolves activities whose filter has CATEGORY_DEFAULT, hence
        // that category beside ACTION_SENDTO and the smsto scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("smsto");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sms, filter);
    }
}
