package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SendFeedBackRequest;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DialogOptionNormal;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.SuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** A complaint about the internet account, sent from "add feedback", is in the complaints list on return. */
    @Test
    public void sentComplaintAppearsInList() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackFTTHActivity.class);
        intent.putExtra("INTENT_ACCOUNT", "FTTH0001");
        FeedbackFTTHActivity complaints = Robolectric.buildActivity(FeedbackFTTHActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        complaints.findViewById(R.id.layoutAddFeedback).performClick();

        AddFeedbackActivity add = AppRun.next(AddFeedbackActivity.class);
        ((ViewPager) add.findViewById(R.id.viewPager)).setCurrentItem(1); // the internet / wifi tab
        AppRun.waitFor(() -> add.findViewById(R.id.spinnerFeedbackInternet) != null
                && ((android.widget.Spinner) add.findViewById(R.id.spinnerFeedbackInternet)).getAdapter() != null);
        AppRun.pass(100);
        ((EditText) add.findViewById(R.id.edtContentFeedbackInternet)).setText("No connection since this morning");
        AppRun.pass(1_100);
        add.findViewById(R.id.btnSendFeedbackInternet).performClick();
        // "Successfully" shows, closes itself after two seconds and the screen returns its result
        AppRun.waitFor(add::isFinishing);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SuccessDialog));

        // back on the complaints list, with the result the screen set
        shadowOf(complaints).receiveResult(new Intent(complaints, AddFeedbackActivity.class),
                shadowOf(add).getResultCode(), null);
        AppRun.waitFor(() -> ((RecyclerView) complaints.findViewById(R.id.rvFeedback)).getAdapter().getItemCount() == 1);
        assertTrue(AppRun.texts(layout(complaints.findViewById(R.id.rvFeedback)))
                .contains("No connection since this morning"));
    }

    /** An open complaint is closed from the list, after the user confirms. */
    @Test
    public void closeComplaint() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // a complaint already sent about the internet account
        RepositoryHolder.INSTANCE.provideAccountRepository().sendFeedBack(new SendFeedBackRequest(
                "Slow at night", "3", "2", "", "FTTH0001", "855971234567", "")).blockingGet();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackFTTHActivity.class);
        intent.putExtra("INTENT_ACCOUNT", "FTTH0001");
        FeedbackFTTHActivity screen = Robolectric.buildActivity(FeedbackFTTHActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvFeedback);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        AppRun.pass(1_100);
        layout(list).getChildAt(0).findViewById(R.id.llCloseComplaint).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogOptionNormal);
        AppRun.pass(1_100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        AppRun.waitFor(() -> AppRun.texts(layout(list)).contains("Closed"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.llCloseComplaint).getVisibility());
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
