package al.com.bkt.mobile.data.model.notifications

/**
 * The whole notification settings, as NotificationResponse gives them.
 */
data class UpdateNotificationRequest(
    val everydayBalanceNotification: Boolean,
    val friendlyNotifications: Boolean,
    val notificationsWithoutLogin: Boolean,
    val templates: List<Template>
) {
    data class Template(
        val oid: String,
        val status: Boolean
    )
}
