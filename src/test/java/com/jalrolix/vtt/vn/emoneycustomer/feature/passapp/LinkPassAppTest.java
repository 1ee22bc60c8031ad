package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerAccountInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ExtrasState;
import stubserver.State;

/** J77: linking a PassApp account, as the link_account dynamic link (NewHomeFragment) opens it. */
@RunWith(RobolectricTestRunner.class)
public class LinkPassAppTest {

    @Test
    public void confirmWithPinLinksAccount() {
        onlineDevice();
        AppRun.signIn("85512345678", "123456", 100, 400000);
        Uri uri = Uri.parse("https://emoney.example/link_account?partnerCode=PASSAPP&accountPartnerId=P100&phonePartner=85512999888");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkPassAppActivity.class);
        intent.putExtra("ExtrasArguments", LinkPassAppActivity.Companion.newBundle(
                new PartnerAccountInfo("PASSAPP", "P100", "85512999888"), "", uri, ""));
        LinkPassAppActivity screen = Robolectric.buildActivity(LinkPassAppActivity.class, intent).setup().get();
        AppRun.pass(2000);
        AppRun.waitFor(() -> screen.getToolbarTitle().get() != null);
        assertTrue(screen.getToolbarTitle().get(), screen.getToolbarTitle().get().contains("PassApp"));

        AppRun.pass(1_100);
        screen.onClickConfirm();
        AppRun.enterPin(screen, "123456");
        AppRun.pass(2000);
        AppRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmationFragment);
        State state = AppRun.server().state();
        assertEquals("P100", ExtrasState.of(state).player(state.accounts.get("85512345678")).passAppLinks.get("PASSAPP"));
    }

    /** The device is online: its active network has internet (NetworkUtil.isNetworkConnected). */
    static void onlineDevice() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

}
