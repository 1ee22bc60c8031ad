package com.jalrolix.vtt.vn.emoneycustomer.feature.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Notice;

/** J86: a push message as the push service hands it over; its notification opens the notifications, read. */
@RunWith(RobolectricTestRunner.class)
public class J86PushTest {

    @Test
    public void pushShowsNotificationThatOpensNotifications() throws Exception {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Notice notice = AppRun.server().state().notify("0971234567", "New policy", "Fees change on 1 May", 2);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("123@fcm.googleapis.com")
                .addData("notificationId", String.valueOf(notice.id))
                .addData("type", "2")
                .addData("notificationType", "2")
                .addData("titleEn", "New policy")
                .addData("messageEn", "Fees change on 1 May")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New policy", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fees change on 1 May", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shown.contentIntent.send();
        AppRun.next(NotificationActivity2.class);
        AppRun.waitFor(() -> notice.read);
    }
}
