package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.State;

/** J71's rules: a package dearer than the promotion-account balance is refused after the PIN, nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAccountRulesTest {

    @Test
    public void packageAboveTheBalanceShowsTheError() {
        AppRun.signIn("855971234568", "123456", 100, 400000);
        State state = AppRun.server().state();
        Account me = state.accounts.get("855971234568");
        ExtrasState.of(state).player(me).promoAccountBalance = new BigDecimal("0.50");
        Bundle extras = new Bundle();
        extras.putParcelable("PROMOTION_ACCOUNT", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionAccountActivity.class)
                .putExtra("ExtrasArguments", extras);
        PromotionAccountActivity screen = Robolectric.buildActivity(PromotionAccountActivity.class, intent).setup().get();
        RecyclerView groups = screen.findViewById(R.id.promotionRecyclerView);
        AppRun.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        layOut(groups);
        RecyclerView packages = groups.getChildAt(0).findViewById(R.id.subRecyclerViewPromotionAccount);
        layOut(packages);
        AppRun.pass(1_100);
        packages.getChildAt(0).findViewById(R.id.container).performClick(); // 1GB data, 1.00 USD

        AppRun.pass(1_100);
        screen.itemClickedBuy();
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your promotion balance is not enough for this package"));
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.layout_confirmation_container));
        assertEquals(0, ExtrasState.of(state).player(me).promoAccountBalance.compareTo(new BigDecimal("0.50")));
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }
}
