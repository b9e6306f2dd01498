/*
 * Declares the suspend calls of the overdraft application, each in a BaseResponse. canApply checks
 * eligibility, and argument-free reads supply the FAQ, general information, limits, salary status,
 * customer information, interest and the lookup lists of the form. Terms are fetched with a
 * request object. The application is then sent, listed and read by caseId, and the customer's
 * decision is sent back.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.overdraft.application.BKTBranchesResponse
import al.com.bkt.mobile.data.model.overdraft.application.CivilStatusesResponse
import al.com.bkt.mobile.data.model.overdraft.application.EducationLevelsResponse
import al.com.bkt.mobile.data.model.overdraft.application.EmploymentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.FAQResponse
import al.com.bkt.mobile.data.model.overdraft.application.GeneralInformationResponse
import al.com.bkt.mobile.data.model.overdraft.application.HomeResidentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.JobsResponse
import al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse
import al.com.bkt.mobile.data.model.overdraft.application.MyOverdraftApplicationsResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationCanApplyResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationDetailResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftInterestResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSalaryCustomerResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionResponse
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsRequest
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsResponse
import al.com.bkt.mobile.data.model.overdraft.application.WorkPositionsResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * The overdraft application flow: eligibility, the lookup lists of its forms, the application
 * itself and the customer's answer to an offer.
 */
interface OverdraftApplicationRepository {
    /**
     * canApply takes no argument, so eligibility is not judged from caller input.
     */
    suspend fun canApply(): BaseResponse<OverdraftApplicationCanApplyResponse>

    suspend fun getFAQ(): BaseResponse<FAQResponse>

    suspend fun getGeneralInformation(): BaseResponse<GeneralInformationResponse>

    suspend fun getLimits(): BaseResponse<LimitsResponse>

    suspend fun getSalaryCustomer(): BaseResponse<OverdraftSalaryCustomerResponse>

    suspend fun getCustomerInformation(): BaseResponse<OverdraftCustomerInformation>

    /**
     * These lookup-list reads take no arguments and none depends on another's result, so they can
     * run in any order or together.
     */
    suspend fun getHomeResidentTypes(): BaseResponse<HomeResidentTypesResponse>

    suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse>

    suspend fun getBKTBranches(): BaseResponse<BKTBranchesResponse>

    suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse>

    suspend fun getEmploymentTypes(): BaseResponse<EmploymentTypesResponse>

    suspend fun getJobs(): BaseResponse<JobsResponse>

    suspend fun getWorkPositions(): BaseResponse<WorkPositionsResponse>

    suspend fun getOverdraftInterest(): BaseResponse<OverdraftInterestResponse>

    /**
     * Terms are the only read here that takes a request object.
     */
    suspend fun getTermsAndConditionsForAlbania(request: TermsAndConditionsRequest): BaseResponse<TermsAndConditionsResponse>

    /**
     * Submission returns an OverdraftApplicationResponse, and a case's detail is read separately
     * by caseId through getApplicationDetail.
     */
    suspend fun applyToOverdraft(request: OverdraftApplicationRequest): BaseResponse<OverdraftApplicationResponse>

    suspend fun getApplications(): BaseResponse<MyOverdraftApplicationsResponse>

    suspend fun getApplicationDetail(caseId: String): BaseResponse<OverdraftApplicationDetailResponse>

    /**
     * The decision is sent as a request and returns its own response type.
     */
    suspend fun sendCustomerDecision(request: OverdraftSendCustomerDecisionRequest): BaseResponse<OverdraftSendCustomerDecisionResponse>
}
