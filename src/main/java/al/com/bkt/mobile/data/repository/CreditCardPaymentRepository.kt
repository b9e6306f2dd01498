/*
 * Declares suspend calls to list payment accounts by indicatorFromTo and currency, to pay a card
 * through creditCardPaymentExecute or otherCardsPayment, and to validate another card.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardRequest
import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardResponse
import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardPaymentRepository {

    suspend fun getCreditCardPaymentAccounts(
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<CreditCardPaymentAccountsResponse>

    /**
     * creditCardPaymentExecute and otherCardsPayment share both the CreateCardPaymentRequest input
     * and the CreditCardPaymentExecuteResponse output, so one request model serves both payment
     * paths.
     */
    suspend fun creditCardPaymentExecute(
        cardPaymentData: CreateCardPaymentRequest
    ): BaseResponse<CreditCardPaymentExecuteResponse>

    suspend fun otherCardsPayment(
        requestBody: CreateCardPaymentRequest,
    ): BaseResponse<CreditCardPaymentExecuteResponse>

    suspend fun validateOtherCreditCard(
        requestBody: ValidateOtherCardRequest,
    ): BaseResponse<ValidateOtherCardResponse>

}
