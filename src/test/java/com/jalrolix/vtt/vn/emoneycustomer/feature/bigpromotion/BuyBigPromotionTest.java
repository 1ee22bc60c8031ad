package com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;


import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** J70: a SALE_PRODUCT news item (home presenter fetchBigPromotion, then BIG_PROMOTION_ITEM) bought with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class BuyBigPromotionTest {

    @Test
    public void buyWithPinChargesWalletAndShowsSuccess() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        BigPromotionResponse info = RepositoryHolder.INSTANCE.provideUserRepository().fetchBigPromotion(103).blockingGet();
        Bundle extras = new Bundle();
        extras.putParcelable("BIG_PROMOTION_ITEM", info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigPromotionActivity.class);
        intent.putExtra("ExtrasArguments", extras);
        BigPromotionActivity screen = Robolectric.buildActivity(BigPromotionActivity.class, intent).setup().get();
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).contains("Smart watch"));

        AppRun.pass(1_100);
        screen.onBuyClicked();
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonConfirmationFragment);
        AppRun.pass(1_100);
        ((CommonConfirmationFragment) AppRun.container(screen)).onContinueClick();
        AppRun.waitFor(() -> AppRun.container(screen) instanceof CommonSuccessFragment);
        Account me = AppRun.server().state().accounts.get("85512345678");
        assertEquals(0, me.balance(Account.USD).compareTo(new BigDecimal("85")));
    }
}
