package al.com.bkt.mobile.data.model.notifications

/**
 * The customer's notification settings.
 */
data class NotificationResponse(
    val everydayBalanceNotification: Boolean,
    val friendlyNotifications: Boolean,
    val notificationsWithoutLogin: Boolean,
    val templates: List<Template> = listOf()
)
