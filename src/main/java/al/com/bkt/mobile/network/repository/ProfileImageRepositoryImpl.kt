/*
 * Fetches, lists, uploads, records usage of and deletes profile images by handing each call
 * straight to the injected ProfileImageService and returning its BaseResponse unchanged. The class
 * keeps no state beyond that service, so calls need no particular order. Any exception the service
 * throws reaches the caller, since nothing here catches it.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ProfileImageService

/**
 * Holds only the service passed in at construction, and no field changes afterwards.
 */
class ProfileImageRepositoryImpl(
    private val service: ProfileImageService
) : ProfileImageRepository {

    /**
     * The forCompany flag is forwarded untouched; which profile it selects is decided by the
     * service.
     */
    override suspend fun getProfileImage(forCompany: Boolean): BaseResponse<ProfileImageResponse> {
        return service.getProfileImage(forCompany)
    }

    override suspend fun getProfileAvatarImages(forCompany: Boolean): BaseResponse<ProfileAvatarImagesResponse> {
        return service.getProfileAvatarImages(forCompany)
    }

    override suspend fun uploadProfileImage(request: UploadProfileImageRequest): BaseResponse<UploadProfileImageResponse> {
        return service.uploadProfileImage(request)
    }

    override suspend fun profileImageUsage(request: ProfileImageUsageRequest): BaseResponse<ProfileImageUsageResponse> {
        return service.profileImageUsage(request)
    }

    /**
     * Deletion takes only the flag and no image identifier, matching the service signature.
     */
    override suspend fun deleteProfileImage(forCompany: Boolean): BaseResponse<DeleteProfileImageResponse> {
        return service.deleteProfileImage(forCompany)
    }
}
