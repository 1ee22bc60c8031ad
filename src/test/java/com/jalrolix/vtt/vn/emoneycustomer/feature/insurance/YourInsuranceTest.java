/*
 * Covers the insurance request flow through four helpers. menu() signs in and opens home's
 * Insurance tile, and policies() opens "Request insurance" and waits for the list to load. fill()
 * enters the insured person's details and sends the form, and shadowResult() returns RESULT_OK to
 * the list. The first test sends a request, reads the stored policy from MoneyState, changes its
 * status directly in the server state, reopens the list and pays the premium through the detail
 * screen, the PIN and confirm. The second test reaches the form through the insurers' search and
 * an insurer's page, and checks that a short ID number is refused before anything reaches the
 * server.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.detail.ProviderDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.NewInsuranceRequestActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * Home's Insurance tile, "Request insurance": my policies; a new request to an insurer (from the list of
 * insurers, or through an insurer's page); once the insurer approves it, the policy's premium is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class YourInsuranceTest {

    @Test
    public void requestAPolicyThenPayItsPremium() {
        ItemforInSuranceAndGameActivity menu = menu("85512345645");
        YourInsuranceActivity mine = policies(menu);
        AppRun.tap(mine.findViewById(R.id.addButton));
        NewInsuranceRequestActivity request = AppRun.next(NewInsuranceRequestActivity.class);
        AppRun.pass(1_100);
        AppRun.tap(request.findViewById(R.id.tvInsuranceName));
        // The insurer picker is the latest dialog; its rows come in later, so the row is waited
        // for before the tap.
        View insurers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(insurers, "Dai-ichi Life") != null);
        AppRun.tap(AppRun.row(insurers, "Dai-ichi Life"));
        fill(request, "N0112233");
        MoneyState money = MoneyState.of(AppRun.server().state());
        // Each poll lets 100 of time pass and stops once the request screen is finishing, which is
        // what a sent request leads to here.
        AppRun.waitFor(() -> {
            AppRun.pass(100);
            return request.isFinishing();
        });
        // The policy taken is the first one in the server's list, the only request this test has
        // sent.
        MoneyState.Policy policy = money.policies.get(0);
        // The stored fields are traced back to the form: owner is the signed-in number, latinName
        // is the text typed into edtUsername, khmerName is the text typed into edtPhoneNumber,
        // then the ID type, the number passed to fill(), and the notes as content.
        assertEquals("85512345645 CHEA KIMHONG/CHEA KIMHONG KH 5 N0112233 Family plan", policy.owner + " "
                + policy.latinName + "/" + policy.khmerName + " " + policy.idType + " " + policy.idNumber + " " + policy.content);
        // the request's result brings the list up to date
        shadowResult(mine, request);
        // After the reload, the new request is listed with the status text Open.
        assertNotNull(AppRun.shownText(mine.getWindow().getDecorView(), "Open"));

        // The status is changed on the server's policy object itself; the next load of the list
        // shows status 2 as "Payment pending".
        policy.status = 2; // the insurer approves it: its premium is due
        // The list screen is left here so that policies(menu) opens a fresh list, which loads the
        // changed status.
        AppRun.tap(mine.findViewById(R.id.iconImage));
        mine = policies(menu);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertNotNull(AppRun.shownText(list, "Payment pending"));
        // The first row is the only policy this account has requested.
        AppRun.tap(list.getChildAt(0));
        InsuranceDetailActivity detail = AppRun.next(InsuranceDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(shown, "CHEA KIMHONG/CHEA KIMHONG KH") != null);
        // The detail shows a premium of 25 USD, and after paying it the balance checked below is
        // 75.
        assertNotNull(AppRun.texts(shown), AppRun.shownText(shown, "25 USD"));
        AppRun.pass(1_100);
        // "Show more" reveals further fields, among them the owner's number.
        AppRun.tap(AppRun.row(shown, "Show more"));
        assertNotNull(AppRun.shownText(shown, "85512345645"));
        AppRun.tap(detail.findViewById(R.id.actionButton));
        AppRun.enterPin(detail, "123456");
        AppRun.waitFor(() -> AppRun.container(detail) instanceof ConfirmationFragment);
        AppRun.pass(1_100);
        AppRun.tap(detail.findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(detail) instanceof SuccessTransactionFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512345645").balance(Account.USD)
                .compareTo(new BigDecimal("75")));
    }

    /** Through the list of insurers and an insurer's page; an ID number too short is refused before sending. */
    @Test
    public void insurersPageLeadsToARequest() {
        // This test uses a different number from the first one, so its policies are kept apart in
        // the server state.
        YourInsuranceActivity mine = policies(menu("85512345745"));
        AppRun.tap(AppRun.row(mine.getWindow().getDecorView(), "See the insurers"));
        InformationProviderActivity insurers = AppRun.next(InformationProviderActivity.class);
        // Searching "dai" must keep Dai-ichi Life and drop GC Life Insurance from the list.
        AppRun.type(insurers.findViewById(R.id.edtInputSearch), "dai");
        View list = insurers.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> AppRun.row(list, "Dai-ichi Life") != null);
        assertTrue(AppRun.texts(list), AppRun.shownText(list, "GC Life Insurance") == null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "Dai-ichi Life"));
        ProviderDetailActivity page = AppRun.next(ProviderDetailActivity.class);
        AppRun.pass(1_100);
        // Tapping the insurer page's constraintLayout opens a new request with that insurer
        // already filled in, as the assertion after it checks.
        AppRun.tap(page.findViewById(R.id.constraintLayout));
        NewInsuranceRequestActivity request = AppRun.next(NewInsuranceRequestActivity.class);
        assertNotNull(AppRun.shownText(request.getWindow().getDecorView(), "Dai-ichi Life"));
        // The ID "AB1" is too short; the toast shows the ID error, and the server's empty policies
        // list shows that nothing was sent.
        fill(request, "AB1");
        assertEquals(request.getString(R.string.upgrade_account_id_error), ShadowToast.getTextOfLatestToast());
        assertTrue(MoneyState.of(AppRun.server().state()).policies.isEmpty());
    }

    /** Home's Insurance tile: the insurance menu. */
    private static ItemforInSuranceAndGameActivity menu(String msisdn) {
        AppRun.signIn(msisdn, "123456", 100, 0);
        // The tile is expected to open the insurance and game menu activity, which both tests
        // start from.
        return AppRun.tile(AppRun.home(), "Insurance", ItemforInSuranceAndGameActivity.class);
    }

    /** The menu's "Request insurance": my policies, loaded. */
    private static YourInsuranceActivity policies(ItemforInSuranceAndGameActivity menu) {
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(menu.getWindow().getDecorView(), "Request insurance"));
        YourInsuranceActivity mine = AppRun.next(YourInsuranceActivity.class);
        // loaded once the loading dialog is gone
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        AppRun.pass(1_100);
        return mine;
    }

    /** The insured person, a passport and its number, notes; Send request. */
    private static void fill(NewInsuranceRequestActivity request, String passport) {
        AppRun.type(request.findViewById(R.id.edtUsername), "CHEA KIMHONG");
        AppRun.type(request.findViewById(R.id.edtPhoneNumber), "CHEA KIMHONG KH");
        AppRun.tap(request.findViewById(R.id.tvSubmit));
        AppRun.type(request.findViewById(R.id.edtIdCard), passport);
        AppRun.type(request.findViewById(R.id.edtAddress), "Family plan");
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(request.getWindow().getDecorView(), "Send request"));
    }

    /** Android hands the finished request's result back to the list, which reloads. */
    private static void shadowResult(YourInsuranceActivity mine, Activity request) {
        // receiveResult delivers RESULT_OK to the list as if the request screen it launched had
        // returned; the list then reloads, and the wait lasts until it has rows.
        org.robolectric.Shadows.shadowOf(mine).receiveResult(new Intent(mine, request.getClass()), Activity.RESULT_OK, null);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> list.getChildCount() > 0);
        AppRun.pass(100);
    }
}
