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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.Notice;

/** J16: the bell shows the unread count and opens the notifications, a notice shows in its tab; the settings turn a topic off. */
@RunWith(RobolectricTestRunner.class)
public class J16NotificationsTest {

    @Test
    public void bellOpensNotificationList() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Notice notice = AppRun.server().state().notify("0971234567", "Welcome", "Your wallet is ready", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tvCountNotify);
        AppRun.waitFor(() -> "1".equals(badge.getText().toString()));

        AppRun.pass(1_100);
        main.findViewById(R.id.ctNoti).performClick();
        NotificationActivity2 list = AppRun.next(NotificationActivity2.class);
        View root = list.getWindow().getDecorView();
        AppRun.waitFor(() -> shown(root, "Welcome"));
        assertNotNull(AppRun.shownText(root, "Your wallet is ready"));

        // the notice opens in full and is marked read
        AppRun.pass(1_100);
        ((View) AppRun.shownText(root, "Welcome").getParent()).performClick();
        NotificationV2DetailActivity detail = AppRun.next(NotificationV2DetailActivity.class);
        assertEquals("Your wallet is ready", ((TextView) detail.findViewById(R.id.tvMessage)).getText().toString());
        AppRun.waitFor(() -> notice.read);
    }

    @Test
    public void markAllRead() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Notice first = AppRun.server().state().notify("0971234567", "Welcome", "Your wallet is ready", 1);
        Notice second = AppRun.server().state().notify("0971234567", "New policy", "Fees change on 1 May", 2);
        NotificationActivity2 list = Robolectric.buildActivity(NotificationActivity2.class).setup().get();
        AppRun.pass(1_100);
        list.findViewById(R.id.imgMark).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.mark_read_all), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> first.read && second.read);
    }

    @Test
    public void settingsTurnATopicOff() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Account me = AppRun.server().state().findAccount("0971234567");
        NotificationActivity2 list = Robolectric.buildActivity(NotificationActivity2.class).setup().get();
        AppRun.pass(1_100);
        list.findViewById(R.id.imgSetting).performClick();
        NotificationSettingActivity settings = AppRun.next(NotificationSettingActivity.class);
        View root = settings.getWindow().getDecorView();
        AppRun.waitFor(() -> shown(root, "Promotions"));

        AppRun.pass(1_100);
        View row = AppRun.shownText(root, "Promotions");
        ((View) row.getParent()).performClick();
        AppRun.pass(1_100);
        settings.findViewById(R.id.tvSave).performClick();
        AppRun.waitFor(() -> "0".equals(ExtrasState.of(AppRun.server().state()).player(me).subscriptions.get("PROMOTION")));
        assertEquals("1", ExtrasState.of(AppRun.server().state()).player(me).subscriptions.get("NEWS"));
        AppRun.pass(1_100);
        assertTrue(settings.isFinishing());
    }

    /** Lets a frame pass (layout runs on frames) and looks for the text on screen. */
    private static boolean shown(View root, String text) {
        AppRun.pass(20);
        return AppRun.shownText(root, text) != null;
    }
}
