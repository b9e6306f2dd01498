/*
 * Declares one Retrofit call that posts a RegisterFCMTokenRequest to the push register-customer
 * path and suspends until the BaseResponse-wrapped RegisterFCMTokenResponse arrives; unlike the
 * public/ endpoints, it takes no explicit header map.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationService {

    // ******************* PUSH NOTIFICATION ************************

    @POST("services/push/register-customer")
    suspend fun registerFCMToken(@Body request: RegisterFCMTokenRequest): BaseResponse<RegisterFCMTokenResponse>
}
