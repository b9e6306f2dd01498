/*
 * Declares the suspend contract for loans and digital loan applications. It lists loans, reads
 * amount limits, days, periods and currencies, and loads the residential, job title, civil status,
 * education and working sector lists. It also checks whether the user can apply, submits a
 * DigitalLoanRequest, and fetches payment plans, terms and installments. Every call returns a
 * BaseResponse around its payload. Numeric inputs differ from call to call: calculateLoan takes a
 * Float amount and an Int maturity, calculateDeposit takes a String amount, getPaymentPlan takes a
 * Double, and getTermsAndConditions takes every figure as a String.
 */
package al.com.bkt.mobile.data.repository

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

interface LoanRepository {
    suspend fun getLoans(): BaseResponse<LoansResponse>

    /**
     * The maximum and the minimum share AmountResponse, so a caller can tell them apart only by
     * which method it called.
     */
    suspend fun getAmountMaximum(): BaseResponse<AmountResponse>

    suspend fun getAmountMinimum(): BaseResponse<AmountResponse>

    suspend fun getDays(): BaseResponse<LoanDaysResponse>

    suspend fun getDescription(): BaseResponse<DescriptionResponse>

    suspend fun getCurrencies(): BaseResponse<CurrenciesResponse>

    suspend fun getPeriods(): BaseResponse<PeriodResponse>

    suspend fun getLoanApplicationDetail(caseId: String): BaseResponse<LoanApplicationDetailResponse>

    suspend fun executeDigitalLoan(digitalLoanRequest: DigitalLoanRequest): BaseResponse<DigitalLoanResponse>

    suspend fun getLoanTypes(): BaseResponse<LoanTypesResponse>

    /**
     * The caller supplies the headers map. loanAmount is a Float, which holds about seven
     * significant digits: 1234567.89 as a Float becomes 1234567.9, so large amounts lose their
     * cents.
     */
    suspend fun calculateLoan(
        loanCode: String,
        loanMaturity: Int,
        loanAmount: Float,
        headers: Map<String, String>
    ): BaseResponse<CalculatedLoan>

    /**
     * The amount is a String here, unlike the Double amounts in DepositRepository's rate queries.
     * The caller formats it before the call.
     */
    suspend fun calculateDeposit(
        maturityDate: String,
        currency: String,
        amount: String,
        headers: Map<String, String>
    ): BaseResponse<CalculatedDeposit>

    suspend fun getResidentialStatus(): BaseResponse<ResidentialStatusResponse>

    suspend fun getJobTitles(): BaseResponse<JobTitleResponse>

    suspend fun getCivilStatus(): BaseResponse<CivilStatusResponse>

    suspend fun getEducationLevel(): BaseResponse<EducationLevelResponse>

    suspend fun getWorkingSector(): BaseResponse<WorkingSectorResponse>

    suspend fun canApply(): BaseResponse<DigitalLoanCanApplyResponse>

    suspend fun getDigitalLoanApplications(): BaseResponse<LoanApplicationResponse>

    suspend fun getPredefinedLoans(headers: Map<String, String>): BaseResponse<PredefinedLoanResponse>

    /**
     * All eight values are Strings, so any number or date formatting happens before the call. The
     * parameter commision is spelled as declared, and named arguments must use that spelling.
     */
    suspend fun getTermsAndConditions(
        amount: String,
        effectiveInterestRate: String,
        scheduledPayment: String,
        totalPayment: String,
        commision: String,
        applicationDate: String,
        applicationEndDate: String,
        maturity: String
    ): BaseResponse<TermsAndConditionsResponse>

    suspend fun getPaymentPlan(
        amount: Double,
        period: Int,
        currency: String,
        type: String,
        firstInstallmentDay: Int
    ): BaseResponse<PaymentPlanResponse>

    /**
     * Only referenceNumber, page and size are required. A call that passes just those three asks
     * for unpaid installments with no bounds on amount or date, because unpaid defaults to true
     * and every bound defaults to null.
     */
    suspend fun getInstallments(
        referenceNumber: String,
        page: Int,
        size: Int,
        unpaid: Boolean = true,
        fromAmount: Double? = null,
        toAmount: Double? = null,
        fromDate: String? = null,
        toDate: String? = null
    ): BaseResponse<LoanInstallmentsResponse>
}
