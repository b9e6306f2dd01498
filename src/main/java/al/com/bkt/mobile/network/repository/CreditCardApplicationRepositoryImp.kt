/*
 * Supplies the credit card application flow with eligibility, lookup lists, limits, rates, terms,
 * application submission and the customer's decision, each through a single call on
 * CreditCardApplicationService whose result is returned unchanged. No state is kept besides the
 * service, so this class imposes no call order. Some methods call a service member with a
 * different name, so a rename on the service side must be matched at the call sites here.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardApplicationService

/**
 * The constructor parameter is not a property itself; it is stored in the public property below.
 */
class CreditCardApplicationRepositoryImp(
    service: CreditCardApplicationService
): CreditCardApplicationRepository {

    /**
     * This is a public val, so code holding this repository can read the service and call it
     * directly, bypassing these methods.
     */
    val service = service

    /**
     * The eligibility check forwards to the service member named capApply.
     */
    override suspend fun canApply(): BaseResponse<CreditCardApplicationCanApplyResponse> {
        return service.capApply()
    }

    /**
     * Submits the prepared CreateCardApplicationRequest as is, without checking its fields here.
     */
    override suspend fun createCardApplication(request: CreateCardApplicationRequest): BaseResponse<CreateCardApplicationResponse> {
        return service.createCardApplication(request)
    }

    /**
     * This and each other argument-free getter below calls the service member of the same name and
     * returns its response unchanged.
     */
    override suspend fun getAccounts(): BaseResponse<CreditCardApplicationGetAccountsResponse> {
        return service.getAccounts()
    }

    override suspend fun getBranches(): BaseResponse<CreditCardBranchesResponse> {
        return service.getBranches()
    }

    override suspend fun getCardTypes(): BaseResponse<CreditCardApplicationGetCardTypesResponse> {
        return service.getCardTypes()
    }

    override suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse> {
        return service.getCivilStatuses()
    }

    override suspend fun getCustomerInformation(): BaseResponse<CreditCardCustomerInformation> {
        return service.getCustomerInformation()
    }

    /**
     * Job positions, professions and sectors are three separate calls with separate response
     * types, so a screen needing all three makes three requests.
     */
    override suspend fun getCustomerJobPositions(): BaseResponse<CustomerJobPositionResponse> {
        return service.getCustomerJobPositions()
    }

    override suspend fun getCustomerJobProfessions(): BaseResponse<CustomerJobProfessionResponse> {
        return service.getCustomerJobProfessions()
    }

    override suspend fun getCustomerJobSectors(): BaseResponse<CustomerJobSectorResponse> {
        return service.getCustomerJobSectors()
    }

    override suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse> {
        return service.getEducationLevels()
    }

    /**
     * The request and response names differ: an EffectiveInterestRateRequest goes in and an
     * InterestRatesResponse comes out.
     */
    override suspend fun getEffectiveInterestRate(request: EffectiveInterestRateRequest): BaseResponse<InterestRatesResponse> {
        return service.getEffectiveInterestRate(request)
    }

    override suspend fun getIncomeCurrencies(): BaseResponse<IncomeCurrenciesResponse> {
        return service.getIncomeCurrencies()
    }

    /**
     * getLimits and getOnlineLimits return the same CreditCardApplicationCardLimitsResponse type
     * from different service calls, so callers cannot tell them apart by type alone.
     */
    override suspend fun getLimits(): BaseResponse<CreditCardApplicationCardLimitsResponse> {
        return service.getLimits()
    }

    /**
     * This method name is singular, while the service member it calls,
     * getMyCreditCardApplicationDetails, is plural. caseId is forwarded as given.
     */
    override suspend fun getMyCreditCardApplicationDetail(caseId: String): BaseResponse<MyCreditCardApplicationDetailResponse> {
        return service.getMyCreditCardApplicationDetails(caseId)
    }

    /**
     * No customer identifier is passed, so which applications are returned is not chosen by any
     * argument here.
     */
    override suspend fun getMyCreditCardApplications(): BaseResponse<MyCreditCardApplicationsResponse> {
        return service.getMyCreditCardApplications()
    }

    override suspend fun getOnlineLimits(): BaseResponse<CreditCardApplicationCardLimitsResponse> {
        return service.getOnlineLimits()
    }

    /**
     * Payment limits have their own response type, separate from the card limits above.
     */
    override suspend fun getPaymentLimits(): BaseResponse<CreditCardApplicationPaymentPaymentLimitsResponse> {
        return service.getPaymentLimits()
    }

    override suspend fun getResidentTypes(): BaseResponse<ResidentTypesResponse> {
        return service.getResidentTypes()
    }

    override suspend fun getSalaryCustomer(): BaseResponse<CreditCardApplicationSalaryCustomerResponse> {
        return service.getSalaryCustomer()
    }

    override suspend fun getStatements(): BaseResponse<CreditCardApplicationCardStatementsResponse> {
        return service.getStatements()
    }

    /**
     * amount, effectiveInterestRate and date are all strings and are sent without parsing or
     * formatting, so their format is up to the caller.
     */
    override suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        date: String
    ): BaseResponse<TermsAndConditionsResponse> {
        return service.getTermsAndConditions(
            amount,
            effectiveInterestRate,
            date
        )
    }

    /**
     * The work location lookups are one call for cities and one for countries, each taking no
     * arguments.
     */
    override suspend fun getWorkAlbanianCities(): BaseResponse<WorkAlbanianCitiesResponse> {
        return service.getWorkAlbanianCities()
    }

    override suspend fun getWorkCountries(): BaseResponse<WorkCountriesResponse> {
        return service.getWorkCountries()
    }

    /**
     * Sends the customer's decision in a SendCustomerDecisionRequest and returns the
     * SendCustomerDecisionResponse unchanged.
     */
    override suspend fun sendCustomerDecision(request: SendCustomerDecisionRequest): BaseResponse<SendCustomerDecisionResponse> {
        return service.sendCustomerDecision(request)
    }

}
