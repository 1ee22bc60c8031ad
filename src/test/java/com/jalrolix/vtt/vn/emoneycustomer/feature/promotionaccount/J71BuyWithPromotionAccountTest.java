package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/**
 * J71: the promotion account opened from home (the Promotion_account link home routes); the first package
 * (1GB data, 1.00 USD) picked, bought with the PIN and confirmed: the promotion-account balance pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class J71BuyWithPromotionAccountTest {

    @Test
    public void buyPackageWithPinPaysFromPromotionBalance() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        online();
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("emoneyeu://Promotion_account"))).setup();
        AppRun.pass(1_100);
        AppRun.next(MainActivity.class);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PromotionAccountActivity screen = AppRun.next(PromotionAccountActivity.class);

        RecyclerView groups = screen.findViewById(R.id.promotionRecyclerView);
        AppRun.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        layOut(groups);
        RecyclerView packages = groups.getChildAt(0).findViewById(R.id.subRecyclerViewPromotionAccount);
        layOut(packages);
        AppRun.pass(1_100);
        packages.getChildAt(0).findViewById(R.id.container).performClick();
        AppRun.pass(100);
        assertEquals("PA_DATA_1GB", screen.getSelectedItem().get().getCode());

        AppRun.pass(1_100);
        screen.itemClickedBuy();
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> current(screen) instanceof CommonConfirmationFragment);
        AppRun.pass(1_100);
        ((CommonConfirmationFragment) current(screen)).onContinueClick();
        AppRun.waitFor(() -> current(screen) instanceof CommonSuccessFragment);

        State state = AppRun.server().state();
        Account me = state.accounts.get("855971234567");
        assertEquals(0, ExtrasState.of(state).player(me).promoAccountBalance.compareTo(new BigDecimal("4.00")));
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("100")));
    }

    private static Fragment current(PromotionAccountActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container);
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    /** The phone is online: home opens a stored link only then. */
    private static void online() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }
}
