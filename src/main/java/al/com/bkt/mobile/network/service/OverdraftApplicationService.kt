/*
 * Declares the Retrofit calls of an overdraft application. Parameterless GETs supply the
 * eligibility check, FAQs, general information, limits, interest, salary and customer data, and
 * the reference lists for the form's choices. The terms are fetched with a POSTed request, and the
 * application itself is posted. The customer's applications are then listed, one of them is read
 * by caseId, and the customer's decision on it is sent. Each call suspends, and Retrofit throws a
 * non-2xx reply as an HttpException.
 */
package al.com.bkt.mobile.network.service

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OverdraftApplicationService {

    @GET("services/overdraft/application/can-apply")
    suspend fun canApply(): BaseResponse<OverdraftApplicationCanApplyResponse>

    @GET("services/overdraft/application/faq")
    suspend fun getFAQ(): BaseResponse<FAQResponse>

    @GET("services/overdraft/application/general-information")
    suspend fun getGeneralInformation(): BaseResponse<GeneralInformationResponse>

    @GET("services/overdraft/application/limits")
    suspend fun getLimits(): BaseResponse<LimitsResponse>

    @GET("services/overdraft/application/salary-customer")
    suspend fun getSalaryCustomer(): BaseResponse<OverdraftSalaryCustomerResponse>

    /**
     * Reads the customer information with no parameters; getSalaryCustomer above is a separate
     * call with its own reply type.
     */
    @GET("services/overdraft/application/customer-information")
    suspend fun getCustomerInformation(): BaseResponse<OverdraftCustomerInformation>

    @GET("services/overdraft/application/home-resident-types")
    suspend fun getHomeResidentTypes(): BaseResponse<HomeResidentTypesResponse>

    @GET("services/overdraft/application/civil-statuses")
    suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse>

    @GET("services/overdraft/application/branches")
    suspend fun getBKTBranches(): BaseResponse<BKTBranchesResponse>

    @GET("services/overdraft/application/education-levels")
    suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse>

    @GET("services/overdraft/application/employment-types")
    suspend fun getEmploymentTypes(): BaseResponse<EmploymentTypesResponse>

    @GET("services/overdraft/application/jobs")
    suspend fun getJobs(): BaseResponse<JobsResponse>

    @GET("services/overdraft/application/work-positions")
    suspend fun getWorkPositions(): BaseResponse<WorkPositionsResponse>

    @GET("services/overdraft/application/interest")
    suspend fun getOverdraftInterest(): BaseResponse<OverdraftInterestResponse>

    /**
     * Although named as a getter, this is a POST: the TermsAndConditionsRequest travels in the
     * body and the terms come back in the response.
     */
    @POST("services/overdraft/application/terms-and-conditions")
    suspend fun getTermsAndConditionsForAlbania(
        @Body request: TermsAndConditionsRequest
    ): BaseResponse<TermsAndConditionsResponse>

    /**
     * This call and getApplications use the same path, and Retrofit tells them apart only by HTTP
     * method, so changing either annotation sends the request to the other endpoint.
     */
    @POST("services/overdraft/application")
    suspend fun applyToOverdraft(
        @Body request: OverdraftApplicationRequest
    ): BaseResponse<OverdraftApplicationResponse>

    /**
     * Same path as applyToOverdraft; GET lists the customer's applications.
     */
    @GET("services/overdraft/application")
    suspend fun getApplications(): BaseResponse<MyOverdraftApplicationsResponse>

    /**
     * caseId is sent as a query parameter rather than a path segment, for example
     * detail?caseId=123.
     */
    @GET("services/overdraft/application/detail")
    suspend fun getApplicationDetail(
        @Query("caseId") caseId: String
    ): BaseResponse<OverdraftApplicationDetailResponse>

    /**
     * The decision goes in the body of a POST; the method has no path or query parameters.
     */
    @POST("services/overdraft/application/send-decision")
    suspend fun sendCustomerDecision(
        @Body request: OverdraftSendCustomerDecisionRequest
    ): BaseResponse<OverdraftSendCustomerDecisionResponse>
}
