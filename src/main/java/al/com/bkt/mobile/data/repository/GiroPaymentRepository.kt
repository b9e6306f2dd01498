/*
 * Declares the suspend calls of a giro payment, each in a BaseResponse: its detail by reference
 * number, the paying accounts, and the payment with an optional dateConfirmation.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.framework.BaseResponse

interface GiroPaymentRepository {
    /**
     * The reference number is the only key for finding a payment's detail.
     */
    suspend fun getPaymentDetails(referenceNumber: String): BaseResponse<GiroPaymentDetail>
    suspend fun getPaymentAccounts(): BaseResponse<AccountResponse>
    suspend fun executePayment(
        request: GiroPaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<GiroPaymentResponse>
}
