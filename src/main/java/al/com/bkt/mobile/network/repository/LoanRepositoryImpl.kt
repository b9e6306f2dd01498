/*
 * Implements LoanRepository by passing each call directly to LoanService and returning the
 * BaseResponse unchanged. The calls fall into reference lookups (amounts, days, periods,
 * currencies, statuses, job and sector lists), calculators, and application and installment
 * operations. All arguments go through by position, and several methods take long runs of Strings
 * or Ints, so the argument order at call sites is the main thing that can go wrong without a
 * compile error. Nothing is cached or validated here, and no method depends on another having been
 * called first.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.LoanService

/**
 * Stateless apart from the service; each lookup reaches the service again on every call.
 */
class LoanRepositoryImpl(
    private val service: LoanService
) : LoanRepository {

    override suspend fun getLoans(): BaseResponse<LoansResponse> =
        service.getLoans()

    /**
     * Maximum and minimum come from separate calls, and nothing here checks that the minimum is at
     * most the maximum.
     */
    override suspend fun getAmountMaximum(): BaseResponse<AmountResponse> =
        service.getAmountMaximum()

    override suspend fun getAmountMinimum(): BaseResponse<AmountResponse> =
        service.getAmountMinimum()

    override suspend fun getDays(): BaseResponse<LoanDaysResponse> =
        service.getDays()

    override suspend fun getDescription(): BaseResponse<DescriptionResponse> =
        service.getDescription()

    override suspend fun getCurrencies(): BaseResponse<CurrenciesResponse> =
        service.getCurrencies()

    override suspend fun getPeriods(): BaseResponse<PeriodResponse> =
        service.getPeriods()

    /**
     * caseId is forwarded as given; an empty id is not rejected here.
     */
    override suspend fun getLoanApplicationDetail(
        caseId: String
    ): BaseResponse<LoanApplicationDetailResponse> =
        service.getLoanApplicationDetail(caseId)

    override suspend fun executeDigitalLoan(
        digitalLoanRequest: DigitalLoanRequest
    ): BaseResponse<DigitalLoanResponse> =
        service.executeDigitalLoan(digitalLoanRequest)

    override suspend fun getLoanTypes(): BaseResponse<LoanTypesResponse> =
        service.getLoanTypes()

    /**
     * loanAmount is a Float and is forwarded without conversion; Float keeps about seven
     * significant digits, so an amount such as 123456789 is held as 123456792 before it ever
     * reaches the service.
     */
    override suspend fun calculateLoan(
        loanCode: String,
        loanMaturity: Int,
        loanAmount: Float,
        headers: Map<String, String>
    ): BaseResponse<CalculatedLoan> =
        service.calculateLoan(loanCode, loanMaturity, loanAmount, headers)

    /**
     * Unlike calculateLoan, the deposit amount and maturity date arrive as Strings and are neither
     * parsed nor formatted here, so their format must already match what the service expects.
     */
    override suspend fun calculateDeposit(
        maturityDate: String,
        currency: String,
        amount: String,
        headers: Map<String, String>
    ): BaseResponse<CalculatedDeposit> =
        service.calculateDeposit(maturityDate, currency, amount, headers)

    override suspend fun getResidentialStatus(): BaseResponse<ResidentialStatusResponse> =
        service.getResidentialStatus()

    override suspend fun getJobTitles(): BaseResponse<JobTitleResponse> =
        service.getJobTitles()

    override suspend fun getCivilStatus(): BaseResponse<CivilStatusResponse> =
        service.getCivilStatus()

    override suspend fun getEducationLevel(): BaseResponse<EducationLevelResponse> =
        service.getEducationLevel()

    override suspend fun getWorkingSector(): BaseResponse<WorkingSectorResponse> =
        service.getWorkingSector()

    override suspend fun canApply(): BaseResponse<DigitalLoanCanApplyResponse> =
        service.canApply()

    override suspend fun getDigitalLoanApplications(): BaseResponse<LoanApplicationResponse> =
        service.getDigitalLoanApplications()

    /**
     * The headers map is forwarded unchanged; this class adds no entries of its own.
     */
    override suspend fun getPredefinedLoans(
        headers: Map<String, String>
    ): BaseResponse<PredefinedLoanResponse> =
        service.getPredefinedLoans(headers)

    /**
     * All eight parameters are Strings passed by position in the same order as the service method,
     * so swapping two at a call site compiles and sends wrong values. The spelling commision is
     * kept as it stands.
     */
    override suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        scheduledPayment: String,
        totalPayment: String,
        commision: String,
        applicationDate: String,
        applicationEndDate: String,
        maturity: String
    ): BaseResponse<TermsAndConditionsResponse> =
        service.getTermsAndConditions(
            amount,
            effectiveInterestRate,
            scheduledPayment,
            totalPayment,
            commision,
            applicationDate,
            applicationEndDate,
            maturity
        )

    /**
     * Delegates to service.getPaymentPlans, whose name differs from this method's. period and
     * firstInstallmentDay are both Ints, so their order matters.
     */
    override suspend fun getPaymentPlan(
        amount: Double,
        period: Int,
        currency: String,
        type: String,
        firstInstallmentDay: Int
    ): BaseResponse<PaymentPlanResponse> =
        service.getPaymentPlans(amount, period, currency, type, firstInstallmentDay)

    /**
     * page and size go through unchanged, and each nullable filter (amounts and dates) is
     * forwarded as null when absent; this class neither fills in defaults nor checks that from is
     * not after to.
     */
    override suspend fun getInstallments(
        referenceNumber: String,
        page: Int,
        size: Int,
        unpaid: Boolean,
        fromAmount: Double?,
        toAmount: Double?,
        fromDate: String?,
        toDate: String?
    ): BaseResponse<LoanInstallmentsResponse> =
        service.getInstallments(
            referenceNumber, page, size, unpaid, fromAmount, toAmount, fromDate, toDate
        )
}
