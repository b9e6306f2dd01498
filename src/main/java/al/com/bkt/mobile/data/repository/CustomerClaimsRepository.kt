/*
 * Declares the suspend calls for customer claims, each wrapped in BaseResponse: the list, the
 * detail of one case by caseId, opening a new claim, and sending a message on an existing one.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CustomerClaimsRepository {

    suspend fun getCustomerClaims(): BaseResponse<CustomerClaimsResponse>

    /**
     * Claims are addressed by caseId, a plain String, and nothing in the signature ties it to an
     * entry of getCustomerClaims.
     */
    suspend fun getCustomerClaimsDetails(caseId: String): BaseResponse<CustomerClaimsDetailsResponse>

    /**
     * Opening a claim and messaging on one use separate request types, CreateCustomerClaimRequest
     * and CustomerClaimsFeedbackRequest.
     */
    suspend fun createCustomerClaim(request: CreateCustomerClaimRequest): BaseResponse<CreateCustomerClaimResponse>

    /**
     * Sends the customer's message on a claim (despite the name, nothing is fetched).
     */
    suspend fun getCustomerClaimsFeedback(request: CustomerClaimsFeedbackRequest): BaseResponse<CustomerClaimsFeedbackResponse>
}
