/*
 * Declares Retrofit suspend endpoints for profile data: listing company users and their rights,
 * reading personal and company information, and updating information, address and email. Reads use
 * GET and updates use POST, each update with its own request and response pair.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.CompanyUsersResponse
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserInformationRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserInformationResponse
import al.com.bkt.mobile.data.model.profile.UserRightsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileService {
    /**
     * getUserRights reads the rights sub-path of this same company-users resource for a single
     * customerNumber.
     */
    @GET("services/company-users")
    suspend fun getCompanyUsers(): BaseResponse<CompanyUsersResponse>

    @GET("services/profile/customer-information")
    suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse>

    @GET("services/profile/customer-company/information")
    suspend fun getCorporateProfileInformation(): BaseResponse<CorporateProfileInformation>

    /**
     * Posts to the same path that getCustomerInformation reads with GET; address and email updates
     * go to their own sibling paths instead.
     */
    @POST("services/profile/customer-information")
    suspend fun updateProfileInformation(
        @Body updateRequest: UpdateUserInformationRequest
    ): BaseResponse<UpdateUserInformationResponse>

    @POST("services/profile/customer-address")
    suspend fun updateProfileAddress(
        @Body updateRequest: UpdateUserAddressRequest
    ): BaseResponse<UpdateUserAddressResponse>

    @POST("services/profile/customer-email")
    suspend fun updateProfileEmail(
        @Body updateRequest: UpdateUserEmailRequest
    ): BaseResponse<UpdateUserEmailResponse>

    /**
     * customerNumber is non-null, so it is always present in the query.
     */
    @GET("services/company-users/rights")
    suspend fun getUserRights(
        @Query("customerNumber") customerNumber: String
    ): BaseResponse<UserRightsResponse>
}
