/*
 * Declares the calls under services/fiscalization, each suspending and wrapping its payload in
 * BaseResponse. The data read from an invoice's QR code is validated first. Additional data is
 * then validated with a POST, and charge options are fetched for a currency. The paying accounts
 * are listed, and the payment is executed.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.ChargeOptionsResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Payment of fiscalized invoices (e-invoices) read from their QR code.
 */
interface FiscalizationService {

    @GET("services/fiscalization/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * qrData goes out as a query value. Retrofit percent-encodes it, so characters such as & or =
     * inside the QR text do not break up the query.
     */
    @GET("services/fiscalization/validate-qr")
    suspend fun validateQrData(@Query("qrData") qrData: String): BaseResponse<ValidateQrDataResponse>

    /**
     * Posts a ValidateAdditionalDataRequest body, unlike validateQrData, which sends its input in
     * the query.
     */
    @POST("services/fiscalization/validate-additional-data")
    suspend fun validateAdditionalData(@Body request: ValidateAdditionalDataRequest): BaseResponse<ValidateAdditionalDataResponse>

    /**
     * The charge options depend only on the currency passed.
     */
    @GET("services/fiscalization/charge-options")
    suspend fun getChargeOptions(@Query("currency") currency: String): BaseResponse<ChargeOptionsResponse>

    /**
     * The path nests execute under payment, and the call takes no future-date header.
     */
    @POST("services/fiscalization/payment/execute")
    suspend fun paymentExecute(@Body request: FiscalizationPaymentExecuteRequest): BaseResponse<FiscalizationPaymentExecuteResponse>
}
