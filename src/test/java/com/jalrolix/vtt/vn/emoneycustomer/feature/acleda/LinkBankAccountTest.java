/*
 * Drives the link-bank flow across activities and a dialog fragment, passing the bank page's
 * result back by hand. The intent started for a result is built into its own web activity, that
 * activity's WebViewClient is given the approve link made from the transaction's form HTML, and
 * its result code and intent are handed back to the first screen with receiveResult. The server's
 * money state is checked after the link and again after the unlink. cashInForm builds the shared
 * starting form and survey looks up the survey dialog in the web activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ExtrasState;
import stubserver.MoneyState;

/**
 * Home's "Link bank" tile lists the banks; ACLEDA's account is linked with a first cash in on the bank's page
 * (the survey that follows gets its second suggestion picked and is sent without a rating: the server asks for one
 * and the survey ends); the linked card is shown and unlinked again after its question.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkBankAccountTest {

    @Test
    public void linkAcledaAccountThenUnlinkIt() throws Exception {
        LinkBankAccountActivity screen = cashInForm();
        View submit = screen.findViewById(R.id.btnContinue);
        AppRun.waitFor(submit::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(submit);
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        // The typed 15 reaches the confirmation as x_usd formatted with "15.00", read as the value
        // shown for the total-amount label in the confirmation fragment's view.
        assertEquals(screen.getString(R.string.x_usd, "15.00"),
                AppRun.value(AppRun.container(screen).requireView(), screen.getString(R.string.total_amount)));
        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.confirmButton));

        // Under Robolectric a started activity is only recorded, so the intent for the bank page
        // is taken here and the web activity is built from it by hand.
        ShadowActivity.IntentForResult bankPage = shadowOf(screen).getNextStartedActivityForResult();
        AcledaWebviewActivity web = org.robolectric.Robolectric.buildActivity(AcledaWebviewActivity.class,
                bankPage.intent).setup().get();
        WebView page = web.findViewById(R.id.webViewAcledaBank);
        // The approve link goes straight to the page's WebViewClient, so the app handles it as it
        // would a navigation made by the bank page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                AppRun.bankApproveLink(web.getTransaction().getFormHtml()));
        AppRun.waitFor(() -> survey(web) != null);
        AppRun.pass(1_100);
        View sheet = survey(web).requireView();
        assertTrue(AppRun.shownText(sheet, "How satisfied are you with this service?") != null); // the question reads
        AppRun.tap(AppRun.row(sheet, "Easy to use")); // picked: white on the dark chip
        assertEquals(Color.WHITE, ((TextView) AppRun.shownText(sheet, "Easy to use")).getCurrentTextColor());
        AppRun.tap(AppRun.shownText(sheet, "Send")); // no rating given: the server refuses, the survey ends
        // The condition itself calls AppRun.pass(1_000) on each check, and the wait ends only once
        // the web activity is finishing after the server's refusal.
        AppRun.waitFor(() -> { AppRun.pass(1_000); return web.isFinishing(); });
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        // The finished web activity's result code and intent are delivered to the first screen;
        // only after that is exactly one card expected in the server's money state.
        shadowOf(screen).receiveResult(bankPage.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertEquals(1, MoneyState.of(AppRun.server().state()).cards.size());

        // Linking opens a fresh link-bank screen; its card count text is expected to read "1" here
        // and "0" after the unlink.
        LinkBankAccountActivity linked = AppRun.next(LinkBankAccountActivity.class);
        View cards = linked.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(cards, linked.getString(R.string.link_account_card, "1")) != null
                && AppRun.shownText(cards, "ACLEDA account") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(cards, linked.getString(R.string.unlink_card_confirm)));
        Dialog question = ShadowDialog.getLatestDialog();
        View ask = question.getWindow().getDecorView();
        assertTrue(AppRun.shownText(ask, linked.getString(R.string.unlink_card_title)) != null);
        AppRun.pass(1_100);
        AppRun.tap(ask.findViewById(R.id.cancelButton)); // "Unlink"
        // The unlink is checked twice: the count text must show "0" on screen and the server's
        // card list must be empty.
        AppRun.waitFor(() -> AppRun.shownText(cards, linked.getString(R.string.link_account_card, "0")) != null);
        assertTrue(MoneyState.of(AppRun.server().state()).cards.isEmpty());
    }

    /** The survey open as the phone turns (the screen made again): nothing is sent then, and the survey goes on. */
    @Test
    public void surveyGoesOnWhenTheScreenIsMadeAgain() throws Exception {
        LinkBankAccountActivity screen = cashInForm();
        AppRun.waitFor(screen.findViewById(R.id.btnContinue)::isEnabled);
        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.btnContinue));
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.confirmButton));
        AcledaWebviewActivity web = org.robolectric.Robolectric.buildActivity(AcledaWebviewActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        WebView page = web.findViewById(R.id.webViewAcledaBank);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                AppRun.bankApproveLink(web.getTransaction().getFormHtml()));
        AppRun.waitFor(() -> survey(web) != null);
        // The array lets the lambda store the throwable; a null entry at the end means no crash on
        // this thread.
        Throwable[] crash = {null};
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // the app's crash, as the phone shows it
        // The survey is looked up again in the rebuilt activity, since the old instance and its
        // fragment manager are not the ones on screen.
        AcledaWebviewActivity made = (AcledaWebviewActivity) AppRun.recreate(web); // as a turn of the phone does
        AppRun.tap(AppRun.shownText(survey(made).requireView(), "Send"));
        AppRun.waitFor(() -> "Please choose a rating".equals(ShadowToast.getTextOfLatestToast()));
        // The handler is reset before the assertion so a failure does not leave it set on the
        // thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // String.valueOf(crash[0]) puts the caught throwable in the failure message, or "null"
        // when there was none.
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    /** Signed in with a survey question set: ACLEDA's bank account picked on the Link bank tile, 15 USD typed. */
    private static LinkBankAccountActivity cashInForm() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        // The survey question is set after sign-in but before home() opens, so the survey after
        // the cash in has a question to show.
        ExtrasState.of(AppRun.server().state()).surveyQuestion = "How satisfied are you with this service?";
        AppRun.online();
        LinkBankAccountActivity screen = AppRun.tile(AppRun.home(), "Link bank", LinkBankAccountActivity.class);
        View root = screen.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, "ACLEDA") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "ACLEDA"));
        AppRun.pass(500);
        // card_label formatted with "Bank account" names the kind of account row offered once the
        // bank row is picked.
        AppRun.tap(AppRun.row(root, screen.getString(R.string.card_label, "Bank account")));
        AppRun.pass(500);
        AppRun.type(screen.findViewById(R.id.edtCashInAmount), "15");
        return screen;
    }

    /**
     * May return null while no survey fragment is in the web activity's fragment manager; callers
     * wait on that.
     */
    private static SurveyDialogFragment survey(AcledaWebviewActivity web) {
        return (SurveyDialogFragment) AppRun.find(web.getSupportFragmentManager(), SurveyDialogFragment.class);
    }
}
