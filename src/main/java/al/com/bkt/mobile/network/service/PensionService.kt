/*
 * Declares the Retrofit calls of pensions. Existing pensions, offers and their FAQs are read with
 * GET. Creating a pension (executePayment), adding funds, modifying or closing one and fetching
 * its contract are POSTs. After that, an existing pension is addressed by its contract number in
 * the contribution and auto-deposit queries. Sending funds looks the customer up either by SSN or
 * by contract number, and both lookups answer with CustomerInformationResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentTypeResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositDetailResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositFirstPaymentDayResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositPaymentFrequenciesResponse
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionRequest
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionContributionsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.sendfunds.CustomerInformationResponse
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsRequest
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PensionService {
    /**
     * Pensions, offers and FAQs come back as a bare List inside BaseResponse, while the other
     * replies here use a dedicated response type.
     */
    @GET("services/pensions")
    suspend fun getPensions(): BaseResponse<List<Pension>>

    @GET("services/pensions/offers")
    suspend fun getOffers(): BaseResponse<List<PensionOffer>>

    /**
     * Both companyId and planId are required, so the FAQs are those of one plan of one company.
     */
    @GET("services/pensions/offers/faqs")
    suspend fun getFAQ(@Query("companyId") companyId: String, @Query("planId") planId: String): BaseResponse<List<FAQ>>

    @GET("services/pensions/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    @GET("services/pensions/minimum-amount")
    suspend fun minimumAmount(): BaseResponse<PensionMinimumAmountResponse>

    @POST("services/pensions/create")
    suspend fun executePayment(@Body request: CreatePensionRequest): BaseResponse<CreatePensionResponse>

    @POST("services/pensions/modify")
    suspend fun modifyOrClosePension(@Body request: PensionModifyOrCloseRequest): BaseResponse<PensionModifyOrCloseResponse>

    /**
     * The body is a plain map of strings rather than a model class, so the caller chooses the
     * field names and nothing in this interface checks them.
     */
    @POST("services/pensions/contract")
    suspend fun contractPension(@Body request: Map<String, String>): BaseResponse<ContractResponse>

    @POST("services/pensions/add-funds")
    suspend fun addPensionFund(@Body request: PensionAddFundsRequest): BaseResponse<PensionAddFundsResponse>

    /**
     * getPendingContributions and getContributionsList share PensionContributionsResponse; only
     * the latter takes a page.
     */
    @GET("services/pensions/contributions/pending")
    suspend fun getPendingContributions(@Query("contractNumber") contractNumber: String): BaseResponse<PensionContributionsResponse>

    /**
     * contractNumber selects the pension whose auto-deposit settings are read.
     */
    @GET("services/pensions/auto-deposit")
    suspend fun getAutoDepositDetail(@Query("contractNumber") contractNumber: String): BaseResponse<PensionAutoDepositDetailResponse>

    @GET("services/pensions/auto-deposit/frequencies")
    suspend fun getAutoDepositPaymentFrequencies(): BaseResponse<PensionAutoDepositPaymentFrequenciesResponse>

    /**
     * Both numbers are Ints sent as decimal text, for example
     * paymentFrequencyPeriods=3&paymentDay=15.
     */
    @GET("services/pensions/auto-deposit/first-payment-day")
    suspend fun getAutoDepositFirstPaymentDay(@Query("paymentFrequencyPeriods") paymentFrequencyPeriods: Int, @Query("paymentDay") paymentDay: Int): BaseResponse<PensionAutoDepositFirstPaymentDayResponse>

    @GET("services/pensions/auto-deposit/payment-types")
    suspend fun getAutoDepositPaymentTypes(@Query("companyId") companyId: String): BaseResponse<AutoDepositPaymentTypeResponse>

    /**
     * This is a separate account list for sending funds, on its own path and distinct from
     * getAccounts above.
     */
    @GET("services/pensions/send-funds/accounts")
    suspend fun getSendFundsAccounts(): BaseResponse<AccountResponse>

    @GET("services/pensions/send-funds/customer")
    suspend fun getSendFundsCustomerInformationWithSSN(@Query("ssn") ssn: String): BaseResponse<CustomerInformationResponse>

    /**
     * This is the second way to find the same customer information, keyed by contractNumber
     * instead of ssn.
     */
    @GET("services/pensions/send-funds/customer/contract")
    suspend fun getSendFundsCustomerInformationWithContractNumber(@Query("contractNumber") contractNumber: String): BaseResponse<CustomerInformationResponse>

    @POST("services/pensions/send-funds")
    suspend fun sendFunds(@Body request: SendFundsRequest): BaseResponse<SendFundsResponse>

    /**
     * One page (0-based) of a contract's paid contributions.
     */
    @GET("services/pensions/contributions")
    suspend fun getContributionsList(@Query("contractNumber") contractNumber: String, @Query("page") page: String): BaseResponse<PensionContributionsResponse>
}
