package al.com.bkt.mobile.data.model.pushnotification

/**
 * Push data without a medium counts as retail; only the corporate medium is not.
 */
val PushNotificationData.isForRetail: Boolean
    @JvmName("isForRetailMedium")
    get() = medium != Medium.CORPORATE.medium

fun isForRetail(data: PushNotificationData): Boolean = data.isForRetail
