/*
 * Declares the suspend calls of paying from scanned QR data, each in a BaseResponse. They fetch
 * source accounts, validate the raw QR text and then any additional data, read the charge options
 * for a currency, and execute the payment.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.ChargeOptionsResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.framework.BaseResponse

interface FiscalizationRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    /**
     * qrData is passed as one String, with no parsing into fields in the signature.
     */
    suspend fun validateQrData(qrData: String): BaseResponse<ValidateQrDataResponse>
    suspend fun validateAdditionalData(request: ValidateAdditionalDataRequest): BaseResponse<ValidateAdditionalDataResponse>
    /**
     * Charge options depend on the currency alone.
     */
    suspend fun getChargeOptions(currency: String): BaseResponse<ChargeOptionsResponse>
    suspend fun paymentExecute(request: FiscalizationPaymentExecuteRequest): BaseResponse<FiscalizationPaymentExecuteResponse>
}
