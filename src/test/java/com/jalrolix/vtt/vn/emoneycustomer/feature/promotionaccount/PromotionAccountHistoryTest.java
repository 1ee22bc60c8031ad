/*
 * Checks that a package bought earlier shows in the promotion account history. The purchase goes
 * straight through the AccountRepository: the info call gives a transaction id that the confirm
 * call uses. blockingGet makes each call finish before the next step. Only then is the account
 * screen opened and its history icon tapped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity;
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The promotion account's history (its icon on the account screen) lists a package bought before. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAccountHistoryTest {

    @Test
    public void historyListsThePackageBought() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // bought earlier (as in BuyWithPromotionAccountTest)
        AccountRepository account = RepositoryHolder.INSTANCE.getAccountRepository();
        // Both calls use the package code PA_DATA_1GB and PIN 123456; the transId from the info
        // answer ties the confirm to that request.
        MetfonePromotionAccountInfoResponse info = account.getMetfonePromotionAccountInfo(
                new MetfonePromotionAccountInfoRequest("PA_DATA_1GB", "123456")).blockingGet();
        account.confirmMetfonePromotionAccount(
                new CommonConfirmRequest(info.getTransId(), "123456", "", "PA_DATA_1GB", null)).blockingGet();

        PromotionAccountActivity screen = BuyWithPromotionAccountTest.open();
        View history = AppRun.shownText(screen.getWindow().getDecorView(), "History");
        AppRun.pass(1_100);
        AppRun.tap(((android.view.ViewGroup) history.getParent()).getChildAt(1)); // the icon beside its word
        PromotionAccountHistoryActivity list = AppRun.next(PromotionAccountHistoryActivity.class);
        View root = list.getWindow().getDecorView();
        // Waiting for the package name makes sure the list has loaded before its text is read and
        // checked.
        AppRun.waitFor(() -> AppRun.texts(root).contains("1GB data"));
        String shown = AppRun.texts(root);
        // The entry shows today's date as dd/MM/yyyy and the amount -1.0, the package price; the
        // buying test shows the same purchase taking the balance from 5.00 to 4.00.
        assertTrue(shown, shown.contains(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
        assertTrue(shown, shown.contains("-1.0"));
        AppRun.pass(1_100);
        AppRun.tap(list.findViewById(R.id.iconView)); // the bar's back, beside its title
        // Tapping the back icon finishes the history activity.
        AppRun.waitFor(list::isFinishing);
    }
}
