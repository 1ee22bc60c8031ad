/*
 * Feeds push messages straight into the app's messaging service and checks what the phone shows
 * and where a tap leads. Each test first creates a notice on the stub server for the signed-in
 * number. push then builds a message carrying that notice's id, type, title and text, and returns
 * every notification the notification manager now holds. Sending the notification's content intent
 * plays the user's tap on it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.List;

import com.google.firebase.messaging.RemoteMessage;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Notice;

/** A push message as the push service hands it over; its notification opens the notifications (read), or for a type-1 notice home with the notice shown. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushShowsNotificationThatOpensNotifications() throws Exception {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Notice notice = AppRun.server().state().notify("0971234567", "New policy", "Fees change on 1 May", 2);
        List<Notification> posted = push(notice, "2", "New policy", "Fees change on 1 May");

        // Exactly one notification is expected, carrying the message's English title and text as
        // its title and body.
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals("New policy", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fees change on 1 May", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shown.contentIntent.send();
        AppRun.next(NotificationActivity2.class);
        // The notice turns read only after the notifications screen opened by the tap has been to
        // the server, so the flag is polled rather than checked once.
        AppRun.waitFor(() -> notice.read);
    }

    @Test
    public void typeOnePushOpensHomeWithTheNotice() throws Exception {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        Notice notice = AppRun.server().state().notify("0971234567", "Lucky week", "Spin twice this week", 1);
        // A type-1 notice does not go to the notifications list: the tap lands on home, which
        // shows the notice in a DialogNoty.
        push(notice, "1", "Lucky week", "Spin twice this week").get(0).contentIntent.send();
        AppRun.next(MainActivity.class);
        Dialog noty = AppRun.dialog(DialogNoty.class);
        assertEquals("Lucky week", ((TextView) noty.findViewById(R.id.tvNotyTitle)).getText().toString());
        assertEquals("Spin twice this week", ((TextView) noty.findViewById(R.id.tvNotyMessage)).getText().toString());
        AppRun.pass(1_100); // the button ignores a tap within a second of the last one
        AppRun.tap(noty.findViewById(R.id.btnGotIt));
        assertFalse(noty.isShowing());
    }

    /** The push service hands the app a message of this type for the notice: the notifications the phone then shows. */
    private static List<Notification> push(Notice notice, String type, String title, String message) {
        // create() runs the service's onCreate before any message is delivered, as the system
        // would.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The notice id ties the push to the server's notice. The type goes under both the type
        // and notificationType keys, and the title and text under their English keys.
        service.onMessageReceived(new RemoteMessage.Builder("123@fcm.googleapis.com")
                .addData("notificationId", String.valueOf(notice.id))
                .addData("type", type)
                .addData("notificationType", type)
                .addData("titleEn", title)
                .addData("messageEn", message)
                .build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow manager returns the notifications posted so far in this test.
        return shadowOf(manager).getAllNotifications();
    }
}
