/*
 * Covers the account tab's "My QR code" for both wallet types. For a Gold wallet the test changes
 * the stub account, logs in again and waits on the image view. It treats each new Drawable object
 * as a new QR: after the switch to KHR, after adding an amount through InputAmountBottomSheet and
 * after removing it. For an unchanged Basic account the same row opens a bottom sheet on the home
 * screen instead of a new activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.inputamount.InputAmountBottomSheet;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account tab's "My QR code" row shows a Gold wallet's own QR code, in USD or KHR; an amount can be added to
 * it (one below the smallest shows the limit and keeps Confirm off) and removed again. A Basic wallet gets the
 * sheet that asks for the Gold upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQrTest {

    @Test
    public void myQrCodeWithAnAmount() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppRun.server().state().accounts.get("85512345678").accountType = 8; // Gold, as an approved upgrade leaves it
        // Logging in again makes the app's account repository take the changed type from the
        // server; the Basic test shows what the account from signIn gets without this step.
        RepositoryHolder.INSTANCE.getAccountRepository()
                .login(new LoginRequest("85512345678", "123456", null)).blockingGet(); // and logs in again
        AppRun.online();
        MainActivity home = AppRun.home();
        AppRun.tap(home.findViewById(R.id.llAccount));
        AppRun.tap(home, home.getString(R.string.account_my_qr));
        MyQrCodeActivity myQr = AppRun.next(MyQrCodeActivity.class);
        View screen = myQr.getWindow().getDecorView();
        ImageView qr = myQr.findViewById(R.id.imgMyQr);
        AppRun.waitFor(() -> qr.getDrawable() != null);
        // Each kept Drawable is compared by reference in the waits that follow, so they check that
        // a new image was set, not that its pixels differ.
        Drawable plain = qr.getDrawable();

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(screen, myQr.getString(R.string.switch_to_khr)));
        // Switching to KHR must both replace the image and turn the row's label into switch_to_usd
        // before the test goes on.
        AppRun.waitFor(() -> qr.getDrawable() != plain
                && AppRun.shownText(screen, myQr.getString(R.string.switch_to_usd)) != null);
        Drawable khr = qr.getDrawable();

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(screen, myQr.getString(R.string.my_qr_add_amount)));
        View sheet = ((DialogFragment) AppRun.find(myQr.getSupportFragmentManager(), InputAmountBottomSheet.class))
                .requireView();
        View confirm = sheet.findViewById(R.id.btnConfirm);
        // In the KHR QR an amount of 20 is below the range: Confirm stays disabled and the
        // amount_should_be_between message shows.
        AppRun.type(sheet.findViewById(R.id.amountEdit), "20");
        AppRun.waitFor(() -> !confirm.isEnabled()
                && AppRun.shownText(sheet, myQr.getString(R.string.amount_should_be_between)) != null);
        AppRun.type(sheet.findViewById(R.id.amountEdit), "26000");
        // 26000 in the same field enables Confirm, so this amount lies inside the range.
        AppRun.waitFor(confirm::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(confirm);
        AppRun.waitFor(() -> qr.getDrawable() != khr
                && AppRun.shownText(screen, myQr.getString(R.string.my_qr_remove_amount)) != null);
        // With an amount set, the row that switches currency is no longer shown.
        assertNull(AppRun.shownText(screen, myQr.getString(R.string.switch_to_usd)));

        Drawable withAmount = qr.getDrawable();
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(screen, myQr.getString(R.string.my_qr_remove_amount)));
        // Removing the amount gives yet another image and brings back the Add amount row.
        AppRun.waitFor(() -> qr.getDrawable() != withAmount
                && AppRun.shownText(screen, myQr.getString(R.string.my_qr_add_amount)) != null);
    }

    @Test
    public void basicWalletIsAskedToUpgrade() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppRun.online();
        MainActivity home = AppRun.home();
        AppRun.tap(home.findViewById(R.id.llAccount));
        AppRun.tap(home, home.getString(R.string.account_my_qr));
        // No new activity opens for a Basic wallet; the sheet is added to home's fragment manager,
        // looked up after this short wait.
        AppRun.pass(500);
        DialogFragment basic = (DialogFragment) AppRun.find(home.getSupportFragmentManager(),
                BottomSheetBasicKHQRFragment.class);
        assertNotNull("the Basic account's sheet", basic);
        View sheet = basic.requireView();
        assertNotNull(AppRun.shownText(sheet, home.getString(R.string.basic_qr_title)));
        assertNotNull(AppRun.shownText(sheet, home.getString(R.string.upgrade)));
        AppRun.pass(1_100);
        AppRun.tap(sheet.findViewById(R.id.ivClose));
        AppRun.pass(500);
        // Close removes the fragment from its manager, which isAdded confirms, not only hides its
        // view.
        assertFalse(basic.isAdded());
    }
}
