/*
 * Posts low-priority download notifications for start, failure and success through one channel
 * that is set up when the class is constructed. All three use the channel id "bkt_channel" and the
 * shared notificationId. Each new post therefore replaces whatever download notification is
 * showing, which is how the ongoing start notice gives way to a result. A notification is built on
 * every call but posted only when context.hasNotificationPermission() returns true; otherwise it
 * is dropped silently.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.extensions.hasNotificationPermission
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class DownloadNotificationManager(private val context: Context) {

    /**
     * Initialized at construction, so the channel exists before any send method posts to it.
     */
    private var notificationManager: NotificationManagerCompat = createNotificationManager()

    private fun createNotificationManager(): NotificationManagerCompat {
        val manager = NotificationManagerCompat.from(context)

        // used to create the notification channel only if we are running on android version 8 or
        // greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // id: should be the same as the id that we pass when creating a notification
            // name: channel name
            // importance: channel importance level
            val channel = NotificationChannel("bkt_channel", "BKT download service", NotificationManager.IMPORTANCE_LOW)

            // Running this again for each new instance makes no second channel, because creating
            // an existing channel id does not duplicate it.
            manager.createNotificationChannel(channel)
        }

        return manager
    }
    @SuppressLint("MissingPermission")
    fun sendDownloadFailedNotification(contentTitle: String, contentText: String, smallIcon: Int) {

        val builder = NotificationCompat.Builder(context, "bkt_channel")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        val notification: Notification = builder.build()

        if(context.hasNotificationPermission()) {
            notificationManager.notify(notificationId, notification)
        }

    }
    @SuppressLint("MissingPermission")
    fun sendDownloadStartedNotification(contentTitle: String, contentText: String, smallIcon: Int) {

        // The indeterminate bar and the ongoing flag keep this notice on screen until a failure or
        // success post replaces it under the same id.
        val builder = NotificationCompat.Builder(context, "bkt_channel")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(0, 0, true)
            .setOngoing(true)

        val notification: Notification = builder.build()

        if(context.hasNotificationPermission()) {
            notificationManager.notify(notificationId, notification)
        }

    }
    @SuppressLint("MissingPermission")
    fun sendDownloadSuccessNotification(uri: Uri, contentTitle: String, contentText: String, smallIcon: Int) {

        val intent = Intent(Intent.ACTION_VIEW)

        // getType returns null when the provider does not know the MIME type, and then the intent
        // carries only the uri.
        intent.setDataAndType(uri, context.contentResolver.getType(uri))
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the app that opens the uri read its content without its own access
        // to the provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


        // FLAG_IMMUTABLE exists only from API 23, so below that the flags stay 0.
        var flags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE
        }


        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)

        // Tapping fires the view intent, and auto-cancel removes the notification.
        val builder = NotificationCompat.Builder(context, "bkt_channel")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notification: Notification = builder.build()

        if(context.hasNotificationPermission()) {
            notificationManager.notify(notificationId, notification)
        }

    }



    companion object {
        /**
         * Kept in the companion, so every instance posts into one slot; nothing here changes it,
         * so it stays 1111.
         */
        private var notificationId = 1111
    }

}
