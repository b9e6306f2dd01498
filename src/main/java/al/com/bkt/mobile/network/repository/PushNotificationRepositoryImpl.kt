/*
 * Registers an FCM token by passing the request straight to PushNotificationService and returning
 * its BaseResponse.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenResponse
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PushNotificationService

class PushNotificationRepositoryImpl(
    private val service: PushNotificationService
) : PushNotificationRepository {

    /**
     * The request is sent as the caller built it. Repeated registration is not prevented here, so
     * every call reaches the service.
     */
    override suspend fun registerFCMToken(request: RegisterFCMTokenRequest): BaseResponse<RegisterFCMTokenResponse> =
        service.registerFCMToken(request)
}
