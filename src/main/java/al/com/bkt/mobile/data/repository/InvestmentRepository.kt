/*
 * Declares the suspend calls of the investment account, each returning a BaseResponse. They look
 * up the user by customerId, read account info and transactions, check closability before closing,
 * and list accounts by InvestmentAccountType. They also check a minimum amount and enable, fund or
 * withdraw, and they cover single sign-on info plus the onboarding questions, score and
 * registration.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

/**
 * The customer's investment account: its user, state, bookings and money movements, and the
 * onboarding questionnaire.
 */
interface InvestmentRepository {
    suspend fun getInvestmentUserAndVerify(customerId: String): BaseResponse<GetInvestmentUserResponse>

    suspend fun getInvestmentInfo(): BaseResponse<InvestmentInfo>

    suspend fun getTransactions(): BaseResponse<InvestmentTransactionsResponse>

    /**
     * Closability is a separate query, and closeInvestment takes no argument, so the check and the
     * close are two distinct calls.
     */
    suspend fun checkIsInvestmentAccountClosable(): BaseResponse<InvestmentClosableResponse>

    suspend fun closeInvestment(): BaseResponse<InvestmentOperationResult>

    suspend fun getInvestmentAccounts(type: InvestmentAccountType): BaseResponse<GetInvestmentAccountsResponse>

    /**
     * amount is a Double with its currency as a String, and it is checked here apart from the
     * operation requests.
     */
    suspend fun validateMinimumAmount(currency: String, amount: Double): BaseResponse<ValidateAmountResponse>

    /**
     * enableInvestment, addInvestmentFund and withdrawInvestment share InvestmentOperationRequest
     * and InvestmentOperationResult, so the method chosen decides the operation.
     * enableKsInvestment differs only in its request type.
     */
    suspend fun enableInvestment(request: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>

    suspend fun enableKsInvestment(request: InvestmentKsOperationRequest): BaseResponse<InvestmentOperationResult>

    suspend fun addInvestmentFund(request: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>

    suspend fun withdrawInvestment(request: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>

    suspend fun retrieveSSOInformation(): BaseResponse<SSOInfoResponse>

    suspend fun getOnboardingQuestions(): BaseResponse<OnboardingQuestionsResponse>

    /**
     * Scoring and registration use separate request types, and nothing in the signatures passes
     * the score into registerUser.
     */
    suspend fun calculateScore(request: CalculateScoreRequest): BaseResponse<CalculateScoreResponse>

    suspend fun registerUser(request: RegisterUserRequest): BaseResponse<RegisterUserResponse>
}
