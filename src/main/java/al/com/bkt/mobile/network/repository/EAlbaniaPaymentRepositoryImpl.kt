/*
 * Connects EAlbaniaPaymentRepository to EAlbaniaPaymentService for paying orders. It fetches
 * accounts, lists orders, looks up one order and executes a payment. Each BaseResponse is returned
 * untouched, and errors pass through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService

class EAlbaniaPaymentRepositoryImpl(
    private val service: EAlbaniaPaymentService
) : EAlbaniaPaymentRepository {

    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    /**
     * ssn, status and fromDate are strings forwarded in that order, with no format check on the
     * date.
     */
    override suspend fun getOrders(ssn: String, status: String, fromDate: String): BaseResponse<EAlbaniaPaymentOrdersResponse> {
        return service.getOrders(ssn, status, fromDate)
    }

    /**
     * An order is looked up by both customerId and orderId, not by orderId alone.
     */
    override suspend fun getOrderById(customerId: String, orderId: String): BaseResponse<PaymentOrder> {
        return service.getOrderById(customerId, orderId)
    }

    /**
     * Unlike several other execute calls, this one takes no dateConfirmation flag.
     */
    override suspend fun executePayment(request: EAlbaniaPaymentExecuteRequest): BaseResponse<EAlbaniaPaymentExecuteResponse> {
        return service.executePayment(request)
    }
}
