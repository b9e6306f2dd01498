/*
 * Implements CreditCardLimitRepository by delegating to CreditCardLimitService: one read of the
 * current online limit and two modify calls that pass a request object straight through. Nothing
 * is transformed or cached, so each BaseResponse is exactly what the service produced.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.CreditCardAutomaticPaymentRequest
import al.com.bkt.mobile.data.model.card.CreditCardAutomaticPaymentResponse
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitRequest
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitResponse
import al.com.bkt.mobile.data.model.card.OnlineLimitResponse
import al.com.bkt.mobile.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardLimitService

class CreditCardLimitRepositoryImpl(
    private val service: CreditCardLimitService
) : CreditCardLimitRepository {

    override suspend fun getActualOnlineLimit(creditCardNumber: String): BaseResponse<OnlineLimitResponse> {
        return service.getActualOnlineLimit(creditCardNumber = creditCardNumber)
    }

    override suspend fun modifyAutomaticPayment(request: CreditCardAutomaticPaymentRequest): BaseResponse<CreditCardAutomaticPaymentResponse> {
        // Only the argument name differs, since the service expects
        // creditCardAutomaticPaymentRequest; the caller's object is handed over unchanged.
        return service.modifyAutomaticPayment(creditCardAutomaticPaymentRequest = request)
    }

    override suspend fun modifyOnlineLimit(request: CreditCardOnlineLimitRequest): BaseResponse<CreditCardOnlineLimitResponse> {
        return service.modifyOnlineLimit(creditCardOnlineLimitRequest = request)
    }

}
