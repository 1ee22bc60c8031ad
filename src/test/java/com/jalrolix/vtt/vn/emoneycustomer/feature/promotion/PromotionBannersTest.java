/*
 * Checks the static promotion banner list by hosting PromotionFragment in a bare AppCompatActivity
 * and tapping banners by their text. The exchange-money banner must start
 * MetfoneExchangeDataActivity. The topup, bonus and eshop banners open PromotionDetailActivity,
 * whose web view content is read back through the page helper and checked for that banner's
 * paragraph.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.PromotionDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The static promotion banners (no route); nothing hosts the fragment, so a bare screen holds it. The
 * exchange banners open the exchange screen; the others open their detail, a page that says what each offers.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionBannersTest {

    @Test
    public void bannersOpenTheExchangeScreenAndTheirDetail() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromotionFragment fragment = new PromotionFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.requireView();
        AppRun.waitFor(() -> AppRun.shownText(list, "exchange money") != null);

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "exchange money"));
        Intent exchange = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MetfoneExchangeDataActivity.class.getName(), exchange.getComponent().getClassName());

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "topup"));
        PromotionDetailActivity detail = AppRun.next(PromotionDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bannerImage).getVisibility());
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(detail.getString(R.string.promotion_title)));
        // Each detail shows the banner image and the promotion title, and its web content holds
        // the paragraph for the tapped banner.
        assertTrue(page(detail), page(detail).contains("<p>Top up a phone through E-Money and get a bonus.</p>"));
        // Each detail is finished before the next banner is tapped, so each check reads a newly
        // opened detail.
        detail.finish();

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "bonus"));
        detail = AppRun.next(PromotionDetailActivity.class);
        assertTrue(page(detail), page(detail).contains("<p>Get a bonus of 10 USD.</p>"));
        detail.finish();

        AppRun.pass(1_100);
        ((RecyclerView) list.findViewById(R.id.promotionList)).scrollToPosition(4); // the user scrolls down to it
        AppRun.tap(AppRun.row(list, "eshop"));
        detail = AppRun.next(PromotionDetailActivity.class);
        assertTrue(page(detail), page(detail).contains("<p>Shop at the eShop and pay with E-Money.</p>"));
    }

    /** The page the detail's web view was given (Robolectric draws no web page). */
    private static String page(PromotionDetailActivity detail) {
        // getLastLoadData records what the web view was given through loadData. Its data is Base64
        // text here, so it is decoded as UTF-8 to compare against plain HTML.
        String data = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadData().data;
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
