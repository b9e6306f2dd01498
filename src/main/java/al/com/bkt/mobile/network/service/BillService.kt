/*
 * Declares the Retrofit endpoints for bill payments, in two groups. The authorization calls list
 * authorizations, read one by id, validate, register and close. The payment calls list unpaid
 * bills, overall or for one institution and identifier; load service categories, institutions and
 * payment accounts; and execute a payment.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationResponse
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationsResponse
import al.com.bkt.mobile.data.model.payment.bill.BillInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategoriesResponse
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BillService {

    @GET("services/bills/authorizations")
    suspend fun getAuthorizations(): BaseResponse<AuthorizationsResponse>

    /**
     * authorizationId is placed in the path and URL-encoded by Retrofit; the response is a single
     * Authorization rather than a list type.
     */
    @GET("services/bills/authorizations/{authorizationId}")
    suspend fun getAuthorizationDetails(@Path("authorizationId") authorizationId: String): BaseResponse<Authorization>

    /**
     * Validate and register are separate POSTs with their own request bodies; nothing in this
     * interface makes validateAuthorization a precondition of registerAuthorization.
     */
    @POST("services/bills/authorizations/validate")
    suspend fun validateAuthorization(@Body request: AuthorizationValidationRequest): BaseResponse<AuthorizationValidationResponse>

    @POST("services/bills/authorizations/register")
    suspend fun registerAuthorization(@Body request: RegisterAuthorizationRequest): BaseResponse<RegisterAuthorizationResponse>

    /**
     * Closing sends a CloseAuthorizationRequest body to its own path rather than a DELETE on the
     * authorization id.
     */
    @POST("services/bills/authorizations/close")
    suspend fun closeAuthorization(@Body request: CloseAuthorizationRequest): BaseResponse<CloseAuthorizationResponse>

    /**
     * Takes no parameters, unlike getUnpaidBillsByInstitution, which needs an institution id and
     * an identifier value.
     */
    @GET("services/bills/unpaid")
    suspend fun getUnpaidBills(): BaseResponse<UnpaidBillsResponse>

    /**
     * A null identifyType is left out of the query.
     */
    @GET("services/bills/unpaid/institution")
    suspend fun getUnpaidBillsByInstitution(
        @Query("institutionId") institutionId: String,
        @Query("identifyType") identifyType: String?,
        @Query("identifyTypeValue") identifyTypeValue: String
    ): BaseResponse<UnpaidBillsByInstitutionResponse>

    /**
     * Argument-free, and its response type is distinct from the BillInstitutionResponse that
     * getBillInstitutions returns.
     */
    @GET("services/bills/service-categories")
    suspend fun getServiceCategories(): BaseResponse<InstitutionCategoriesResponse>

    /**
     * A null serviceCategory is left out of the query, so institutions of every category come back.
     */
    @GET("services/bills/institutions")
    suspend fun getBillInstitutions(
        @Query("institutionType") institutionType: String,
        @Query("serviceCategory") serviceCategory: String?
    ): BaseResponse<BillInstitutionResponse>

    /**
     * Both currency and indicatorFromTo are required query values, whereas
     * TrafficFinesRepositoryImpl.getFineAccounts passes only indicatorFromTo.
     */
    @GET("services/bills/accounts")
    suspend fun getBillPaymentAccounts(
        @Query("currency") currency: String,
        @Query("indicatorFromTo") indicatorFromTo: String
    ): BaseResponse<AccountResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/bills/execute-payment")
    suspend fun executeBillPayment(
        @Body request: ExecuteBillPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<ExecuteBillPaymentResponse>
}
