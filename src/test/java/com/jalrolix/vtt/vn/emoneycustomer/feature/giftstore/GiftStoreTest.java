package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J74 (no route): the gift store, started as Android starts its manifest entry; a gift opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GiftStoreTest {

    @Test
    public void listsGiftsAndOpensDetail() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftStoreActivity.class);
        GiftStoreActivity screen = Robolectric.buildActivity(GiftStoreActivity.class, intent).setup().get();
        AppRun.waitFor(() -> screen.getGiftAdapter().getItemCount() == 2);
        RecyclerView list = screen.findViewById(R.id.giftList);
        assertTrue(list.getAdapter() == screen.getGiftAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        AppRun.pass(500);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GiftDetailFragment);
    }
}
