/*
 * Fulfils the CreditCardInstallmentRepository contract by forwarding each installment operation to
 * CreditCardInstallmentService in one call, passing arguments by name and returning the service's
 * BaseResponse unchanged. The class holds no state beyond the service, so it enforces no order
 * among fetching offers, listing offer transactions, calculating a monthly payment and dividing
 * into installments; callers must sequence these themselves.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.DivideInstallmentsRequest
import al.com.bkt.mobile.data.model.card.DivideInstallmentsResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferTransactionResponse
import al.com.bkt.mobile.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardInstallmentService

class CreditCardInstallmentRepositoryImpl(
    private val service: CreditCardInstallmentService
) : CreditCardInstallmentRepository {

    override suspend fun calculateMonthlyPayment(
        creditCardNumber: String,
        transactionReferenceNumber: String,
        offerId: String
    ): BaseResponse<CalculateMonthlyPaymentResponse> {
        // All three identifiers are required non-null strings and are forwarded without
        // validation, so an empty value reaches the service unchanged.
        return service.calculateMonthlyPayment(
            creditCardNumber = creditCardNumber,
            transactionReferenceNumber = transactionReferenceNumber,
            offerId = offerId
        )
    }

    override suspend fun divideInstallments(request: DivideInstallmentsRequest): BaseResponse<DivideInstallmentsResponse> {
        return service.divideInstallments(request = request)
    }

    override suspend fun getInstallmentOfferTransactions(offerId: String): BaseResponse<InstallmentOfferTransactionResponse> {
        return service.getInstallmentOfferTransactions(offerId = offerId)
    }

    /**
     * A null referenceNumber is forwarded as null, not replaced by an empty string, under the
     * service's referenceNumber name.
     */
    override suspend fun getInstallmentOffers(referenceNumber: String?): BaseResponse<InstallmentOfferResponse> {
        return service.getInstallmentOffers(referenceNumber = referenceNumber)
    }

}
