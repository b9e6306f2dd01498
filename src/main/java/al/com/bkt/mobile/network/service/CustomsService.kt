/*
 * Declares the customs payment calls under services/payments/customs, each suspending and wrapping
 * its payload in BaseResponse. They cover the accounts that can pay, the customer's SSN,
 * validation of an SSN or NIPT, and the payment itself, which can carry a future-date confirmation
 * header.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomsService {

    /**
     * Both indicatorFromTo and currency are required filters on the accounts offered.
     */
    @GET("services/payments/customs/accounts")
    suspend fun getAccounts(
        @Query("indicatorFromTo") indicatorFromTo: String,
        @Query("currency") currency: String
    ): BaseResponse<AccountResponse>

    /**
     * Takes no parameters, unlike validateSSNOrNipt, which needs the ssn passed in.
     */
    @GET("services/payments/customs/customer-ssn")
    suspend fun getCustomerSSN(): BaseResponse<CustomerSSNResponse>

    /**
     * ssn is a personal number or a company's NIPT; the answer carries the customs debt (balance).
     */
    @GET("services/payments/customs/validate")
    suspend fun validateSSNOrNipt(@Query("ssn") ssn: String): BaseResponse<ValidateSSNResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/customs/execute")
    suspend fun executeCustomsPayment(
        @Body request: ExecuteCustomsPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<ExecuteCustomsPaymentResponse>
}
