package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.RequestDetailBSDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J81: the home-internet tab, as DialogPromotionFTTH.onRegisterFTTH opens it (goToMetfoneServicesActivity(true)):
 * an FTTH account looked up by its number, verified with the owner's ID, opens its detail sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetWifiTest {

    @Test
    public void searchAndVerifyAccountShowsIt() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneServicesActivity.class);
        intent.putExtra("INTENT_TAB_WIFI", true);
        MetfoneServicesActivity screen = Robolectric.buildActivity(MetfoneServicesActivity.class, intent).setup().get();
        AppRun.pass(1_000);
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("FTTH0001");
        AppRun.pass(1_100);
        screen.findViewById(R.id.searchButton).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DialogOptionNormal);
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.edt_reason)).setText("010203040");
        AppRun.pass(1_100);
        verify.findViewById(R.id.btn_right).performClick();
        AppRun.pass(1_000);
        // the verified account's detail sheet (its texts are not bound by its binding class yet)
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RequestDetailBSDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
