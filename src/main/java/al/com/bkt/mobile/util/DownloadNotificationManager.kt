/*
 * Posts notifications for a download's start, failure and success on a low-importance channel,
 * which is created on Android O and later when an instance is built. Start notifications are
 * ongoing with an indeterminate bar and take a fresh id from a counter in the companion, shared by
 * all instances; cancelNotification removes the one holding the counter's current value. Success
 * notifications open the downloaded file in a viewer and dismiss on tap. Each send builds its
 * notification but posts it only when context.hasNotificationPermission() returns true.
 */
package al.com.bkt.mobile.util

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasNotificationPermission
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import al.com.bkt.localization.R as LocalizationR

@Deprecated("This class is deprecated, please use the one in bktutil")
class DownloadNotificationManager(
    val context: Context,
) {

    private var notificationManager = createNotificationManager()

    private fun createNotificationManager(): NotificationManagerCompat {
        return NotificationManagerCompat.from(context).apply {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id must match the one given to every NotificationCompat.Builder
                // below, and low importance means these notifications make no sound.
                val channel = NotificationChannel("bkt_channel", "BKT download service", NotificationManager.IMPORTANCE_LOW)
                this.createNotificationChannel(channel)
            }
        }
    }

    fun cancelNotification(){
        // Targets the id last used by sendDownloadStartedNotification, or 1111 if none has been
        // sent yet.
        notificationManager.cancel(progressNotificationId)
    }

    @SuppressLint("MissingPermission")
    fun sendDownloadFailedNotification() {
        val notification = NotificationCompat.Builder(context, "bkt_channel")
            .setContentTitle(context.localizedText(LocalizationR.string.notification_file_download_failed_title))
            .setContentText(context.localizedText(LocalizationR.string.notification_file_download_failed_description))
            .setSmallIcon(R.drawable.ic_bkt_push_notification_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // This check is what the MissingPermission suppression on this method relies on.
        if(context.hasNotificationPermission()) {
            notificationManager.notify(failureNotificationId, notification)
        }
    }

    @SuppressLint("MissingPermission")
    fun sendDownloadStartedNotification() {
        val notification = NotificationCompat.Builder(context, "bkt_channel")
            .setContentTitle(context.localizedText(LocalizationR.string.notification_file_download_progress_title))
            .setContentText(context.localizedText(LocalizationR.string.notification_file_download_progress_description))
            .setSmallIcon(R.drawable.ic_bkt_push_notification_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(0, 0, true)
            .setOngoing(true)
            .build()

        if(context.hasNotificationPermission()) {
            // The counter is pre-incremented, so the first call posts id 1112, the next 1113, and
            // so on.
            notificationManager.notify(++progressNotificationId, notification)
        }
    }

    @SuppressLint("MissingPermission")
    fun sendDownloadSuccessNotification(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The MIME type comes from the content resolver so that a matching viewer app is
            // picked; it can be null for an unknown URI.
            this.setDataAndType(uri, context.contentResolver.getType(uri))
            this.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the chosen app read the content URI without holding its own permission.
            this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )
        val notification = NotificationCompat.Builder(context, "bkt_channel")
            .setContentTitle(context.localizedText(LocalizationR.string.notification_file_download_success_title))
            .setContentText(context.localizedText(LocalizationR.string.notification_file_download_success_description))
            .setSmallIcon(R.drawable.ic_bkt_push_notification_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        if(context.hasNotificationPermission()) {
            notificationManager.notify(successNotificationId, notification)
        }
    }

    companion object {
        /**
         * These are mutable and live in the companion, so the progress counter carries over
         * between instances for the whole process.
         */
        private var progressNotificationId = 1111
        private var successNotificationId = 1112
        private var failureNotificationId = 1113
    }
}
