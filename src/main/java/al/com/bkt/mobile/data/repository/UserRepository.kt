/*
 * Logs out, changes a password, registers a user with a first password, and changes an expired
 * password. The expired-password change takes the current password, the new one and its
 * confirmation.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.framework.BaseResponse

interface UserRepository {
    suspend fun logout(): BaseResponse<LogoutResponse>

    /**
     * passwordChangeType is nullable, so a change can be requested without stating its type.
     */
    suspend fun changePassword(password: String, passwordChangeType: String?): BaseResponse<ChangePasswordResponse>

    suspend fun registerUser(password: String): BaseResponse<RegisterUserResponse>

    /**
     * The confirmation is passed on as its own argument, and the interface does not compare it
     * with newPassword.
     */
    suspend fun changeExpiredPassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String
    ): BaseResponse<ChangeExpiredPasswordResponse>

    /**
     * Checks a new password against the password rules.
     */
    suspend fun validatePassword(password: String): BaseResponse<ValidatePasswordResponse>

    /**
     * Checks that the password is the user's current one.
     */
    suspend fun checkPassword(password: String): BaseResponse<ValidatePasswordResponse>
}
