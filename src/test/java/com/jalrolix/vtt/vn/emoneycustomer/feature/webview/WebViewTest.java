package com.jalrolix.vtt.vn.emoneycustomer.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ExtrasState;

/** A web page in the app, as home's top banner opens it: its title shown, its address loaded. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void topBannerOpensItsPageWithTitle() {
        String page = AppRun.server().baseUrl() + "pages/website";
        ExtrasState.of(AppRun.server().state()).promos.get(0).url = page; // the one top banner
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        View banner = main.findViewById(R.id.imgTopBannerSingle);
        AppRun.waitFor(banner::hasOnClickListeners);
        AppRun.pass(1_100);
        AppRun.tap(banner);
        WebViewActivity web = AppRun.next(WebViewActivity.class);
        AppRun.pass(100);
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNotNull(AppRun.shownText(web.getWindow().getDecorView(), "Top up and get 10% bonus"));
        // the page fills the screen under the bar: the space the screen measures for it (a test has no web engine
        // to place it there)
        View view = web.findViewById(R.id.webView);
        Rect column = new Rect(), screen = new Rect();
        ((View) view.getParent()).getGlobalVisibleRect(column);
        web.findViewById(android.R.id.content).getGlobalVisibleRect(screen);
        assertTrue(column + " in " + screen, column.bottom == screen.bottom && column.height() > screen.height() / 2
                && view.getMeasuredHeight() == column.height());
        AppRun.pass(1_100);
        AppRun.tap(web.findViewById(R.id.imgCancel)); // "Close"
        assertTrue(web.isFinishing());
    }
}
