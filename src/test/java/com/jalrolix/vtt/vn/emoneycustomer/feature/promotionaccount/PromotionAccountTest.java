package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J71: the promotion-account packages, as the home slide (PromotionHomeFragment) opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAccountTest {

    @Test
    public void listsPackages() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Bundle extras = new Bundle();
        extras.putParcelable("PROMOTION_ACCOUNT", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionAccountActivity.class);
        intent.putExtra("ExtrasArguments", extras);
        PromotionAccountActivity screen = Robolectric.buildActivity(PromotionAccountActivity.class, intent).setup().get();
        AppRun.waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.promotionRecyclerView);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = screen.findViewById(R.id.promotionRecyclerView);
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }
}
