package com.jalrolix.vtt.vn.emoneycustomer.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.C;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18: a web page in the app, opened as the home banner opens it (title + address). */
@RunWith(RobolectricTestRunner.class)
public class J18WebViewTest {

    @Test
    public void bannerLinkOpensPageWithTitle() {
        String url = AppRun.server().baseUrl() + "pages/about-us";
        Bundle extras = new Bundle();
        extras.putString(C.Common.TITLE_WEB_VIEW, "Promotion");
        extras.putString(C.Common.WEB_VIEW, url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtras(extras);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        AppRun.pass(100);

        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shows(page.getWindow().getDecorView(), "Promotion"));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
