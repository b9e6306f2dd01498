/*
 * Receives Firebase Cloud Messaging messages and turns each into a system notification whose tap
 * opens a screen chosen from the message's custom data. onMessageReceived takes the alert text and
 * the customData string, maps the string to PushNotificationData and passes both to
 * showNotification. That method picks the target activity by category, wraps it in a
 * PendingIntent, builds the notification on a high-importance channel and posts it. The companion
 * counters are shared across calls: each notification uses a new request code and a new ID, so
 * earlier notifications are not replaced.
 */
package al.com.bkt.mobile.services

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity
import al.com.bkt.mobile.data.model.pushnotification.Category
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import al.com.bkt.mobile.util.PushNotificationDataUtil

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seldalia.localizeit.LocalizeIt

class PushIntentService : FirebaseMessagingService() {

    companion object {

        /**
         * Pre-incremented at notify time, so the first posted notification gets 38940; as a
         * companion field it starts over when the process restarts.
         */
        var NOTIFICATION_ID = 38939

        /**
         * Post-incremented for every PendingIntent, so each gets a distinct request code and
         * FLAG_UPDATE_CURRENT cannot overwrite the extras of an earlier notification's intent.
         */
        var REQUEST_CODE = 9999

        const val ALERT = "alert"
        const val CUSTOM_DATA = "customData"
    }

    private fun showNotification(
        contentMessage: String?, customPushData: PushNotificationData?
    ) {
        var notificationManager: NotificationManager? = null
        val intent: Intent

        if (customPushData != null) {
            // NOTIFICATION_ID + 1 equals the ID that the pre-increment in notify assigns further
            // down, as long as no other call changes the counter in between.
            customPushData.setNotificationId(NOTIFICATION_ID + 1)

            val category = customPushData.getCategory()
            // Routing by category: a push-login request opens the soft-OTP approval screen, a deep
            // link opens the handler with only the communication ID, and anything else opens the
            // splash screen carrying the whole payload.
            if (category == Category.EBankingPushLoginRequest.getCategory()) {
                intent = AllowSoftOtpActivity.callingIntent(
                    this,
                    AllowMode.EBANKING,
                    customPushData
                )
            } else if (category == Category.DeepLinkRequest.getCategory()) {
                intent = Intent(this, DeepLinkHandlerActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)

                intent.putExtra("communicationId", customPushData.getCommunicationId())
            } else {
                intent = Intent(
                    this, SplashActivity::class.java
                )
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.putExtra(CUSTOM_DATA, customPushData)
            }
        } else {
            intent =
                Intent(this, SplashActivity::class.java)

            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added only on those versions.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
            this, REQUEST_CODE++, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        else PendingIntent.getActivity(
            this, REQUEST_CODE++, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alertSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android 8 (O); creating a channel with an existing ID does not reset
        // its user settings, so running this on each message keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                "my_channel_01",
                "BKT bulletin board",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        val icon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher_round)

        val notificationBuilder = NotificationCompat.Builder(this, "my_channel_01")
            .setSmallIcon(R.drawable.ic_bkt_push_notification_logo)
            .setLargeIcon(icon)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentMessage))
            .setContentText(contentMessage)
            .setSound(alertSoundUri)
            .setTicker(contentMessage)
            .setAutoCancel(true)

        // When the alert is null or empty, the payload's content text replaces it; without custom
        // data the builder keeps contentMessage, which may be null.
        var notificationTextToShow = contentMessage
        if (customPushData != null) {
            if (notificationTextToShow == null || notificationTextToShow.isEmpty()) {
                notificationTextToShow = customPushData.getNotificationContent()
            }
            notificationBuilder.setContentText(notificationTextToShow)
            notificationBuilder.setTicker(notificationTextToShow)
            val language = LocalizeIt.selectedLanguage.value

            // The action label is the Sq text when the selected language is "sq" and the En text
            // otherwise; the button fires the same PendingIntent as tapping the notification body.
            notificationBuilder.addAction(
                android.R.drawable.screen_background_light_transparent,
                if (language == "sq") customPushData.getButtonTextSq()
                else customPushData.getButtonTextEn(),
                pendingIntent
            )
        }
        notificationBuilder.setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        // Assigning the field replaces every flag set by the builder with FLAG_AUTO_CANCEL alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(++NOTIFICATION_ID, notification)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        var message = remoteMessage.data[ALERT]
        val customData: String? = remoteMessage.data[CUSTOM_DATA]

        val customPushData =
            PushNotificationDataUtil().mapToPushNotificationData(customData)

        // The "alert" data key takes precedence; a notification payload's body is used only when
        // that key is absent, and an absent body becomes empty text.
        if (message == null && remoteMessage.notification != null)
            message = remoteMessage.notification?.body ?: ""

        showNotification(
            contentMessage = message, customPushData = customPushData
        )

    }

    /**
     * Only logs that a token arrived; the token value is neither logged nor passed on here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("NEW TOKEN: ", "received")
    }
}
