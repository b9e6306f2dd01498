/*
 * Declares the Retrofit endpoints for the ATK tax payment flow: the payable accounts, tax details
 * looked up either by fiscal number or by uniref, and payment execution.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AtkPaymentService {

    /**
     * No currency or direction value is sent; the account list depends on the path alone.
     */
    @GET("services/payments/atk/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * A fiscal number look-up returns a list response, while the uniref look-up on the next path
     * returns a single detail.
     */
    @GET("services/payments/atk/tax-details/fiscal-no")
    suspend fun getDetailsByFiscalNo(@Query("fiscalNo") fiscalNo: String): BaseResponse<AtkTaxDetailListResponse>

    @GET("services/payments/atk/tax-details/uniref")
    suspend fun getDetailsByUniref(@Query("uniref") uniref: String): BaseResponse<AtkTaxDetailResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/atk/execute")
    suspend fun executePayment(
        @Body request: AtkPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<AtkPaymentResponse>
}
