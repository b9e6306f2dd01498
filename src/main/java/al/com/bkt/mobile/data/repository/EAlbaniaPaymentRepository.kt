/*
 * Declares four suspend calls for paying orders, each in a BaseResponse: source accounts, the
 * orders of an SSN filtered by status and start date, one order by customer and order id, and the
 * payment.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.framework.BaseResponse

interface EAlbaniaPaymentRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    /**
     * status and fromDate are plain Strings, and their accepted values are not fixed by this
     * signature.
     */
    suspend fun getOrders(ssn: String, status: String, fromDate: String): BaseResponse<EAlbaniaPaymentOrdersResponse>
    suspend fun getOrderById(customerId: String, orderId: String): BaseResponse<PaymentOrder>
    /**
     * Unlike the customs, education and giro payments, this execute call has no dateConfirmation
     * parameter.
     */
    suspend fun executePayment(request: EAlbaniaPaymentExecuteRequest): BaseResponse<EAlbaniaPaymentExecuteResponse>
}
