/*
 * Declares the Retrofit endpoints of the uniref payment flow: looking up a code's details, listing
 * the accounts a payment can come from, executing the payment, and validating and executing a TPL
 * payment by police code. Each one is a suspend call whose result arrives wrapped in BaseResponse.
 * Nothing here links the calls, so any order among them is up to the callers.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UnirefService {

    /**
     * The code is sent as the unirefCode query parameter, which Retrofit URL-encodes.
     */
    @GET("services/payments/uniref/details")
    suspend fun getUnirefDetail(@Query("unirefCode") unirefCode: String): BaseResponse<UnirefDetailResponse>

    /**
     * Takes no arguments, so the server alone decides which accounts come back.
     */
    @GET("services/payments/uniref/accounts")
    suspend fun getUnirefAccounts(): BaseResponse<AccountResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/uniref/execute")
    suspend fun executePayment(
        @Body request: UnirefExecuteRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<UnirefExecuteResponse>

    /**
     * Takes the police code as a query parameter, unlike the two execute calls, which send request
     * bodies.
     */
    @GET("services/payments/uniref/tpl/validate")
    suspend fun validateUnirefCode(@Query("policeCode") policeCode: String): BaseResponse<PoliceCodeValidationResponse>

    @POST("services/payments/uniref/tpl/execute")
    suspend fun executeUnirefTpl(@Body request: TplKosovoExecuteRequest): BaseResponse<TplKosovoExecuteResponse>
}
