/*
 * Signs a wallet in, hosts the support fragment in a bare activity, and follows feedback from the
 * support row to the category list, the form, and back to the sent list. The server's state is
 * read through ExtrasState for the signed-in account to check what the form posted. Each wait
 * comes before the tap or read that needs its result, so the steps must keep this order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedBackActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ExtrasState;

/**
 * Feedback: the support page (SupportFragment, a pager page the app no longer mounts, hosted here as
 * a pager hosts it) opens the feedback categories; a category's form sends the feedback, which the sent
 * list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFeedbackTest {

    @Test
    public void supportPageSendsFeedback() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        // A plain AppCompatActivity serves as host so the fragment can sit in
        // android.R.id.content, and commitNow attaches it at once, before the visibility hint
        // below is set.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SupportFragment support = SupportFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, support).commitNow();
        support.setUserVisibleHint(true); // the pager shows the page
        AppRun.waitFor(() -> support.getSupport() != null);
        View root = host.getWindow().getDecorView();
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, host.getString(R.string.support_feed_back)));
        FeedBackActivity feedback = AppRun.next(FeedBackActivity.class);

        View categories = feedback.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(categories, "Transaction problem") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(categories, "Transaction problem"));
        CreateFeedBackActivity form = AppRun.next(CreateFeedBackActivity.class);
        // the form's binding holds the contact number in contentInput and the feedback in titleInput
        assertEquals("0971234567", ((EditText) form.findViewById(R.id.contentInput)).getText().toString());
        AppRun.type(form.findViewById(R.id.titleInput), "The top up took two minutes");
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.mConfirmButton));
        // Waiting until the form finishes puts the state read below after the send, so the read
        // sees the posted feedback.
        AppRun.waitFor(form::isFinishing);
        List<Map<String, Object>> sent = ExtrasState.of(AppRun.server().state())
                .player(AppRun.server().state().accounts.get("0971234567")).feedbacks;
        // Checking for exactly 1 entry fails if the confirm tap posted twice or if the account
        // already held other feedback.
        assertEquals(1, sent.size());
        assertEquals("The top up took two minutes", sent.get(0).get("content"));

        // feedback opened again: the sent feedback is listed
        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The new FeedBackActivity is built directly rather than reached by going back, and its
        // categories must be shown before the sent-feedback row is tapped.
        AppRun.waitFor(() -> AppRun.row(again.getWindow().getDecorView(), "Transaction problem") != null);
        AppRun.pass(1_100);
        AppRun.tap(again.findViewById(R.id.feedbackSentLayout));
        FeedBackSentActivity log = AppRun.next(FeedBackSentActivity.class);
        View logs = log.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(logs, "The top up took two minutes") != null);
    }
}
