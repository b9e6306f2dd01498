/*
 * Tells whether the notification settings sent in UpdateNotificationRequest were applied.
 */
package al.com.bkt.mobile.data.model.notifications

data class UpdateNotificationResponse(
    val updated: Boolean
)
