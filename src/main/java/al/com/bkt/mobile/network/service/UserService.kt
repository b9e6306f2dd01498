/*
 * Declares the Retrofit POST calls for the user's password and session, each returning its payload
 * inside BaseResponse. registerUser, validatePassword and checkPassword all send the same
 * PasswordRequest body. The two checks also share ValidatePasswordResponse, so only the path tells
 * the server which of them is meant.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordRequest
import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordRequest
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.PasswordRequest
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The logged-in user's password and session.
 */
interface UserService {

    /**
     * The only call here with no body and no parameters.
     */
    @POST("services/users/logout")
    suspend fun logout(): BaseResponse<LogoutResponse>

    /**
     * Takes its own ChangePasswordRequest, not the PasswordRequest of the register and check
     * calls.
     */
    @POST("services/users/password/change")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): BaseResponse<ChangePasswordResponse>

    @POST("services/users/register")
    suspend fun registerUser(
        @Body request: PasswordRequest
    ): BaseResponse<RegisterUserResponse>

    /**
     * Kept apart from changePassword, with separate request and response types.
     */
    @POST("services/users/password/change-expired")
    suspend fun changeExpiredPassword(
        @Body request: ChangeExpiredPasswordRequest
    ): BaseResponse<ChangeExpiredPasswordResponse>

    /**
     * Checks a new password against the password rules.
     */
    @POST("services/users/password/validate")
    suspend fun validatePassword(
        @Body request: PasswordRequest
    ): BaseResponse<ValidatePasswordResponse>

    /**
     * Checks that the password is the user's current one.
     */
    @POST("services/users/password/check")
    suspend fun checkPassword(
        @Body request: PasswordRequest
    ): BaseResponse<ValidatePasswordResponse>
}
