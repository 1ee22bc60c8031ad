package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

/** The payment provider tile lists the providers; PassApp's form: account, amount, PIN, confirm, done. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTransferTest {

    @Test
    public void topUpPassAppWallet() {
        AppRun.signIn("85512345624", "123456", 100, 400000);
        ProviderTransferActivity screen = open("PassApp wallet");
        fill(screen, "012888999", "15");
        AppRun.enterPin(screen, "123456");
        View confirm = AppRun.step(screen, CommonConfirmationFragment.class);
        // the receiver the provider names for the account, and the account
        assertNotNull(AppRun.texts(confirm), AppRun.shownText(confirm, "MEAS RATHA"));
        assertNotNull(AppRun.shownText(confirm, "012888999"));
        // no OTP asked: the band above the OTP block is hidden with it
        View otp = (View) confirm.findViewById(R.id.otpInput).getParent();
        ViewGroup box = (ViewGroup) otp.getParent();
        assertEquals(View.GONE, otp.getVisibility());
        assertEquals(View.GONE, box.getChildAt(box.indexOfChild(otp) - 1).getVisibility());
        AppRun.tap(confirm.findViewById(R.id.confirmButton));

        View done = AppRun.step(screen, CommonSuccessFragment.class);
        assertNotNull(AppRun.shownText(done, screen.getString(R.string.successful)));
        assertNotNull(AppRun.texts(done), AppRun.shownText(done, "MEAS RATHA"));
        assertTrue(AppRun.row(done, screen.getString(R.string.go_home)) != null);
        // 15 USD and the provider's 0.50 USD fee
        assertEquals(0, new BigDecimal("84.50").compareTo(AppRun.server().state().accounts.get("85512345624").usd));
        AppRun.tap(screen.findViewById(R.id.cancelButton), "Back");
        assertTrue(screen.isFinishing());
    }

    /** With OTP on, a wrong code at the confirm step is refused: its message shows and no money moves. */
    @Test
    public void wrongOtpAtConfirmShowsServerMessage() {
        AppRun.signIn("85512345626", "123456", 100, 400000);
        AppRun.server().state().accounts.get("85512345626").otpMode = Account.OTP_SMS;
        ProviderTransferActivity screen = open("PassApp wallet");
        fill(screen, "012888999", "15");
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonConfirmationFragment
                && AppRun.container(screen).getView() != null);
        View confirm = AppRun.container(screen).getView();
        String wrong = "1111".equals(AppRun.server().lastOtp("85512345626")) ? "2222" : "1111";
        AppRun.type(confirm.findViewById(R.id.otpInput), wrong);
        AppRun.pass(1_100);
        AppRun.tap(confirm.findViewById(R.id.confirmButton));
        AppRun.dialogSays("The OTP code is not correct or has expired");
        assertEquals(0, new BigDecimal("100").compareTo(AppRun.server().state().accounts.get("85512345626").usd));
    }

    /** The provider list as the home tile opens it, and the provider's form. */
    private static ProviderTransferActivity open(String provider) {
        ProviderTransferActivity screen = AppRun.tile(AppRun.home(), "To payment provider", ProviderTransferActivity.class);
        AppRun.tap(screen, provider);
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ProviderTransactionFragment
                && AppRun.container(screen).getView() != null);
        return screen;
    }

    /** The account and amount as the user types them, then Continue. */
    private static void fill(ProviderTransferActivity screen, String account, String amount) {
        View form = AppRun.container(screen).getView();
        AppRun.waitFor(() -> form.findViewById(R.id.continueButton) != null);
        AppRun.pass(500);
        AppRun.type(form.findViewById(R.id.accountEditText), account);
        AppRun.type(form.findViewById(R.id.amountInput), amount);
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.continueButton));
    }
}
