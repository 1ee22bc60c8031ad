package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J83: complaints list, as InternetWifiFragment.onClickFeedback opens it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void complaintsScreenOpens() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackFTTHActivity.class);
        intent.putExtra("INTENT_ACCOUNT", "FTTH0001");
        FeedbackFTTHActivity screen = Robolectric.buildActivity(FeedbackFTTHActivity.class, intent).setup().get();
        AppRun.pass(1_000);
        RecyclerView list = screen.findViewById(R.id.rvFeedback);
        assertNotNull(list.getAdapter());
    }
}
