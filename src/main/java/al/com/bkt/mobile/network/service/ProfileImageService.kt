/*
 * Declares the profile picture endpoints: fetch the current image, list avatars, upload, post to
 * the usage path, and delete. Each one is a suspend Retrofit call that answers with a BaseResponse
 * wrapper. The forCompany flag goes in the query string on the two reads and the delete, while
 * upload and usage send their data in a JSON request body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The profile picture of the user or, with forCompany, of his company: a photo or an avatar.
 */
interface ProfileImageService {

    @GET("services/profile/image")
    suspend fun getProfileImage(@Query("forCompany") forCompany: Boolean): BaseResponse<ProfileImageResponse>

    @GET("services/profile/image/avatars")
    suspend fun getProfileAvatarImages(@Query("forCompany") forCompany: Boolean): BaseResponse<ProfileAvatarImagesResponse>

    @POST("services/profile/image")
    suspend fun uploadProfileImage(@Body request: UploadProfileImageRequest): BaseResponse<UploadProfileImageResponse>

    @POST("services/profile/image/usage")
    suspend fun profileImageUsage(@Body request: ProfileImageUsageRequest): BaseResponse<ProfileImageUsageResponse>

    /**
     * Although it removes the picture, this is a POST with no body, and forCompany goes in the
     * query string.
     */
    @POST("services/profile/image/delete")
    suspend fun deleteProfileImage(@Query("forCompany") forCompany: Boolean): BaseResponse<DeleteProfileImageResponse>
}
