/*
 * Connects CustomerClaimsRepository to CustomerClaimsService for viewing, opening and giving
 * feedback on customer claims. It returns each BaseResponse unchanged and lets service errors
 * reach the caller. There is no state besides the service, so the methods have no required order
 * here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CustomerClaimsService

class CustomerClaimsRepositoryImpl(
    private val service: CustomerClaimsService
) : CustomerClaimsRepository {

    override suspend fun getCustomerClaims(): BaseResponse<CustomerClaimsResponse> {
        return service.getCustomerClaims()
    }

    /**
     * caseId is forwarded as given, with no check for blank.
     */
    override suspend fun getCustomerClaimsDetails(caseId: String): BaseResponse<CustomerClaimsDetailsResponse> {
        return service.getCustomerClaimsDetails(caseId)
    }

    /**
     * The request is sent whole, and nothing here validates its fields.
     */
    override suspend fun createCustomerClaim(request: CreateCustomerClaimRequest): BaseResponse<CreateCustomerClaimResponse> {
        return service.createCustomerClaim(request)
    }

    /**
     * Despite the get prefix, this takes a request object rather than an id and forwards it whole.
     */
    override suspend fun getCustomerClaimsFeedback(request: CustomerClaimsFeedbackRequest): BaseResponse<CustomerClaimsFeedbackResponse> {
        return service.getCustomerClaimsFeedback(request)
    }
}
