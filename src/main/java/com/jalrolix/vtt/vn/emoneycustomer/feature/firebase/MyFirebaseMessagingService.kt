/*
 * Receives push messages, turns each message's data map into a NotificationV2 and posts it as a
 * system notification, unless the NOTIFICATION_DEFAULT preference is off. showNotification first
 * sends a local "my-custom-event" broadcast. It then builds a tap intent, to MainActivity for type
 * 1 and to NotificationActivity2 otherwise, attaches a big picture fetched with Glide when an
 * image link is present, and picks the sound and channel from the NOTIFICATION_SOUND preference.
 * Both preferences count as true when unset.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationActivity2
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {

        fun generateNewToken() {
            FirebaseInstanceId.getInstance().instanceId
        }

    }

    private fun showNotification(notification: NotificationV2) {

        //Intent show new notification count
        val intent = Intent("my-custom-event")
        // The broadcast carries no extras, so receivers of this action only learn that a message
        // arrived.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        //intent click handle
        val pendingIntent: PendingIntent = if (notification.type == 1L) {
            // The request code is the notification id cut to Int. Different ids keep separate
            // extras under FLAG_UPDATE_CURRENT, but 4294967297 becomes 1 and collides with id 1.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("EXT_NOTIFY_DATA", notification)
            PendingIntent.getActivity(this, notification.notificationId.toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            val intent = Intent(this, NotificationActivity2::class.java)
            intent.putExtra("EXT_NOTIFY_DATA", notification)
            intent.putExtra("EXT_NOTIFY", true)
            // NEW_TASK with CLEAR_TASK discards the app's existing task, so NotificationActivity2
            // starts as the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Every other type also uses the notification id as the request code, so each
            // notification keeps its own extras.
            PendingIntent.getActivity(this, notification.notificationId.toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // The notification starts on channel "Default". On Android O and later the builder is
        // switched to "Silent" when sounds are off, so its channel id matches the channel created
        // below.
        val builder = NotificationCompat.Builder(this, "Default")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(notification.titleWithLanguage())
        builder.setContentText(notification.messageWithLanguage())
        builder.setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setContentIntent(pendingIntent)
        notification.image?.let { link ->
            try {
                // submit().get() blocks until the bitmap is ready, which works here because
                // onMessageReceived runs off the main thread. Any load failure is caught, and the
                // notification is posted without the picture.
                val futureTarget = Glide.with(this).asBitmap().load(link).submit()
                val bitmap = futureTarget.get()
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                builder.setStyle(bigPictureStyle)
                Glide.with(this).clear(futureTarget)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // When NOTIFICATION_SOUND is false, the sound is set to a resource URI inside this
        // package. On O and later the channel's sound is used instead of the builder's.
        if (!SharedPreferencesApi().get("NOTIFICATION_SOUND", Boolean::class.java, true)) {
            Log.e("ttt", "showNotification: silent $packageName")
            builder.setSound(Uri.parse("android.resource://$packageName/2131820545"))
        }

        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel
            if (!SharedPreferencesApi().get("NOTIFICATION_SOUND", Boolean::class.java, true)) {
                Log.e("ttt", "showNotification: silent")
                // At IMPORTANCE_LOW the channel shows the notification without making a sound.
                notificationChannel = NotificationChannel("Silent", "Silent channel", NotificationManager.IMPORTANCE_LOW)
                builder.setChannelId("Silent")
                val sound = android.net.Uri.parse("android.resource://$packageName/2131820545")
                val audioAttributes =
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                notificationChannel.setSound(sound, audioAttributes)
            } else {
                notificationChannel = NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT)
            }
            // Once a channel with this id exists, later calls don't change its sound or
            // importance, so each sound setting has its own channel id, matched by the builder.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The id is random in 0..999 and unrelated to notificationId. Two notifications can draw
        // the same id, and the later one then replaces the earlier.
        notificationManager.notify(Random.nextInt(0, 1000), builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("ttt", "onMessageReceived: ${remoteMessage.data}")
        // When NOTIFICATION_DEFAULT is false the message is dropped entirely, with no broadcast
        // and no notification.
        if (SharedPreferencesApi().get("NOTIFICATION_DEFAULT", Boolean::class.java, true)) {
            val gson = Gson()
            // Round-tripping the data map through JSON lets Gson fill NotificationV2 from the data
            // keys that match its fields.
            val str = gson.toJson(remoteMessage.data)
            val notificationV2 = gson.fromJson(str, NotificationV2::class.java)
            Log.e("ttt notificationV2 =", notificationV2.toString())
            showNotification(notificationV2)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The refreshed token is only logged, not stored or sent anywhere here.
        Log.e("ttt REFRESH TOKEN", token)
    }
}
