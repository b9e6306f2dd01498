/*
 * Declares the Retrofit endpoints for beneficiaries: listing, most-frequent and search; create,
 * update and delete; per-beneficiary transactions; and look-ups by customer number, IBAN or
 * account, and mobile number. Create and update share one request and response type and differ
 * only in using POST or PUT on the same path. Retrofit URL-encodes path and query values, and
 * non-null query values are always sent.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The customer's beneficiaries, and the look-ups (IBAN, customer, mobile number) that find new ones.
 */
interface BeneficiaryService {

    /**
     * transferType is required, so the list is always fetched for one transfer type.
     */
    @GET("services/beneficiaries")
    suspend fun getBeneficiaries(@Query("transferType") transferType: String): BaseResponse<BeneficiariesResponse>

    /**
     * adjustIsFree is a String, not a Boolean, so the caller chooses the exact text that is sent.
     */
    @GET("services/beneficiaries/most-frequent")
    suspend fun getMostFrequentBeneficiaries(@Query("adjustIsFree") adjustIsFree: String): BaseResponse<BeneficiariesResponse>

    /**
     * Both searchValue and productType are required. Retrofit escapes them, so a search text with
     * spaces or & is encoded instead of splitting the query.
     */
    @GET("services/beneficiaries/search")
    suspend fun searchBeneficiaries(
        @Query("searchValue") searchValue: String,
        @Query("productType") productType: String
    ): BaseResponse<BeneficiariesResponse>

    @POST("services/beneficiaries")
    suspend fun createBeneficiary(@Body request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>

    @PUT("services/beneficiaries")
    suspend fun updateBeneficiary(@Body request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>

    /**
     * The id goes in the path and beneficiaryType as a query parameter, so a delete needs both;
     * the DELETE carries no body.
     */
    @DELETE("services/beneficiaries/{beneficiaryId}")
    suspend fun deleteBeneficiary(
        @Path("beneficiaryId") beneficiaryId: String,
        @Query("beneficiaryType") beneficiaryType: String
    ): BaseResponse<DeleteBeneficiaryResponse>

    /**
     * Uses the same path id as deleteBeneficiary, under a transactions suffix.
     */
    @GET("services/beneficiaries/{beneficiaryId}/transactions")
    suspend fun getBeneficiaryTransactions(@Path("beneficiaryId") beneficiaryId: String): BaseResponse<BeneficiaryTransactionsResponse>

    @GET("services/beneficiaries/customer")
    suspend fun getBeneficiary(@Query("customerNumber") customerNumber: String): BaseResponse<BeneficiaryResponse>

    @GET("services/beneficiaries/main-accounts")
    suspend fun getBeneficiaryMainAccounts(@Query("searchValue") searchValue: String): BaseResponse<IbanMainAccountsResponse>

    /**
     * A null beneficiaryId is left out of the query.
     */
    @GET("services/beneficiaries/check-iban")
    suspend fun checkIban(
        @Query("iban") iban: String,
        @Query("beneficiaryType") beneficiaryType: String,
        @Query("countryCode") countryCode: String,
        @Query("update") update: Boolean,
        @Query("beneficiaryId") beneficiaryId: String?
    ): BaseResponse<IbanResponse>

    /**
     * Unlike checkIban, this look-up takes no country code or update flag, and it returns
     * IbanMainAccountsResponse, the same type as getBeneficiaryMainAccounts.
     */
    @GET("services/beneficiaries/check-iban/main-accounts")
    suspend fun checkIbanMainAccountCurrencies(
        @Query("ibanOrAccountNumber") ibanOrAccountNumber: String,
        @Query("bankCode") bankCode: String,
        @Query("beneficiaryType") beneficiaryType: String
    ): BaseResponse<IbanMainAccountsResponse>

    /**
     * amount is a Double turned to text by Retrofit's built-in conversion, so 1500 goes out as
     * amount=1500.0; all three values are required.
     */
    @GET("services/beneficiaries/main-account-by-mobile")
    suspend fun getMainAccountByMobileNumber(
        @Query("mobileNumber") mobileNumber: String,
        @Query("amount") amount: Double,
        @Query("currency") currency: String
    ): BaseResponse<MainAccountByMobileResponse>
}
