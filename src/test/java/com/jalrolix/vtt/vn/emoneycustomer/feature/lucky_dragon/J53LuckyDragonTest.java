package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J53: the LUCKY_DRAGON tile loads the wallet's lottery page; the page's Android.onBuyTicket asks the PIN; confirm buys the ticket. */
@RunWith(RobolectricTestRunner.class)
public class J53LuckyDragonTest {

    @Test
    public void pageTicketPurchaseIsPaidFromWallet() throws Exception {
        AppRun.signIn("85512340053", "123456", 100, 400000);
        LuckyDragonActivity dragon = Robolectric.buildActivity(LuckyDragonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LuckyDragonActivity.class)).setup().get();
        WebView web = dragon.findViewById(R.id.webView);
        AppRun.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null && !shadowOf(web).getLastLoadedUrl().isEmpty());
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://games.emoney.example/lucky-dragon?token=85512340053-"));

        // the page as it loads, then its script buying a 2 USD ticket
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("onBuyTicket", String.class, String.class, String.class)
                .invoke(bridge, "ORDER-53", "2", "USD");
        AppRun.enterPin(dragon, "123456");
        AppRun.waitFor(() -> AppRun.container(dragon) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(dragon)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(dragon) instanceof SuccessFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512340053").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("98")));
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsPaid() throws Exception {
        AppRun.signIn("85512340153", "123456", 100, 400000);
        LuckyDragonActivity dragon = Robolectric.buildActivity(LuckyDragonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LuckyDragonActivity.class)).setup().get();
        WebView web = dragon.findViewById(R.id.webView);
        AppRun.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null && !shadowOf(web).getLastLoadedUrl().isEmpty());
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("onBuyTicket", String.class, String.class, String.class)
                .invoke(bridge, "ORDER-153", "2", "USD");
        AppRun.enterPin(dragon, "000000");
        AppRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!(AppRun.container(dragon) instanceof ConfirmFragment));
        assertEquals(0, AppRun.server().state().accounts.get("85512340153").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("100")));
    }
}
