/*
 * Carries out logout and the password calls through UserService. Unlike the sibling repositories,
 * it builds the request bodies itself from plain strings. registerUser, validatePassword and
 * checkPassword all wrap the single password in PasswordRequest, so they send the same body shape
 * to three different service methods.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordRequest
import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordRequest
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.PasswordRequest
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.UserService

class UserRepositoryImpl(
    private val service: UserService
) : UserRepository {

    override suspend fun logout(): BaseResponse<LogoutResponse> = service.logout()

    /**
     * passwordChangeType may be null and is put into ChangePasswordRequest as given, after the
     * password.
     */
    override suspend fun changePassword(password: String, passwordChangeType: String?): BaseResponse<ChangePasswordResponse> =
        service.changePassword(ChangePasswordRequest(password, passwordChangeType))

    override suspend fun registerUser(password: String): BaseResponse<RegisterUserResponse> =
        service.registerUser(PasswordRequest(password))

    /**
     * The three strings go into ChangeExpiredPasswordRequest by position. Since all three are
     * Strings, reordering that constructor's parameters would swap the values here without any
     * compile error.
     */
    override suspend fun changeExpiredPassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String
    ): BaseResponse<ChangeExpiredPasswordResponse> =
        service.changeExpiredPassword(ChangeExpiredPasswordRequest(currentPassword, newPassword, passwordConfirmation))

    override suspend fun validatePassword(password: String): BaseResponse<ValidatePasswordResponse> =
        service.validatePassword(PasswordRequest(password))

    override suspend fun checkPassword(password: String): BaseResponse<ValidatePasswordResponse> =
        service.checkPassword(PasswordRequest(password))
}
