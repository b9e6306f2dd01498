/*
 * Declares the Retrofit endpoints behind a credit card application: the customer's stored data,
 * the lookup lists a form is filled from, eligibility checks, the terms text, the effective
 * interest rate, submission, and the customer's own applications. Every method is a suspend
 * function, so it must be called from a coroutine. Retrofit resolves each relative path against
 * the client's base URL. Every result comes back wrapped in BaseResponse. The interface holds no
 * state, and no method takes another's result as a parameter, so the shown code fixes no order
 * between calls.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.credit.application.CivilStatusesResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreateCardApplicationRequest
import al.com.bkt.mobile.data.model.card.credit.application.CreateCardApplicationResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCanApplyResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCardLimitsResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCardStatementsResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationGetAccountsResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationGetCardTypesResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationPaymentPaymentLimitsResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranchesResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardCustomerInformation
import al.com.bkt.mobile.data.model.card.credit.application.CustomerJobPositionResponse
import al.com.bkt.mobile.data.model.card.credit.application.CustomerJobProfessionResponse
import al.com.bkt.mobile.data.model.card.credit.application.CustomerJobSectorResponse
import al.com.bkt.mobile.data.model.card.credit.application.EducationLevelsResponse
import al.com.bkt.mobile.data.model.card.credit.application.EffectiveInterestRateRequest
import al.com.bkt.mobile.data.model.card.credit.application.IncomeCurrenciesResponse
import al.com.bkt.mobile.data.model.card.credit.application.InterestRatesResponse
import al.com.bkt.mobile.data.model.card.credit.application.MyCreditCardApplicationDetailResponse
import al.com.bkt.mobile.data.model.card.credit.application.MyCreditCardApplicationsResponse
import al.com.bkt.mobile.data.model.card.credit.application.ResidentTypesResponse
import al.com.bkt.mobile.data.model.card.credit.application.SendCustomerDecisionRequest
import al.com.bkt.mobile.data.model.card.credit.application.SendCustomerDecisionResponse
import al.com.bkt.mobile.data.model.card.credit.application.WorkAlbanianCitiesResponse
import al.com.bkt.mobile.data.model.card.credit.application.WorkCountriesResponse
import al.com.bkt.mobile.data.model.termsconditions.TermsAndConditionsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardApplicationService {

    /**
     * Takes no parameters, so nothing in this request itself names the customer whose data is
     * returned.
     */
    @GET("services/cards/credit/application/customer")
    suspend fun getCustomerInformation(
    ): BaseResponse<CreditCardCustomerInformation>

    /**
     * The decision travels as the request body, serialized by whatever converter the Retrofit
     * client was built with.
     */
    @POST("services/cards/credit/application/send-decision")
    suspend fun sendCustomerDecision(
        @Body request: SendCustomerDecisionRequest
    ): BaseResponse<SendCustomerDecisionResponse>

    /**
     * From here through getAccounts, each GET takes no parameters and returns one list or option
     * set. None depends on another, so they can be fetched in any order or concurrently.
     */
    @GET("services/cards/credit/application/branches")
    suspend fun getBranches(
    ): BaseResponse<CreditCardBranchesResponse>

    @GET("services/cards/credit/application/civil-statuses")
    suspend fun getCivilStatuses(
    ): BaseResponse<CivilStatusesResponse>

    @GET("services/cards/credit/application/resident-types")
    suspend fun getResidentTypes(
    ): BaseResponse<ResidentTypesResponse>

    @GET("services/cards/credit/application/income-currencies")
    suspend fun getIncomeCurrencies(
    ): BaseResponse<IncomeCurrenciesResponse>

    @GET("services/cards/credit/application/education-levels")
    suspend fun getEducationLevels(
    ): BaseResponse<EducationLevelsResponse>

    /**
     * The three job endpoints share the job/ sub-path but take no arguments, so a chosen
     * profession does not narrow the positions or sectors returned.
     */
    @GET("services/cards/credit/application/job/professions")
    suspend fun getCustomerJobProfessions(
    ): BaseResponse<CustomerJobProfessionResponse>

    @GET("services/cards/credit/application/job/positions")
    suspend fun getCustomerJobPositions(
    ): BaseResponse<CustomerJobPositionResponse>

    @GET("services/cards/credit/application/job/sectors")
    suspend fun getCustomerJobSectors(
    ): BaseResponse<CustomerJobSectorResponse>

    @GET("services/cards/credit/application/countries")
    suspend fun getWorkCountries(
    ): BaseResponse<WorkCountriesResponse>

    /**
     * Unlike a dependent picker, this takes no country, so the city list is the same whatever
     * getWorkCountries returned.
     */
    @GET("services/cards/credit/application/cities")
    suspend fun getWorkAlbanianCities(
    ): BaseResponse<WorkAlbanianCitiesResponse>

    @GET("services/cards/credit/application/card-types")
    suspend fun getCardTypes(
    ): BaseResponse<CreditCardApplicationGetCardTypesResponse>

    /**
     * Shares its return type with getOnlineLimits, so both limit lists can be parsed and shown
     * with the same model.
     */
    @GET("services/cards/credit/application/limits")
    suspend fun getLimits(
    ): BaseResponse<CreditCardApplicationCardLimitsResponse>

    @GET("services/cards/credit/application/limits/payment")
    suspend fun getPaymentLimits(
    ): BaseResponse<CreditCardApplicationPaymentPaymentLimitsResponse>

    @GET("services/cards/credit/application/statements/options")
    suspend fun getStatements(
    ): BaseResponse<CreditCardApplicationCardStatementsResponse>

    @GET("services/cards/credit/application/accounts")
    suspend fun getAccounts(
    ): BaseResponse<CreditCardApplicationGetAccountsResponse>

    @GET("services/cards/credit/application/salary")
    suspend fun getSalaryCustomer() : BaseResponse<CreditCardApplicationSalaryCustomerResponse>

    /**
     * Same response model as getLimits but a different path (limits/online).
     */
    @GET("services/cards/credit/application/limits/online")
    suspend fun getOnlineLimits(): BaseResponse<CreditCardApplicationCardLimitsResponse>

    /**
     * POSTs to the same path that getMyCreditCardApplications reads with GET; only the HTTP method
     * tells the two calls apart.
     */
    @POST("services/cards/credit/application")
    suspend fun createCardApplication(@Body request: CreateCardApplicationRequest): BaseResponse<CreateCardApplicationResponse>

    /**
     * Lives outside the card application path. All three values are plain Strings, so their format
     * is not checked here. Retrofit appends them as amount, effectiveInterestRate and date query
     * parameters and URL-encodes each one.
     */
    @GET("services/terms-and-conditions/credit-card")
    suspend fun getTermsAndConditions(@Query("amount") amount: String, @Query("effectiveInterestRate") effectiveInterestRate: String, @Query("date")date: String): BaseResponse<TermsAndConditionsResponse>

    /**
     * Despite its name this is a POST; the rate inputs go in the body rather than the query.
     */
    @POST("services/cards/credit/application/effective-interest-rate")
    suspend fun getEffectiveInterestRate(@Body request: EffectiveInterestRateRequest): BaseResponse<InterestRatesResponse>

    /**
     * Takes no parameters; the eligibility answer comes back in
     * CreditCardApplicationCanApplyResponse.
     */
    @GET("services/cards/credit/application/can-apply")
    suspend fun capApply(): BaseResponse<CreditCardApplicationCanApplyResponse>

    @GET("services/cards/credit/application")
    suspend fun getMyCreditCardApplications(): BaseResponse<MyCreditCardApplicationsResponse>
    /**
     * caseId goes out as a query parameter on the detail path. It is non-null, so the parameter is
     * always sent.
     */
    @GET("services/cards/credit/application/detail")
    suspend fun getMyCreditCardApplicationDetails( @Query("caseId")  caseId: String): BaseResponse<MyCreditCardApplicationDetailResponse>
}
