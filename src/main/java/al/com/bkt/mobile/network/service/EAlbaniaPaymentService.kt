/*
 * Declares the e-Albania payment calls under services/payments/e-albania, each suspending and
 * wrapping its payload in BaseResponse. The calls cover the accounts that can pay, the customer's
 * orders filtered by ssn, status and start date, a single order, and execution of a payment.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EAlbaniaPaymentService {

    /**
     * Takes no currency or direction filter, unlike the customs account list.
     */
    @GET("services/payments/e-albania/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * Orders of the customer with this ssn in the given status, created on or after fromDate.
     */
    @GET("services/payments/e-albania/orders")
    suspend fun getOrders(
        @Query("ssn") ssn: String,
        @Query("status") status: String,
        @Query("fromDate") fromDate: String
    ): BaseResponse<EAlbaniaPaymentOrdersResponse>

    /**
     * Unlike getOrders, which filters by ssn, this identifies the order by customerId and orderId.
     * It returns a single PaymentOrder, not a list wrapper.
     */
    @GET("services/payments/e-albania/order")
    suspend fun getOrderById(
        @Query("customerId") customerId: String,
        @Query("orderId") orderId: String
    ): BaseResponse<PaymentOrder>

    /**
     * Unlike the customs and education payments, this call takes no
     * Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/e-albania/execute")
    suspend fun executePayment(@Body request: EAlbaniaPaymentExecuteRequest): BaseResponse<EAlbaniaPaymentExecuteResponse>
}
