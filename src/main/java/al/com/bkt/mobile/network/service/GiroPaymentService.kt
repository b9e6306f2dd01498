/*
 * Declares the Retrofit calls of a giro payment: look up a payment by its reference number, list
 * the accounts it can be paid from, and execute it with a request body. Retrofit builds the
 * implementation; each call suspends and its result comes back wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GiroPaymentService {

    /**
     * Retrofit URL-encodes the reference number and adds it to the query string.
     */
    @GET("services/payments/giro/details")
    suspend fun getPaymentDetails(@Query("referenceNumber") referenceNumber: String): BaseResponse<GiroPaymentDetail>

    @GET("services/payments/giro/accounts")
    suspend fun getPaymentAccounts(): BaseResponse<AccountResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/giro/execute")
    suspend fun executePayment(
        @Body request: GiroPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<GiroPaymentResponse>
}
