/*
 * Reads, uploads, records the use of and deletes the profile picture, and lists avatar images to
 * choose from. Every call is a suspend function returning a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * forCompany selects the company's picture instead of the user's own.
 */
interface ProfileImageRepository {

    /**
     * Only this call gives forCompany a default of false, so getProfileImage() fetches the user's
     * own picture. The avatar and delete calls must state the flag.
     */
    suspend fun getProfileImage(forCompany: Boolean = false): BaseResponse<ProfileImageResponse>

    suspend fun getProfileAvatarImages(forCompany: Boolean): BaseResponse<ProfileAvatarImagesResponse>

    /**
     * The upload and usage calls take no forCompany flag, so whichever picture they affect must be
     * carried in their request objects.
     */
    suspend fun uploadProfileImage(request: UploadProfileImageRequest): BaseResponse<UploadProfileImageResponse>

    suspend fun profileImageUsage(request: ProfileImageUsageRequest): BaseResponse<ProfileImageUsageResponse>

    suspend fun deleteProfileImage(forCompany: Boolean): BaseResponse<DeleteProfileImageResponse>
}
