/*
 * Implements InvestmentRepository as a thin layer over InvestmentService: each method awaits
 * exactly one service call and returns its BaseResponse as is. The only value this class changes
 * is the account type, which it turns from an enum into its constant name before sending. Fund
 * operations such as enable, add and withdraw share one request type and one result type.
 * Onboarding questions, score calculation and registration are separate calls with no state held
 * between them, so the caller carries any answers or scores from one step to the next.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.GetInvestmentAccountsResponse
import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.data.model.investment.fund.InvestmentKsOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.data.model.investment.fund.ValidateAmountResponse
import al.com.bkt.mobile.data.model.investment.mymarket.SSOInfoResponse
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreRequest
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreResponse
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestionsResponse
import al.com.bkt.mobile.data.model.investment.register.RegisterUserRequest
import al.com.bkt.mobile.data.model.investment.register.RegisterUserResponse
import al.com.bkt.mobile.data.model.investment.transactions.InvestmentTransactionsResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.InvestmentService

/**
 * Keeps no fields besides the service, so results are never reused between calls.
 */
class InvestmentRepositoryImpl(
    private val service: InvestmentService
) : InvestmentRepository {

    /**
     * customerId is forwarded unchanged; whatever verification the name suggests happens in the
     * service, not here.
     */
    override suspend fun getInvestmentUserAndVerify(
        customerId: String
    ): BaseResponse<GetInvestmentUserResponse> =
        service.getInvestmentUserAndVerify(customerId)

    override suspend fun getInvestmentInfo(): BaseResponse<InvestmentInfo> =
        service.getInvestmentInfo()

    override suspend fun getTransactions(): BaseResponse<InvestmentTransactionsResponse> =
        service.getTransactions()

    override suspend fun checkIsInvestmentAccountClosable():
            BaseResponse<InvestmentClosableResponse> =
        service.checkIsInvestmentAccountClosable()

    override suspend fun closeInvestment(): BaseResponse<InvestmentOperationResult> =
        service.closeInvestment()

    /**
     * type.name sends the enum constant's declared name as a String, so renaming a constant in
     * InvestmentAccountType changes the value that goes to the service.
     */
    override suspend fun getInvestmentAccounts(
        type: InvestmentAccountType
    ): BaseResponse<GetInvestmentAccountsResponse> =
        service.getInvestmentAccounts(type.name)

    /**
     * amount stays a Double with no rounding or minimum applied here; the check against the
     * minimum is the service's answer.
     */
    override suspend fun validateMinimumAmount(
        currency: String,
        amount: Double
    ): BaseResponse<ValidateAmountResponse> =
        service.validateMinimumAmount(currency, amount)

    /**
     * The plain enable call takes InvestmentOperationRequest, while enableKsInvestment below takes
     * its own request type; both return InvestmentOperationResult.
     */
    override suspend fun enableInvestment(
        request: InvestmentOperationRequest
    ): BaseResponse<InvestmentOperationResult> =
        service.enableInvestment(request)

    override suspend fun enableKsInvestment(
        request: InvestmentKsOperationRequest
    ): BaseResponse<InvestmentOperationResult> =
        service.enableKsInvestment(request)

    /**
     * Adding funds and withdrawing take the same request type, so the compiler cannot catch a
     * request built for one being sent to the other.
     */
    override suspend fun addInvestmentFund(
        request: InvestmentOperationRequest
    ): BaseResponse<InvestmentOperationResult> =
        service.addInvestmentFund(request)

    override suspend fun withdrawInvestment(
        request: InvestmentOperationRequest
    ): BaseResponse<InvestmentOperationResult> =
        service.withdrawInvestment(request)

    override suspend fun retrieveSSOInformation(): BaseResponse<SSOInfoResponse> =
        service.retrieveSSOInformation()

    override suspend fun getOnboardingQuestions(): BaseResponse<OnboardingQuestionsResponse> =
        service.getOnboardingQuestions()

    /**
     * The request is passed through unchanged; this class neither keeps the returned score nor
     * feeds it into registerUser.
     */
    override suspend fun calculateScore(
        request: CalculateScoreRequest
    ): BaseResponse<CalculateScoreResponse> =
        service.calculateScore(request)

    override suspend fun registerUser(
        request: RegisterUserRequest
    ): BaseResponse<RegisterUserResponse> =
        service.registerUser(request)
}
