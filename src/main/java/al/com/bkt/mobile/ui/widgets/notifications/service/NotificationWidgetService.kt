/*
 * Declares Retrofit suspending GET calls, one for translations and one for notifications. Each
 * takes a nullable query value and headers supplied by the caller, and returns its payload wrapped
 * in BaseResponse.
 */
package al.com.bkt.mobile.ui.widgets.notifications.service

import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface NotificationWidgetService {

    @GET("public/services/language/translations")
    suspend fun getLanguageData(
        @Query("threshold") threshold: String?,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<TranslationResponse>

    @GET("public/services/notifications")
    suspend fun getNotifications(
        @Query("customerNumber") customerNumber: String?,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<NotificationsMessagesResponse>
}
