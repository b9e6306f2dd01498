/*
 * Validates a tax payment by serial number, pays it, and lists the accounts it may be paid from.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TaxService {

    /**
     * serialNumber is a required query parameter of this GET.
     */
    @GET("services/payments/tax/validate")
    suspend fun validate(@Query("serialNumber") serialNumber: String): BaseResponse<TaxSerialValidateResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/tax/execute")
    suspend fun pay(
        @Body request: TaxPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<TaxPaymentResponse>

    /**
     * Answers with the AccountResponse from the account model package, not the dashboard one that
     * TransferBetweenAccountsService uses.
     */
    @GET("services/payments/tax/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>
}
