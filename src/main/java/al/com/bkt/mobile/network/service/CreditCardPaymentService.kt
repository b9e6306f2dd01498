/*
 * Declares Retrofit calls for paying a credit card: list the accounts usable for a payment, pay an
 * own card, check another card, and pay that other card. Each is a suspend function returning
 * BaseResponse, with account filters sent as queries and payment data as JSON bodies.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardRequest
import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardResponse
import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardPaymentService {

    /**
     * Uses the same request and response types as otherCardsPayment. Only the path decides whether
     * an own card or another card is paid.
     */
    @POST("services/cards/credit/payment/execute")
    suspend fun creditCardPaymentExecute(
        @Body request: CreateCardPaymentRequest
    ): BaseResponse<CreditCardPaymentExecuteResponse>

    /**
     * Both filters are required Strings and are always sent; the shown code does not restrict
     * their values.
     */
    @GET("services/cards/credit/payment/accounts")
    suspend fun getCreditCardPaymentAccounts(
        @Query("indicatorFromTo") indicatorFromTo: String,
        @Query("currency") currency:String
    ): BaseResponse<CreditCardPaymentAccountsResponse>

    @POST("services/cards/credit/payment/other-card/execute")
    suspend fun otherCardsPayment(
        @Body requestBody: CreateCardPaymentRequest
    ): BaseResponse<CreditCardPaymentExecuteResponse>

    /**
     * Takes a ValidateOtherCardRequest and returns ValidateOtherCardResponse.
     */
    @POST("services/cards/credit/validate-other")
    suspend fun validateOtherCreditCard(
        @Body requestBody: ValidateOtherCardRequest
    ): BaseResponse<ValidateOtherCardResponse>
}
