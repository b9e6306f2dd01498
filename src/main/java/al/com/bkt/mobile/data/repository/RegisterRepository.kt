/*
 * Contract for registration calls: two unique-code checks and a status lookup, each taking
 * caller-supplied login headers and returning a typed BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.RegistrationStatusResponse
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.framework.BaseResponse

interface RegisterRepository {
    suspend fun validateRegisterUniqueCode(loginHeaders: Map<String, String>, userName: String, parola: String): BaseResponse<ValidateUniqueCodeResponse>
    suspend fun validateForgotPasswordUniqueCode(loginHeaders: Map<String, String>, userName: String, parola: String): BaseResponse<ValidateUniqueCodeResponse>
    /**
     * Status is looked up by customer number rather than by user name.
     */
    suspend fun getRegistrationStatus(loginHeaders: Map<String, String>, customerNumber: String): BaseResponse<RegistrationStatusResponse>
}
