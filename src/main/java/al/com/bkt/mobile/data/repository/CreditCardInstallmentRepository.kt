/*
 * Declares suspend calls to fetch installment offers, fetch the transactions of one offer, split
 * transactions into installments, and calculate a monthly payment.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.DivideInstallmentsRequest
import al.com.bkt.mobile.data.model.card.DivideInstallmentsResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferTransactionResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardInstallmentRepository {

    /**
     * referenceNumber defaults to null, so getInstallmentOffers() is valid with no argument.
     */
    suspend fun getInstallmentOffers(
        referenceNumber: String? = null
    ): BaseResponse<InstallmentOfferResponse>

    suspend fun getInstallmentOfferTransactions(
        offerId: String
    ): BaseResponse<InstallmentOfferTransactionResponse>

    suspend fun divideInstallments(
        request: DivideInstallmentsRequest
    ): BaseResponse<DivideInstallmentsResponse>

    /**
     * All three arguments are required Strings. Like getInstallmentOfferTransactions, this call
     * takes an offerId.
     */
    suspend fun calculateMonthlyPayment(
        creditCardNumber: String,
        transactionReferenceNumber: String,
        offerId: String
    ): BaseResponse<CalculateMonthlyPaymentResponse>
}
