/*
 * A Robolectric test that starts GameWebViewActivity as home would, checks the address it loads,
 * then calls the page's Android bridge and expects TopUpActivity to start.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top-up mission game as home opens it on resume; the page's Android.topup() opens the top-up screen. */
@RunWith(RobolectricTestRunner.class)
public class TopUpMissionGameTest {

    @Test
    public void homeOpensMissionGameAndPageStartsTopUp() throws Exception {
        // The signed-in number reappears as isdn in the expected address below.
        AppRun.signIn("85512340056", "123456", 100, 400000);
        // what home's onResume starts when EmoneyApplication.openGameOnResume is set
        // (navigator.startActivity(GameWebViewActivity::class.java))
        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameWebViewActivity.class)).setup().get();
        WebView web = game.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://game.example/?isdn=85512340056&listphone=&channel=eMoney&lang=en", page);

        // Robolectric's WebView runs no page and fires no WebViewClient callbacks, so the test
        // calls onPageStarted itself before reading the bridge.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // Reflection calls topup() as page script would, without naming the bridge's class.
        bridge.getClass().getMethod("topup").invoke(bridge);
        // getNextStartedActivity gives the intent the bridge started, or null if none was started.
        Intent topUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopUpActivity.class.getName(), topUp.getComponent().getClassName());
    }
}
