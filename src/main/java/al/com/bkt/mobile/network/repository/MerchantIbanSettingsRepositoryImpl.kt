/*
 * Implements MerchantIbanSettingsRepository over MerchantIbanSettingsService. Reading settings,
 * deleting a store IBAN, applying settings, approving consent and checking agreement status are
 * each one service call. Every write, and the agreement check, return MerchantSettingsResponse,
 * while reading returns its own settings type. This class keeps no state, so whether consent must
 * come before applying settings is up to the service and the callers.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService

/**
 * Holds only the service reference; nothing is cached between reads and writes.
 */
class MerchantIbanSettingsRepositoryImpl(
    private val service: MerchantIbanSettingsService
) : MerchantIbanSettingsRepository {

    override suspend fun getIbanSettings(): BaseResponse<MerchantIbanSettingsResponse> {
        return service.getIbanSettings()
    }

    /**
     * The delete request is forwarded unchanged; this class does not check that the store exists.
     */
    override suspend fun deleteStoreIban(requestBody: MerchantStoreDeleteRequest): BaseResponse<MerchantSettingsResponse> {
        return service.deleteStoreIban(requestBody)
    }

    /**
     * The settings request goes through as built by the caller, with no merging with previously
     * read settings.
     */
    override suspend fun applyIbanSettings(requestBody: MerchantIbanSettingsRequest): BaseResponse<MerchantSettingsResponse> {
        return service.applyIbanSettings(requestBody)
    }

    /**
     * The consent carries no data: an empty JSON object is posted.
     */
    override suspend fun approveConsent(): BaseResponse<MerchantSettingsResponse> {
        // A new Any() is created on each call, so no body object is shared between consent
        // requests.
        return service.approveConsent(Any())
    }

    /**
     * Returns the same MerchantSettingsResponse type as the write calls; reading the approval flag
     * from it is left to the caller.
     */
    override suspend fun isAgreementApproved(): BaseResponse<MerchantSettingsResponse> {
        return service.isAgreementApproved()
    }
}
