/*
 * Declares merchant IBAN settings operations. One read returns MerchantIbanSettingsResponse. Four
 * calls share MerchantSettingsResponse: deleting a store IBAN, applying settings, approving
 * consent, and checking whether the agreement is approved. All results come wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.framework.BaseResponse

interface MerchantIbanSettingsRepository {

    suspend fun getIbanSettings(): BaseResponse<MerchantIbanSettingsResponse>

    suspend fun deleteStoreIban(requestBody: MerchantStoreDeleteRequest): BaseResponse<MerchantSettingsResponse>

    suspend fun applyIbanSettings(requestBody: MerchantIbanSettingsRequest): BaseResponse<MerchantSettingsResponse>

    /**
     * Neither this call nor isAgreementApproved takes an argument, so which merchant they apply to
     * is left to the implementation.
     */
    suspend fun approveConsent(): BaseResponse<MerchantSettingsResponse>

    suspend fun isAgreementApproved(): BaseResponse<MerchantSettingsResponse>
}
