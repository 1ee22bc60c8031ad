package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.SelectDateRangeDialog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DialogOptionNormal;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ExtrasState;

/**
 * Complaints about a followed home-internet account, from its row's "Complaints": an empty complaint is
 * refused, two internet complaints are sent and listed one under the other, then one is closed after the user
 * confirms; "Today" in the date range lists the complaint sent today.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sendAnInternetComplaintThenCloseIt() {
        AppRun.signIn(SelfCare.PHONE, SelfCare.PIN, 100, 400_000);
        ExtrasState.Player me = ExtrasState.of(AppRun.server().state())
                .player(AppRun.server().state().accounts.get(SelfCare.PHONE));
        me.followedFtthAccounts.add("FTTH0001"); // followed before (as in InternetWifiTest)
        MetfoneServicesActivity services = SelfCare.selfCare(SelfCare.PHONE, "Internet");
        RecyclerView accounts = services.findViewById(R.id.accountRecycler);
        SelfCare.tapIn(accounts, "Sok Dara", R.id.ivDropdown);
        SelfCare.tapIn(accounts, "Sok Dara", R.id.llFeedback);

        FeedbackFTTHActivity complaints = AppRun.next(FeedbackFTTHActivity.class);
        AppRun.pass(1_100);
        // the date range: its From date (a month ago) set to that month's 1st on the calendar, then Cancel closes it
        AppRun.tap(complaints.findViewById(R.id.cardSelectDate));
        SelectDateRangeDialog range = AppRun.dialog(SelectDateRangeDialog.class);
        TextView from = range.findViewById(R.id.tvFromDate);
        String month = from.getText().toString().substring(2); // "/MM/yyyy"
        AppRun.pass(1_100);
        AppRun.tap(range.findViewById(R.id.layoutFromDate));
        DatePickerDialog calendar = AppRun.dialog(DatePickerDialog.class);
        calendar.getDatePicker().updateDate(calendar.getDatePicker().getYear(), calendar.getDatePicker().getMonth(), 1);
        AppRun.tap(calendar.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("01" + month, from.getText().toString());
        AppRun.tap(range.findViewById(R.id.btnClose));
        assertFalse(range.isShowing());
        AppRun.pass(1_100);
        AppRun.tap(complaints.findViewById(R.id.layoutAddFeedback));
        AddFeedbackActivity add = AppRun.next(AddFeedbackActivity.class);
        AppRun.pass(500);

        // nothing written: the server refuses it and the screen says so
        AppRun.tap(add.findViewById(R.id.btnSendFeedback));
        AppRun.dialogShowing("Please describe the problem");

        // the internet tab: the account's complaint types, the complaint, Send
        sendInternetComplaint(complaints, add, "No connection since this morning");
        Map<String, Object> sent = me.complaints.get(me.complaints.size() - 1);
        assertEquals("FTTH0001", sent.get("accountNo"));
        RecyclerView list = complaints.findViewById(R.id.rvFeedback);
        View row = AppRun.listRow(list, "No connection since this morning");

        // a second complaint: both are listed, one under the other, each whole on the screen
        AppRun.pass(1_100);
        AppRun.tap(complaints.findViewById(R.id.layoutAddFeedback));
        sendInternetComplaint(complaints, AppRun.next(AddFeedbackActivity.class), "Slow every evening after 7 pm");
        View second = AppRun.listRow(list, "Slow every evening after 7 pm");
        row = AppRun.listRow(list, "No connection since this morning");
        assertTrue(AppRun.whole(row) && AppRun.whole(second));

        AppRun.pass(1_100);
        AppRun.tap(row.findViewById(R.id.llCloseComplaint));
        DialogOptionNormal ask = AppRun.dialog(DialogOptionNormal.class);
        AppRun.tap(ask.findViewById(R.id.btn_right));
        AppRun.listRow(list, complaints.getString(R.string.tvFeedbackClosed));
        assertEquals("3", sent.get("status"));

        // "Today" in the date range: the first complaint, made a day older, leaves the list; today's stays
        sent.put("created", (Long) sent.get("created") - 24 * 3600_000L);
        AppRun.pass(1_100);
        AppRun.tap(complaints.findViewById(R.id.cardSelectDate));
        range = AppRun.dialog(SelectDateRangeDialog.class);
        AppRun.tap(range.findViewById(R.id.rbToday));
        AppRun.pass(1_100);
        AppRun.tap(range.findViewById(R.id.btnSearch));
        AppRun.waitFor(() -> AppRun.shownText(list, "No connection since this morning") == null);
        AppRun.listRow(list, "Slow every evening after 7 pm");

        // at most 5 complaints shown, picked on its spinner: the list reloads with today's
        android.widget.Spinner count = complaints.findViewById(R.id.spinnerTotalComplaint);
        AppRun.pass(1_100);
        AppRun.tap(count);
        count.setSelection(0);
        AppRun.pass(100);
        AppRun.listRow(list, "Slow every evening after 7 pm");
    }

    /** On the add screen: the internet tab, its complaint types, the complaint, Send; then back on the list. */
    private static void sendInternetComplaint(FeedbackFTTHActivity complaints, AddFeedbackActivity add, String text) {
        AppRun.pass(500);
        AppRun.tap(AppRun.row(add.getWindow().getDecorView(), "Internet"));
        AppRun.settle(add.findViewById(R.id.viewPager));
        AppRun.waitFor(() -> {
            android.widget.Spinner types = add.findViewById(R.id.spinnerFeedbackInternet);
            return types.getAdapter() != null && types.getAdapter().getCount() > 0;
        });
        AppRun.pass(100);
        AppRun.type(add.findViewById(R.id.edtContentFeedbackInternet), text);
        AppRun.pass(1_100);
        AppRun.tap(add.findViewById(R.id.btnSendFeedbackInternet));
        AppRun.waitFor(add::isFinishing); // "Successfully", then the screen closes with its result
        shadowOf(complaints).receiveResult(new Intent(complaints, AddFeedbackActivity.class),
                shadowOf(add).getResultCode(), null);
    }
}
