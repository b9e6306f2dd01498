/*
 * Declares profile reads and updates. The reads cover customer and corporate profile information,
 * the company's users, and a given customer's rights. The updates cover email, address and other
 * user information. Each update takes its own request type and returns a matching response type,
 * and everything comes wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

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

interface ProfileRepository {

    suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse>

    suspend fun getCorporateProfileInformation(): BaseResponse<CorporateProfileInformation>

    suspend fun getCompanyUsers(): BaseResponse<CompanyUsersResponse>

    /**
     * This is the only read that takes an argument: the String customer number whose rights are
     * wanted.
     */
    suspend fun getUserRights(customerNumber: String): BaseResponse<UserRightsResponse>

    /**
     * Each update method pairs a request type with a response type of the same name, so adding a
     * new profile field means changing both model classes.
     */
    suspend fun updateProfileEmail(updateRequest: UpdateUserEmailRequest):
            BaseResponse<UpdateUserEmailResponse>

    suspend fun updateProfileAddress(updateRequest: UpdateUserAddressRequest):
            BaseResponse<UpdateUserAddressResponse>

    suspend fun updateProfileInformation(updateRequest: UpdateUserInformationRequest):
            BaseResponse<UpdateUserInformationResponse>
}
