/*
 * Declares the Retrofit calls for notifications. Two public GETs read the status and the messages,
 * each with a nullable customer number and caller-supplied headers. The configurations are read
 * and saved on one path without the public prefix, with GET to read them and POST to save them.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The customer's notifications and his notification settings. The public calls work before login,
 * for the customer last logged in on this device (or none).
 */
interface NotificationService {

    /**
     * Retrofit leaves a null customerNumber out of the query entirely, so the server gets no
     * customerNumber parameter at all rather than an empty one.
     */
    @GET("public/services/notifications/without-login-status")
    suspend fun getNotificationsWithoutLoginStatus(
        @Query("customerNumber") customerNumber: String?,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<NotificationsWithoutLoginResponse>

    /**
     * Takes the same customerNumber and header map as the status call; only the path and the reply
     * type differ.
     */
    @GET("public/services/notifications")
    suspend fun getNotifications(
        @Query("customerNumber") customerNumber: String?,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<NotificationsMessagesResponse>

    @GET("services/notifications/configurations")
    suspend fun getNotificationsConfigurations(): BaseResponse<NotificationResponse>

    /**
     * Posts the changed settings to the same path that getNotificationsConfigurations reads.
     */
    @POST("services/notifications/configurations")
    suspend fun notificationUpdate(@Body request: UpdateNotificationRequest): BaseResponse<UpdateNotificationResponse>
}
