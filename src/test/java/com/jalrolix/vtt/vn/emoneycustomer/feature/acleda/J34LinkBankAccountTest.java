package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;


import stubserver.ExtrasState;
import stubserver.MoneyState;

/**
 * J34: the "link bank" service lists the banks; a bank's card is linked with a first cash in on the bank's
 * page, and the linked card can be unlinked again.
 */
@RunWith(RobolectricTestRunner.class)
public class J34LinkBankAccountTest {

    @Test
    public void linkAcledaAccountThenUnlinkIt() throws Exception {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        ExtrasState.of(AppRun.server().state()).surveyQuestion = "How satisfied are you with this service?";
        LinkBankAccountActivity screen = Robolectric.buildActivity(LinkBankAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LinkBankAccountActivity.class)).setup().get();
        AppRun.waitFor(() -> !screen.getAdapter().getMListData().isEmpty());
        LinkBank acleda = null;
        for (LinkBank b : screen.getAdapter().getMListData()) {
            if ("ACLEDA".equals(b.getBankCode())) acleda = b;
        }
        AppRun.pass(1_100);
        screen.onChooseBank(acleda);
        AppRun.pass(100);
        LinkBankChooseCardFragment cards = (LinkBankChooseCardFragment) AppRun.container(screen);
        cards.inputCashIn(acleda.getListCard().get(0));
        AppRun.pass(100);
        LinkCashinFragment amount = (LinkCashinFragment) AppRun.container(screen);
        amount.getLayoutMoneyAmountHandler().setAmount("10");
        AppRun.pass(1_100);
        amount.onLinkAccountClicked();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        ((ConfirmationFragment) AppRun.container(screen)).onContinueClick();

        ShadowActivity.IntentForResult bankPage = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AcledaWebviewActivity.class.getName(), bankPage.intent.getComponent().getClassName());
        AcledaWebviewActivity web = Robolectric.buildActivity(AcledaWebviewActivity.class, bankPage.intent)
                .setup().get();
        approveOnBankPage(web);
        // the link-bank survey the app then asks (one is running): send feedback (the phone is online)
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        AppRun.waitFor(() -> survey(web) != null);
        AppRun.pass(1_100);
        survey(web).itemClickedSendFeedback();
        AppRun.waitFor(() -> { AppRun.pass(1_000); return web.isFinishing(); });
        shadowOf(screen).receiveResult(bankPage.intent, shadowOf(web).getResultCode(),
                shadowOf(web).getResultIntent());
        assertEquals(1, MoneyState.of(AppRun.server().state()).cards.size());
        LinkBankAccountActivity refreshed = AppRun.next(LinkBankAccountActivity.class);
        AppRun.waitFor(() -> "1".equals(refreshed.getTotalLinkBank().get()));

        AppRun.pass(1_100);
        refreshed.onClickDeleteCard(shownCard(refreshed));
        // the unlink dialog: "yes"
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog) dialog).onClickYes();
        AppRun.waitFor(() -> "0".equals(refreshed.getTotalLinkBank().get()));
        assertTrue(MoneyState.of(AppRun.server().state()).cards.isEmpty());
    }

    /** The bank's page (a page of the stand-in): the form leads to the bank page, whose "Approve" returns. */
    private static void approveOnBankPage(AcledaWebviewActivity web) throws Exception {
        WebView view = web.findViewById(R.id.webViewAcledaBank);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppRun.bankApproveLink(web.getTransaction().getFormHtml()));
    }

    /** The first card of the linked-card list, whose delete button calls onClickDeleteCard. */
    @SuppressWarnings("unchecked")
    private static com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard shownCard(LinkBankAccountActivity screen)
            throws ReflectiveOperationException {
        java.lang.reflect.Field data = screen.getMLinkedCardAdapter().getClass().getDeclaredField("mData");
        data.setAccessible(true);
        return ((java.util.List<com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard>)
                data.get(screen.getMLinkedCardAdapter())).get(0);
    }

    private static SurveyDialogFragment survey(AcledaWebviewActivity web) {
        for (Fragment f : web.getSupportFragmentManager().getFragments()) {
            if (f instanceof SurveyDialogFragment) return (SurveyDialogFragment) f;
        }
        return null;
    }
}
