/*
 * Declares suspend calls that read a credit card's current online limit by card number, and that
 * change its online limit or its automatic payment through request objects.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.CreditCardAutomaticPaymentRequest
import al.com.bkt.mobile.data.model.card.CreditCardAutomaticPaymentResponse
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitRequest
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitResponse
import al.com.bkt.mobile.data.model.card.OnlineLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardLimitRepository {

    /**
     * This read returns OnlineLimitResponse, but modifyOnlineLimit returns
     * CreditCardOnlineLimitResponse, so the two results are different models.
     */
    suspend fun getActualOnlineLimit(creditCardNumber: String): BaseResponse<OnlineLimitResponse>

    suspend fun modifyOnlineLimit(
        request: CreditCardOnlineLimitRequest
    ): BaseResponse<CreditCardOnlineLimitResponse>

    suspend fun modifyAutomaticPayment(
        request: CreditCardAutomaticPaymentRequest
    ): BaseResponse<CreditCardAutomaticPaymentResponse>

}
