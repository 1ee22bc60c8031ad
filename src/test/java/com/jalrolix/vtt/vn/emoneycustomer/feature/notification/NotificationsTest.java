/*
 * Each test signs in, adds notices or uses the topic settings on the stub server, and reaches the
 * list through bell. bell opens home, waits for the badge to show the expected unread count when
 * one is given, and taps it. The Notice objects returned by notify are the server's own records,
 * so their read flags change when the app marks them, and the tests wait on those flags instead of
 * on the screen. shown lets a short stretch of time pass on each poll, so waits on text give
 * layout a chance to run.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationActivity2;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationSettingActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationV2DetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.Notice;

/** The bell shows the unread count and opens the notifications, a notice shows in its tab; the settings turn a topic off. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void bellOpensNotificationList() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        // One notice is added before home opens, so the badge is expected to read 1.
        Notice notice = AppRun.server().state().notify("0971234567", "Welcome", "Your wallet is ready", 1);
        NotificationActivity2 list = bell("1");
        View root = list.getWindow().getDecorView();
        AppRun.waitFor(() -> shown(root, "Welcome"));
        assertNotNull(AppRun.shownText(root, "Your wallet is ready"));

        // the notice opens in full and is marked read
        AppRun.pass(1_100);
        // Tapping the row opens the detail screen for that notice.
        AppRun.tap(AppRun.row(root, "Welcome"));
        NotificationV2DetailActivity detail = AppRun.next(NotificationV2DetailActivity.class);
        assertEquals("Your wallet is ready", ((TextView) detail.findViewById(R.id.tvMessage)).getText().toString());
        // The read mark is checked on the server's record and polled, since it arrives after the
        // detail opens.
        AppRun.waitFor(() -> notice.read);
    }

    @Test
    public void markAllRead() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Notice first = AppRun.server().state().notify("0971234567", "Welcome", "Your wallet is ready", 1);
        Notice second = AppRun.server().state().notify("0971234567", "New policy", "Fees change on 1 May", 2);
        // Two notices give a badge of 2.
        NotificationActivity2 list = bell("2");
        AppRun.waitFor(() -> AppRun.showing(LoadingDialog.class) == null); // the lists loaded, the screen takes taps
        // The mark-all control is tapped, with its description string passed as the label.
        AppRun.tap(list.findViewById(R.id.imgMark), list.getString(R.string.notification_mark_all));
        AppRun.waitFor(() -> AppRun.showing(AlertDialog.class) != null);
        AlertDialog ask = AppRun.showing(AlertDialog.class);
        // The question's message must be the app's mark-all-read string.
        assertEquals(list.getString(R.string.mark_read_all), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        AppRun.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Both server records must be marked read, not only the first one.
        AppRun.waitFor(() -> first.read && second.read);
        // The reload after marking must finish before back is tapped.
        AppRun.waitFor(() -> AppRun.showing(LoadingDialog.class) == null);
        AppRun.tap(list.findViewById(R.id.imgBack), "Back");
        AppRun.next(MainActivity.class); // home (started afresh: the list was built alone, the root of its task)
    }

    @Test
    public void settingsTurnATopicOff() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Account me = AppRun.server().state().findAccount("0971234567");
        // null skips the badge wait; this test adds no notices.
        NotificationActivity2 list = bell(null);
        AppRun.tap(list.findViewById(R.id.imgSetting), list.getString(R.string.notification_setting));
        NotificationSettingActivity settings = AppRun.next(NotificationSettingActivity.class);
        View root = settings.getWindow().getDecorView();
        AppRun.waitFor(() -> shown(root, "Promotions"));

        AppRun.pass(1_100);
        // Tapping the Promotions row turns that topic off, and Save sends the change.
        AppRun.tap(AppRun.row(root, "Promotions"));
        AppRun.pass(1_100);
        AppRun.tap(settings.findViewById(R.id.tvSave));
        // Subscriptions are stored as strings, "0" for off and "1" for on. PROMOTION turning "0"
        // while NEWS stays "1" shows that only the tapped topic changed.
        AppRun.waitFor(() -> "0".equals(ExtrasState.of(AppRun.server().state()).player(me).subscriptions.get("PROMOTION")));
        assertEquals("1", ExtrasState.of(AppRun.server().state()).player(me).subscriptions.get("NEWS"));
        AppRun.pass(1_100);
        // The settings screen closes after the save.
        assertTrue(settings.isFinishing());
    }

    /** Home from the launcher (its bell showing this unread count, when given), the bell opens the notifications. */
    private static NotificationActivity2 bell(String unread) {
        MainActivity main = AppRun.home();
        TextView badge = main.findViewById(R.id.tvCountNotify);
        // The badge wait runs only when a count is given; with null, the bell is tapped at once.
        if (unread != null) {
            AppRun.waitFor(() -> badge.isShown() && unread.equals(badge.getText().toString()));
        }
        AppRun.pass(1_100);
        AppRun.tap(main.findViewById(R.id.ctNoti));
        NotificationActivity2 list = AppRun.next(NotificationActivity2.class);
        AppRun.pass(1_100);
        return list;
    }

    /** Lets a frame pass (layout runs on frames) and looks for the text on screen. */
    private static boolean shown(View root, String text) {
        // Each poll lets 20 ms pass before looking for the text.
        AppRun.pass(20);
        return AppRun.shownText(root, text) != null;
    }
}
