/*
 * Wraps the customer's notification messages; the list itself may be null, so readers must check
 * it.
 */
package al.com.bkt.mobile.data.model.notifications

data class NotificationsMessagesResponse(
    val notifications: List<Notification>?
)
