/*
 * Serves FiscalizationRepository from FiscalizationService for payments that start from QR data.
 * It validates the QR payload and any additional data, reads charge options for a currency,
 * fetches accounts and executes the payment. Each BaseResponse comes back untouched, and the
 * methods have no required order here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.ChargeOptionsResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.FiscalizationService

/**
 * Forwards each call to FiscalizationService; errors propagate to the caller.
 */
class FiscalizationRepositoryImpl(
    private val service: FiscalizationService
) : FiscalizationRepository {

    override suspend fun getAccounts(): BaseResponse<AccountResponse> = service.getAccounts()

    /**
     * qrData is the raw string, passed unchanged. No parsing happens here.
     */
    override suspend fun validateQrData(qrData: String): BaseResponse<ValidateQrDataResponse> = service.validateQrData(qrData)

    /**
     * The additional data goes out as one request object, and its response is not inspected.
     */
    override suspend fun validateAdditionalData(request: ValidateAdditionalDataRequest): BaseResponse<ValidateAdditionalDataResponse> =
        service.validateAdditionalData(request)

    /**
     * Only the currency is sent to choose charge options; no amount goes with it.
     */
    override suspend fun getChargeOptions(currency: String): BaseResponse<ChargeOptionsResponse> = service.getChargeOptions(currency)

    /**
     * Unlike the execute calls in several other repositories, this one takes no dateConfirmation
     * flag.
     */
    override suspend fun paymentExecute(request: FiscalizationPaymentExecuteRequest): BaseResponse<FiscalizationPaymentExecuteResponse> =
        service.paymentExecute(request)
}
