/*
 * Declares the Retrofit calls of the investment product: user lookup, onboarding questions,
 * scoring and registration, enabling, funding, withdrawing and closing, plus info, transactions
 * and single sign-on data. Enable, fund and withdraw all take an InvestmentOperationRequest. Those
 * three, the KS enable and close all answer with InvestmentOperationResult, so callers can handle
 * the outcome of every operation the same way. Each call suspends, and Retrofit throws a non-2xx
 * reply as an HttpException.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.GetInvestmentAccountsResponse
import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InvestmentService {

    /**
     * customerId is the only input and goes into the query string.
     */
    @GET("services/investments/user")
    suspend fun getInvestmentUserAndVerify(
        @Query("customerId") customerId: String
    ): BaseResponse<GetInvestmentUserResponse>

    @GET("services/investments/info")
    suspend fun getInvestmentInfo(): BaseResponse<InvestmentInfo>

    @GET("services/investments/transactions")
    suspend fun getTransactions(): BaseResponse<InvestmentTransactionsResponse>

    /**
     * This call only asks whether the investment can be closed. closeInvestment below carries no
     * body or parameters, so nothing in its request names the investment.
     */
    @GET("services/investments/closable")
    suspend fun checkIsInvestmentAccountClosable(): BaseResponse<InvestmentClosableResponse>

    @POST("services/investments/close")
    suspend fun closeInvestment(): BaseResponse<InvestmentOperationResult>

    /**
     * type is an InvestmentAccountType name, e.g. "WITHDRAW".
     */
    @GET("services/investments/accounts")
    suspend fun getInvestmentAccounts(
        @Query("type") type: String
    ): BaseResponse<GetInvestmentAccountsResponse>

    /**
     * Retrofit writes amount in its default text form, so 250.0 is sent as amount=250.0 alongside
     * the currency.
     */
    @GET("services/investments/minimum-amount")
    suspend fun validateMinimumAmount(
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): BaseResponse<ValidateAmountResponse>

    @POST("services/investments/enable")
    suspend fun enableInvestment(
        @Body request: InvestmentOperationRequest
    ): BaseResponse<InvestmentOperationResult>

    /**
     * Shares the result type of enableInvestment, but uses its own path and its own request type,
     * InvestmentKsOperationRequest.
     */
    @POST("services/investments/enable/ks")
    suspend fun enableKsInvestment(
        @Body request: InvestmentKsOperationRequest
    ): BaseResponse<InvestmentOperationResult>

    @POST("services/investments/fund")
    suspend fun addInvestmentFund(
        @Body request: InvestmentOperationRequest
    ): BaseResponse<InvestmentOperationResult>

    @POST("services/investments/withdraw")
    suspend fun withdrawInvestment(
        @Body request: InvestmentOperationRequest
    ): BaseResponse<InvestmentOperationResult>

    @GET("services/investments/sso")
    suspend fun retrieveSSOInformation(): BaseResponse<SSOInfoResponse>

    @GET("services/investments/onboarding/questions")
    suspend fun getOnboardingQuestions(): BaseResponse<OnboardingQuestionsResponse>

    /**
     * The score and the registration are two separate POSTs, each with its own request and
     * response model.
     */
    @POST("services/investments/onboarding/score")
    suspend fun calculateScore(
        @Body request: CalculateScoreRequest
    ): BaseResponse<CalculateScoreResponse>

    @POST("services/investments/onboarding/register")
    suspend fun registerUser(
        @Body request: RegisterUserRequest
    ): BaseResponse<RegisterUserResponse>
}
