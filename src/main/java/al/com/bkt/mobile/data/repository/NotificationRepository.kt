/*
 * Declares the suspend calls for notifications, each in a BaseResponse: two public reads that take
 * a nullable customer number and headers, the configurations, and an update.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.framework.BaseResponse

interface NotificationRepository {

    /**
     * The public calls take a customer number that may be null when nobody has logged in on this
     * device.
     */
    suspend fun getNotificationsWithoutLoginStatus(
        customerNumber: String?,
        headers: Map<String, String>
    ): BaseResponse<NotificationsWithoutLoginResponse>

    suspend fun getNotifications(
        customerNumber: String?,
        headers: Map<String, String>
    ): BaseResponse<NotificationsMessagesResponse>

    /**
     * The configuration read and notificationUpdate take no headers or customer number, unlike the
     * two public calls above.
     */
    suspend fun getNotificationsConfigurations(): BaseResponse<NotificationResponse>

    /**
     * The update sends an UpdateNotificationRequest, a different type from the
     * NotificationResponse read back, so callers map between the two.
     */
    suspend fun notificationUpdate(
        request: UpdateNotificationRequest
    ): BaseResponse<UpdateNotificationResponse>
}
