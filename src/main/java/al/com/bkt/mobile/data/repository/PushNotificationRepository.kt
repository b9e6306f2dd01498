/*
 * Contract for registering a push messaging token.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PushNotificationRepository {

    /**
     * The result type is nullable, so callers must handle a null response as well as the wrapper.
     */
    suspend fun registerFCMToken(request: RegisterFCMTokenRequest): BaseResponse<RegisterFCMTokenResponse>?
}
