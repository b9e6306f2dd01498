/*
 * Validates a registration code or a forgot-password code and reads registration status through
 * RegisterService. The two validation methods differ only in the service endpoint they call. Both
 * pack userName and parola into a ParolaValidationRequest before sending.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.RegistrationStatusResponse
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.data.model.register.ParolaValidationRequest
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.RegisterService

class RegisterRepositoryImpl(
    private val service: RegisterService
) : RegisterRepository {

    /**
     * ParolaValidationRequest is built by position as (userName, parola), so this argument order
     * must match that class's constructor.
     */
    override suspend fun validateRegisterUniqueCode(
        loginHeaders: Map<String, String>,
        userName: String,
        parola: String
    ): BaseResponse<ValidateUniqueCodeResponse> =
        service.validateRegisterUniqueCode(loginHeaders, ParolaValidationRequest(userName, parola))

    override suspend fun validateForgotPasswordUniqueCode(
        loginHeaders: Map<String, String>,
        userName: String,
        parola: String
    ): BaseResponse<ValidateUniqueCodeResponse> =
        service.validateForgotPasswordUniqueCode(loginHeaders, ParolaValidationRequest(userName, parola))

    /**
     * Headers come before customerNumber, as the service expects.
     */
    override suspend fun getRegistrationStatus(
        loginHeaders: Map<String, String>,
        customerNumber: String
    ): BaseResponse<RegistrationStatusResponse> = service.getRegistrationStatus(loginHeaders, customerNumber)
}
