/*
 * Implements NotificationRepository over NotificationService. It has two message fetches, one for
 * a not-logged-in status and one regular, plus a configuration read and an update. Both fetches
 * take a nullable customer number and a headers map, but they return different response types.
 * Each call goes to the service unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.NotificationService

class NotificationRepositoryImpl(
    private val service: NotificationService
) : NotificationRepository {

    /**
     * customerNumber may be null and is forwarded as null; the headers map goes through without
     * changes.
     */
    override suspend fun getNotificationsWithoutLoginStatus(
        customerNumber: String?,
        headers: Map<String, String>
    ): BaseResponse<NotificationsWithoutLoginResponse> {
        return service.getNotificationsWithoutLoginStatus(customerNumber, headers)
    }

    /**
     * Takes the same arguments in the same order as the call above but returns
     * NotificationsMessagesResponse, so callers cannot use the two results interchangeably.
     */
    override suspend fun getNotifications(
        customerNumber: String?,
        headers: Map<String, String>
    ): BaseResponse<NotificationsMessagesResponse> {
        return service.getNotifications(customerNumber, headers)
    }

    override suspend fun getNotificationsConfigurations(): BaseResponse<NotificationResponse> {
        return service.getNotificationsConfigurations()
    }

    /**
     * The update request is forwarded unchanged; this class does not refresh the configuration
     * after it.
     */
    override suspend fun notificationUpdate(request: UpdateNotificationRequest): BaseResponse<UpdateNotificationResponse> {
        return service.notificationUpdate(request)
    }
}
