/*
 * Implements OverdraftApplicationRepository over OverdraftApplicationService, one service call per
 * method with each reply returned unchanged. Most methods take no arguments and load reference
 * data for an application form, such as limits, branches, education, employment, jobs and
 * positions. Terms, applying and the customer decision take request objects, and application
 * detail takes a case id. Nothing is cached, so every lookup makes its own request, and no
 * ordering between eligibility, form data and applying is enforced here.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.OverdraftApplicationService

/**
 * Holds only the service; form lookups are not cached, so reopening a form fetches each list
 * again.
 */
class OverdraftApplicationRepositoryImp(
    private val service: OverdraftApplicationService
) : OverdraftApplicationRepository {

    /**
     * Returns the eligibility reply as is; nothing here stops applyToOverdraft from being called
     * when the reply says no.
     */
    override suspend fun canApply(): BaseResponse<OverdraftApplicationCanApplyResponse> =
        service.canApply()

    override suspend fun getFAQ(): BaseResponse<FAQResponse> =
        service.getFAQ()

    override suspend fun getGeneralInformation(): BaseResponse<GeneralInformationResponse> =
        service.getGeneralInformation()

    override suspend fun getLimits(): BaseResponse<LimitsResponse> =
        service.getLimits()

    override suspend fun getSalaryCustomer(): BaseResponse<OverdraftSalaryCustomerResponse> =
        service.getSalaryCustomer()

    override suspend fun getCustomerInformation(): BaseResponse<OverdraftCustomerInformation> =
        service.getCustomerInformation()

    /**
     * This and the following list lookups are separate service calls with no batching, so a form
     * that needs all of them makes one request for each.
     */
    override suspend fun getHomeResidentTypes(): BaseResponse<HomeResidentTypesResponse> =
        service.getHomeResidentTypes()

    override suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse> =
        service.getCivilStatuses()

    override suspend fun getBKTBranches(): BaseResponse<BKTBranchesResponse> =
        service.getBKTBranches()

    override suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse> =
        service.getEducationLevels()

    override suspend fun getEmploymentTypes(): BaseResponse<EmploymentTypesResponse> =
        service.getEmploymentTypes()

    override suspend fun getJobs(): BaseResponse<JobsResponse> =
        service.getJobs()

    override suspend fun getWorkPositions(): BaseResponse<WorkPositionsResponse> =
        service.getWorkPositions()

    override suspend fun getOverdraftInterest(): BaseResponse<OverdraftInterestResponse> =
        service.getOverdraftInterest()

    /**
     * Uses the overdraft package's TermsAndConditionsResponse, a different type from the loan
     * repository's class of the same simple name, so the import decides which one is meant.
     */
    override suspend fun getTermsAndConditionsForAlbania(
        request: TermsAndConditionsRequest
    ): BaseResponse<TermsAndConditionsResponse> =
        service.getTermsAndConditionsForAlbania(request)

    /**
     * The application request is sent once per call, as built by the caller, with no
     * deduplication.
     */
    override suspend fun applyToOverdraft(
        request: OverdraftApplicationRequest
    ): BaseResponse<OverdraftApplicationResponse> =
        service.applyToOverdraft(request)

    override suspend fun getApplications(): BaseResponse<MyOverdraftApplicationsResponse> =
        service.getApplications()

    /**
     * caseId is forwarded unchanged; an empty id is not rejected here.
     */
    override suspend fun getApplicationDetail(
        caseId: String
    ): BaseResponse<OverdraftApplicationDetailResponse> =
        service.getApplicationDetail(caseId)

    /**
     * The decision request goes through unchanged; this class does not check the application's
     * current status first.
     */
    override suspend fun sendCustomerDecision(
        request: OverdraftSendCustomerDecisionRequest
    ): BaseResponse<OverdraftSendCustomerDecisionResponse> =
        service.sendCustomerDecision(request)
}
