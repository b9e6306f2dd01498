/*
 * Declares the Retrofit calls behind transfers: lookups for source accounts, countries, purposes
 * and their subcategories, customer and beneficiary classifications and fee options, plus a
 * balance check, transfer execution, deposit listing and money-request approval. None takes a
 * header map, and each suspends and returns its model wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.Deposit
import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.model.transfers.FeeOptionsResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.BeneficiaryClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CustomerClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposeSubCategoriesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposesResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferService {

    // *********** TRANSFER API **************
    @GET("services/transfers/accounts")
    suspend fun getTransferAccounts(@Query("transferSubcategory") transferSubcategory: String): BaseResponse<AccountResponse>

    @GET("services/transfers/countries")
    suspend fun getCountries(): BaseResponse<Countries>

    @GET("services/transfers/purposes")
    suspend fun getTransferPurposes(): BaseResponse<InternationalTransferPurposesResponse>

    /**
     * The Kotlin name differs from the wire name: the value is sent as purposeCode, so
     * getTransferPurposesSubcategories("ABC") requests the path with ?purposeCode=ABC.
     */
    @GET("services/transfers/purposes/sub-categories")
    suspend fun getTransferPurposesSubcategories(@Query("purposeCode") purposeCategoryCode: String): BaseResponse<InternationalTransferPurposeSubCategoriesResponse>

    @GET("services/transfers/customer-classifications")
    suspend fun getCustomerClassifications(): BaseResponse<CustomerClassificationResponse>

    @GET("services/transfers/beneficiary-classifications")
    suspend fun getBeneficiaryClassifications(): BaseResponse<BeneficiaryClassificationResponse>

    /**
     * Query names are sent exactly as written, so this call uses transferSubCategory with a
     * capital C while getTransferAccounts uses transferSubcategory. Both values here are non-null
     * Strings and are always sent.
     */
    @GET("services/transfers/fee-payment-options")
    suspend fun getFeePaymentOptions(@Query("transferSubCategory") transferSubcategory: String,
                                     @Query("currency") currency: String,): BaseResponse<FeeOptionsResponse>

    /**
     * Retrofit turns each argument into a string, so an amount of 250.5 goes out as
     * transactionAmount=250.5 and 100.0 as transactionAmount=100.0.
     */
    @GET("services/accounts/check-balance")
    suspend fun checkBalance(
        @Query("accountNumber") accountNumber: String,
        @Query("accountBranch") accountBranch: String,
        @Query("transactionCurrency") transactionCurrency: String,
        @Query("transactionAmount") amount: Double
    ): BaseResponse<CheckBalanceResponse>

    /**
     * Retrofit skips a header whose value is null, so the default sends no
     * Future-Date-Execution-Confirmation header, while passing true sends it with the value true.
     */
    @POST("services/transfers/execute-transfer")
    suspend fun executeTransfer(
        @Body requestBody: ExecuteTransferRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? =null
    ): BaseResponse<ExecuteTransferResponse>

    //******************* DEPOSIT API ****************
    @GET("api/v1/services/deposits")
    suspend fun getDeposits(): BaseResponse<List<Deposit>>

    //******************** MONEY REQUEST FUNCTION *************

    @POST("services/transfers/money-requests/approve")
    suspend fun approve(@Body request: MoneyApproveRequest): BaseResponse<MoneyApproveResponse>
}
