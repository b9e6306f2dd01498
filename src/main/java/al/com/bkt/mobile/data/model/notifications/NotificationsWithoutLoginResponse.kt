package al.com.bkt.mobile.data.model.notifications

/**
 * Whether the customer allowed notifications to be shown before login.
 */
data class NotificationsWithoutLoginResponse(
    val notificationsWithoutLogin: Boolean
)
