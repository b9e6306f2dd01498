/*
 * Routes credit card payment calls to CreditCardPaymentService: loading candidate accounts, paying
 * one's own card, validating another card and paying another card. Each method is a single
 * pass-through call, so any sequence such as validating before paying is left to callers, and the
 * service's BaseResponse comes back unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardRequest
import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardResponse
import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentExecuteResponse
import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardPaymentService

class CreditCardPaymentRepositoryImpl(
    private val service: CreditCardPaymentService
) : CreditCardPaymentRepository {

    override suspend fun creditCardPaymentExecute(cardPaymentData: CreateCardPaymentRequest) : BaseResponse<CreditCardPaymentExecuteResponse> {
        return service.creditCardPaymentExecute(request = cardPaymentData)
    }

    /**
     * indicatorFromTo is passed through as given, and currency goes to the service's
     * currency argument.
     */
    override suspend fun getCreditCardPaymentAccounts(
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<CreditCardPaymentAccountsResponse> {
        return service.getCreditCardPaymentAccounts(indicatorFromTo = indicatorFromTo, currency = currency)
    }

    /**
     * Takes the same CreateCardPaymentRequest and returns the same
     * CreditCardPaymentExecuteResponse as creditCardPaymentExecute, but goes to the separate
     * otherCardsPayment service call.
     */
    override suspend fun otherCardsPayment(requestBody: CreateCardPaymentRequest): BaseResponse<CreditCardPaymentExecuteResponse> {
        return service.otherCardsPayment(requestBody = requestBody)
    }

    override suspend fun validateOtherCreditCard(requestBody: ValidateOtherCardRequest): BaseResponse<ValidateOtherCardResponse> {
        return service.validateOtherCreditCard(requestBody = requestBody)
    }

}
