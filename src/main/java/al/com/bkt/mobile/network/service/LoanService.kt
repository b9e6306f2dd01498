/*
 * Declares Retrofit suspend endpoints for loans: existing loans and their installments, public
 * loan and deposit calculators, and the digital loan application flow. That flow covers the lookup
 * lists, terms, submission, application list, details and payment plan. Methods under public paths
 * take request headers from the caller as a map, and the rest declare no header parameters. The
 * argument-free lookup methods each return one list type, used before executeDigitalLoan posts a
 * DigitalLoanRequest.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AmountResponse
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.data.model.dashboard.CivilStatusResponse
import al.com.bkt.mobile.data.model.dashboard.CurrenciesResponse
import al.com.bkt.mobile.data.model.dashboard.DescriptionResponse
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanCanApplyResponse
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanRequest
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanResponse
import al.com.bkt.mobile.data.model.dashboard.EducationLevelResponse
import al.com.bkt.mobile.data.model.dashboard.JobTitleResponse
import al.com.bkt.mobile.data.model.dashboard.LoanApplicationDetailResponse
import al.com.bkt.mobile.data.model.dashboard.LoanApplicationResponse
import al.com.bkt.mobile.data.model.dashboard.LoanDaysResponse
import al.com.bkt.mobile.data.model.dashboard.LoanTypesResponse
import al.com.bkt.mobile.data.model.dashboard.LoansResponse
import al.com.bkt.mobile.data.model.dashboard.PaymentPlanResponse
import al.com.bkt.mobile.data.model.dashboard.PeriodResponse
import al.com.bkt.mobile.data.model.dashboard.PredefinedLoanResponse
import al.com.bkt.mobile.data.model.dashboard.ResidentialStatusResponse
import al.com.bkt.mobile.data.model.dashboard.WorkingSectorResponse
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsResponse
import al.com.bkt.mobile.data.model.termsconditions.TermsAndConditionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface LoanService {

    @GET("services/loans")
    suspend fun getLoans(): BaseResponse<LoansResponse>

    /**
     * page, size and unpaid are always sent. Each nullable amount or date filter is left out of
     * the query when null, so passing null for all four requests installments with no range
     * filter.
     */
    @GET("services/loans/installments")
    suspend fun getInstallments(
        @Query("referenceNumber") referenceNumber: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("unpaid") unpaid: Boolean,
        @Query("fromAmount") fromAmount: Double?,
        @Query("toAmount") toAmount: Double?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
    ): BaseResponse<LoanInstallmentsResponse>

    @GET("public/services/loans/predefined")
    suspend fun getPredefinedLoans(
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<PredefinedLoanResponse>

    /**
     * loanMaturity is an Int and loanAmount a Float, both written through toString; for example,
     * 12 and 2500f become loanMaturity=12&loanAmount=2500.0.
     */
    @GET("public/services/loans/predefined/calculate")
    suspend fun calculateLoan(
        @Query("loanCode") loanCode: String,
        @Query("loanMaturity") loanMaturity: Int,
        @Query("loanAmount") loanAmount: Float,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<CalculatedLoan>

    /**
     * Calls the public form of the maturity-date interest-rate path that DepositService also
     * calls. Here amount is a String, sent exactly as formatted by the caller.
     */
    @GET("public/services/deposits/maturity-date/interest-rate")
    suspend fun calculateDeposit(
        @Query("maturityDate") maturityDate: String,
        @Query("currency") currency: String,
        @Query("amount") amount: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<CalculatedDeposit>

    /**
     * Every value is a String sent unchanged under its own key, including the key commision. The
     * server sees these keys, not the Kotlin parameter names.
     */
    @GET("services/terms-and-conditions/digital-loan")
    suspend fun getTermsAndConditions(
        @Query("amount") amount: String,
        @Query("effectiveInterestRate") effectiveInterestRate: String,
        @Query("scheduledPayment") scheduledPayment: String,
        @Query("totalPayment") totalPayment: String,
        @Query("commision") commision: String,
        @Query("applicationDate") applicationDate: String,
        @Query("applicationEndDate") applicationEndDate: String,
        @Query("maturity") maturity: String
    ): BaseResponse<TermsAndConditionsResponse>

    @GET("services/loans/digital/can-apply")
    suspend fun canApply(): BaseResponse<DigitalLoanCanApplyResponse>

    @GET("services/loans/digital/description")
    suspend fun getDescription(): BaseResponse<DescriptionResponse>

    /**
     * The minimum and maximum amounts come from two separate requests to sibling paths and share
     * the AmountResponse type.
     */
    @GET("services/loans/digital/amounts/minimum")
    suspend fun getAmountMinimum(): BaseResponse<AmountResponse>

    @GET("services/loans/digital/amounts/maximum")
    suspend fun getAmountMaximum(): BaseResponse<AmountResponse>

    @GET("services/loans/digital/days")
    suspend fun getDays(): BaseResponse<LoanDaysResponse>

    @GET("services/loans/digital/job-title")
    suspend fun getJobTitles(): BaseResponse<JobTitleResponse>

    @GET("services/loans/digital/education-level")
    suspend fun getEducationLevel(): BaseResponse<EducationLevelResponse>

    @GET("services/loans/digital/civil-status")
    suspend fun getCivilStatus(): BaseResponse<CivilStatusResponse>

    @GET("services/loans/digital/residential-status")
    suspend fun getResidentialStatus(): BaseResponse<ResidentialStatusResponse>

    @GET("services/loans/digital/working-sector")
    suspend fun getWorkingSector(): BaseResponse<WorkingSectorResponse>

    @GET("services/loans/digital/periods")
    suspend fun getPeriods(): BaseResponse<PeriodResponse>

    @GET("services/loans/digital/currencies")
    suspend fun getCurrencies(): BaseResponse<CurrenciesResponse>

    @GET("services/loans/digital/types")
    suspend fun getLoanTypes(): BaseResponse<LoanTypesResponse>

    /**
     * Posts the assembled DigitalLoanRequest to services/loans/digital; getDigitalLoanApplications
     * reads the same path with GET.
     */
    @POST("services/loans/digital")
    suspend fun executeDigitalLoan(
        @Body digitalLoanRequest: DigitalLoanRequest
    ): BaseResponse<DigitalLoanResponse>

    @GET("services/loans/digital")
    suspend fun getDigitalLoanApplications(): BaseResponse<LoanApplicationResponse>

    /**
     * caseId is a required query value that selects a single application's details.
     */
    @GET("services/loans/digital/details")
    suspend fun getLoanApplicationDetail(
        @Query("caseId") caseId: String
    ): BaseResponse<LoanApplicationDetailResponse>

    /**
     * All five values are required. amount is a Double written via toString, while period and
     * firstInstallmentDay are Ints. For example, 5000.0, 12 and 15 yield amount=5000.0, period=12
     * and firstInstallmentDay=15.
     */
    @GET("services/loans/digital/payment/plan")
    suspend fun getPaymentPlans(
        @Query("amount") amount: Double,
        @Query("period") period: Int,
        @Query("currency") currency: String,
        @Query("type") type: String,
        @Query("firstInstallmentDay") firstInstallmentDay: Int
    ): BaseResponse<PaymentPlanResponse>
}
