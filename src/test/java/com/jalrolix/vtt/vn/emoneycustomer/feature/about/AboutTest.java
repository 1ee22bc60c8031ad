/*
 * Signs in, opens the account tab of the main screen and walks from its about row into three
 * pages, checking each WebView's last loaded URL against the server's base URL plus a page path.
 * The server's support state gets a current version before the home screen opens, and the about-us
 * screen is expected to show it, while the about screen shows the app's own version. Every page is
 * reached by tapping a row in the same about screen's view, which is kept and reused after each
 * page is opened.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.aboutus.AboutUsActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About from the account tab: about us (version), terms and FAQ pages as the server names them. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutOpensAboutUsTermsAndFaq() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        // Set before home() opens the account tab, so the support info it receives carries this
        // version; the about-us check below expects "3.2.1" in currentVersionText.
        AppRun.server().state().support.put("currentVersion", "3.2.1");
        // Expected URLs are built from the server's base URL, for example baseUrl + "pages/" +
        // "about-us" for the about-us page.
        String pages = AppRun.server().baseUrl() + "pages/";
        MainActivity main = AppRun.home();
        View root = main.getWindow().getDecorView();
        AppRun.tap(main.findViewById(R.id.llAccount));
        AppRun.waitFor(() -> AppRun.row(root, main.getString(R.string.about_emoney)) != null);
        NewProfileFragment account = (NewProfileFragment) AppRun.find(main.getSupportFragmentManager(), NewProfileFragment.class);
        // The row appearing is not enough: the test also waits until the account presenter holds
        // the support info before the about row is tapped.
        AppRun.waitFor(() -> account.getPresenter$emoney_customer().getSupportInfoResponse() != null); // the row opens once it came
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, main.getString(R.string.about_emoney)));
        AboutEMoneyActivity about = AppRun.next(AboutEMoneyActivity.class);
        View list = about.getWindow().getDecorView();
        assertTrue(AppRun.shownText(list, about.getString(R.string.label_version, "1.0.0")) != null); // the app's version

        AppRun.pass(1_100);
        // The rows are looked up in the about screen's decor view, held in list, and not in the
        // page just opened, so each later tap still reaches the about list.
        AppRun.tap(AppRun.row(list, about.getString(R.string.support_about_us)));
        AboutUsActivity aboutUs = AppRun.next(AboutUsActivity.class);
        assertEquals(pages + "about-us", shadowOf((WebView) aboutUs.findViewById(R.id.aboutUsWebView)).getLastLoadedUrl());
        TextView version = aboutUs.findViewById(R.id.currentVersionText);
        assertTrue(version.getText().toString(), version.getText().toString().contains("3.2.1"));

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, about.getString(R.string.term_and_condition)));
        TermOfUseActivity terms = AppRun.next(TermOfUseActivity.class);
        assertEquals(pages + "term-of-use", shadowOf((WebView) terms.findViewById(R.id.wvTOE)).getLastLoadedUrl());

        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, about.getString(R.string.support_frequently_ask_question)));
        FrequentlyAskedQuestionActivity faq = AppRun.next(FrequentlyAskedQuestionActivity.class);
        assertEquals(pages + "faq", shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
