package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPackageFTTH;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.RequestDetailBSDialog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DialogOptionNormal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;

/**
 * Home internet (FTTH) accounts on my Metfone's "Internet" tab: an account looked up by its number and
 * verified with the owner's ID number is followed from its sheet, listed, and unfollowed from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetWifiTest {

    @Test
    public void followAccountAfterIdCheckThenUnfollow() {
        MetfoneServicesActivity screen = SelfCare.selfCare(SelfCare.PHONE, "Internet");
        AppRun.type(screen.findViewById(R.id.searchEditText), "FTTH0002");
        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.searchButton));

        // the owner's ID number: a wrong one is refused with the server's words
        DialogOptionNormal verify = AppRun.dialog(DialogOptionNormal.class);
        AppRun.type(verify.findViewById(R.id.edt_reason), "777888999");
        AppRun.tap(verify.findViewById(R.id.btn_right));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != verify && AppRun.texts(ShadowDialog.getLatestDialog())
                .contains("The ID number does not match this internet account"));
        AppRun.type(verify.findViewById(R.id.edt_reason), "020304050");
        AppRun.pass(1_100);
        AppRun.tap(verify.findViewById(R.id.btn_right));

        // the account's sheet: its owner and number, and Follow
        RequestDetailBSDialog sheet = AppRun.dialog(RequestDetailBSDialog.class);
        assertTrue(AppRun.texts(sheet), AppRun.texts(sheet).contains("Chan Sophea"));
        assertTrue(AppRun.texts(sheet), AppRun.texts(sheet).contains("FTTH0002"));
        AppRun.tap(sheet.findViewById(R.id.btnFollow));
        ExtrasState.Player me = ExtrasState.of(AppRun.server().state())
                .player(AppRun.server().state().accounts.get(SelfCare.PHONE));
        AppRun.waitFor(() -> me.followedFtthAccounts.contains("FTTH0002"));

        // listed on the tab; its actions, then Unfollow, confirmed
        RecyclerView accounts = screen.findViewById(R.id.accountRecycler);
        AppRun.listRow(accounts, "Chan Sophea");
        SelfCare.tapIn(accounts, "Chan Sophea", R.id.ivDropdown);
        SelfCare.tapIn(accounts, "Chan Sophea", R.id.llUnfollow);
        DialogOptionNormal confirm = AppRun.dialog(DialogOptionNormal.class);
        AppRun.tap(confirm.findViewById(R.id.btn_right));
        AppRun.waitFor(() -> !me.followedFtthAccounts.contains("FTTH0002"));
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return accounts.getAdapter().getItemCount() == 0;
        });
        assertFalse(me.followedFtthAccounts.contains("FTTH0002"));
        assertEquals(0, accounts.getAdapter().getItemCount());
    }

    /** "All packages", then the phone turned (the screen made again): a package tapped there still shows its offer. */
    @Test
    public void allPackagesStillOpenAnOfferAfterTheScreenIsMadeAgain() {
        MetfoneServicesActivity screen = SelfCare.selfCare(SelfCare.PHONE, "Internet");
        AppRun.listRow(screen.findViewById(R.id.packageRecycler), "FTTH 50Mbps");
        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.viewAllPackages));
        Activity made = AppRun.recreate(screen); // as a turn of the phone does
        SelfCare.tapIn(made.findViewById(R.id.recyclerPackage), "FTTH 50Mbps", R.id.llRoot);
        DialogPackageFTTH offer = AppRun.dialog(DialogPackageFTTH.class);
        assertTrue(AppRun.texts(offer), AppRun.texts(offer).contains("25"));
    }
}
