/*
 * Declares the customer-claim calls under services/customer-claims, each suspending and wrapping
 * its payload in BaseResponse. The calls list the claims, read one claim's details by caseId,
 * create a claim and post feedback.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The customer's complaints and requests to the bank, and the conversation on each.
 */
interface CustomerClaimsService {

    /**
     * Shares its path with createCustomerClaim; only GET versus POST tells them apart.
     */
    @GET("services/customer-claims")
    suspend fun getCustomerClaims(): BaseResponse<CustomerClaimsResponse>

    /**
     * caseId is the only input. It is sent as a query value, not as a path segment.
     */
    @GET("services/customer-claims/details")
    suspend fun getCustomerClaimsDetails(@Query("caseId") caseId: String): BaseResponse<CustomerClaimsDetailsResponse>

    /**
     * Creation is a POST of a CreateCustomerClaimRequest to the list path.
     */
    @POST("services/customer-claims")
    suspend fun createCustomerClaim(@Body request: CreateCustomerClaimRequest): BaseResponse<CreateCustomerClaimResponse>

    /**
     * Despite its get prefix, this is a POST that sends a CustomerClaimsFeedbackRequest body.
     */
    @POST("services/customer-claims/feedback")
    suspend fun getCustomerClaimsFeedback(@Body request: CustomerClaimsFeedbackRequest): BaseResponse<CustomerClaimsFeedbackResponse>
}
