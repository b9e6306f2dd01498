/*
 * Declares the suspend operations behind a credit card application: eligibility, choices of
 * account, limit, statement, card type and payment limit, customer data, lookup lists for the
 * form, submission, and follow-up on submitted applications. Every call returns its payload in a
 * BaseResponse and must run in a coroutine. Most calls take no arguments. Only the terms,
 * application detail, submission, decision and interest-rate calls take input from the caller.
 */
package al.com.bkt.mobile.data.repository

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

interface CreditCardApplicationRepository {

    suspend fun getAccounts(): BaseResponse<CreditCardApplicationGetAccountsResponse>

    /**
     * getLimits and getOnlineLimits both return CreditCardApplicationCardLimitsResponse, so the
     * same model serves both limit lists.
     */
    suspend fun getLimits(): BaseResponse<CreditCardApplicationCardLimitsResponse>

    suspend fun getStatements(): BaseResponse<CreditCardApplicationCardStatementsResponse>

    suspend fun getCardTypes(): BaseResponse<CreditCardApplicationGetCardTypesResponse>

    suspend fun getPaymentLimits(): BaseResponse<CreditCardApplicationPaymentPaymentLimitsResponse>

    /**
     * Amount, effective interest rate and date are all passed as Strings, so any number or date
     * formatting is up to the caller.
     */
    suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        date: String
    ): BaseResponse<TermsAndConditionsResponse>

    suspend fun getSalaryCustomer(): BaseResponse<CreditCardApplicationSalaryCustomerResponse>

    /**
     * Job positions, sectors and professions are three separate parameterless calls. Nothing in
     * these signatures links one choice to the next.
     */
    suspend fun getCustomerJobPositions(): BaseResponse<CustomerJobPositionResponse>

    suspend fun getCustomerJobSectors(): BaseResponse<CustomerJobSectorResponse>

    suspend fun getCustomerJobProfessions(): BaseResponse<CustomerJobProfessionResponse>

    /**
     * canApply takes no arguments, so the eligibility answer depends on nothing the caller passes.
     */
    suspend fun canApply(): BaseResponse<CreditCardApplicationCanApplyResponse>

    /**
     * Submission is a single call carrying one CreateCardApplicationRequest. Its response type is
     * separate from the list and detail models read back by the two calls below.
     */
    suspend fun createCardApplication(request: CreateCardApplicationRequest): BaseResponse<CreateCardApplicationResponse>

    suspend fun getMyCreditCardApplications(): BaseResponse<MyCreditCardApplicationsResponse>

    /**
     * Takes the caseId of one application as a String, with no default, and returns a detail model
     * rather than an entry of the list above.
     */
    suspend fun getMyCreditCardApplicationDetail(caseId: String): BaseResponse<MyCreditCardApplicationDetailResponse>

    suspend fun getCustomerInformation(): BaseResponse<CreditCardCustomerInformation>

    /**
     * A successful decision may come back with no body (response null).
     */
    suspend fun sendCustomerDecision(
        request: SendCustomerDecisionRequest
    ): BaseResponse<SendCustomerDecisionResponse>

    /**
     * Unlike getTermsAndConditions, which takes the rate as a String, this call sends a request
     * object and returns an InterestRatesResponse model.
     */
    suspend fun getEffectiveInterestRate(
        request: EffectiveInterestRateRequest
    ): BaseResponse<InterestRatesResponse>

    /**
     * This call and the seven below it take no arguments. Apart from getOnlineLimits, each returns
     * a model type that no other call here uses.
     */
    suspend fun getResidentTypes(): BaseResponse<ResidentTypesResponse>

    suspend fun getWorkCountries(): BaseResponse<WorkCountriesResponse>

    suspend fun getWorkAlbanianCities(): BaseResponse<WorkAlbanianCitiesResponse>

    suspend fun getOnlineLimits(): BaseResponse<CreditCardApplicationCardLimitsResponse>

    suspend fun getBranches(): BaseResponse<CreditCardBranchesResponse>

    suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse>

    suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse>

    suspend fun getIncomeCurrencies(): BaseResponse<IncomeCurrenciesResponse>
}
