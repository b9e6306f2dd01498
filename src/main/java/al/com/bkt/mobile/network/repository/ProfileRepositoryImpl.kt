/*
 * Reads customer, corporate, company-user and user-rights data, and sends email, address and
 * general profile updates. Each method calls the ProfileService method of the same name with the
 * same arguments. No result is inspected, cached or converted: the BaseResponse from the service
 * is returned as is. Exceptions raised by the service propagate, because nothing here catches
 * them. The class holds no state that one call could leave for the next.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ProfileService

/**
 * The service is the only dependency and the only field.
 */
class ProfileRepositoryImpl(
    private val service: ProfileService
) : ProfileRepository {

    override suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse> {
        return service.getCustomerInformation()
    }

    override suspend fun getCorporateProfileInformation(): BaseResponse<CorporateProfileInformation> {
        return service.getCorporateProfileInformation()
    }

    override suspend fun getCompanyUsers(): BaseResponse<CompanyUsersResponse> {
        return service.getCompanyUsers()
    }

    /**
     * customerNumber is forwarded without checks, so an empty or malformed value reaches the
     * service unchanged.
     */
    override suspend fun getUserRights(customerNumber: String): BaseResponse<UserRightsResponse> {
        return service.getUserRights(customerNumber)
    }

    /**
     * Update calls send the request object as received, so any validation of its fields has to
     * happen before this point or in the service.
     */
    override suspend fun updateProfileEmail(updateRequest: UpdateUserEmailRequest): BaseResponse<UpdateUserEmailResponse> {
        return service.updateProfileEmail(updateRequest)
    }

    override suspend fun updateProfileAddress(updateRequest: UpdateUserAddressRequest): BaseResponse<UpdateUserAddressResponse> {
        return service.updateProfileAddress(updateRequest)
    }

    override suspend fun updateProfileInformation(updateRequest: UpdateUserInformationRequest): BaseResponse<UpdateUserInformationResponse> {
        return service.updateProfileInformation(updateRequest)
    }
}
