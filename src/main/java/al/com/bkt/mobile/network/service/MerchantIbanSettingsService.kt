/*
 * Declares Retrofit suspend endpoints for merchant IBAN settings. Settings are read and applied on
 * one path by GET and POST, a store IBAN is deleted, and agreement consent is read or posted. The
 * apply, delete and consent calls all decode into MerchantSettingsResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MerchantIbanSettingsService {

  @GET("services/company/iban-setting")
  suspend fun getIbanSettings(): BaseResponse<MerchantIbanSettingsResponse>

  @POST("services/company/iban-setting")
  suspend fun applyIbanSettings(@Body requestBody: MerchantIbanSettingsRequest): BaseResponse<MerchantSettingsResponse>

  /**
   * Deletion is a POST to a sub-path carrying MerchantStoreDeleteRequest, not an HTTP DELETE.
   */
  @POST("services/company/iban-setting/delete")
  suspend fun deleteStoreIban(@Body requestBody: MerchantStoreDeleteRequest): BaseResponse<MerchantSettingsResponse>

  /**
   * Reads the same agreement-consent path that approveConsent posts to, and decodes into the same
   * response type.
   */
  @GET("services/company/iban-setting/agreement-consent")
  suspend fun isAgreementApproved(): BaseResponse<MerchantSettingsResponse>

  /**
   * The body is typed Any, so whatever object the caller passes is written by the configured
   * converter; its shape is not checked at compile time.
   */
  @POST("services/company/iban-setting/agreement-consent")
  suspend fun approveConsent(@Body requestBody: Any): BaseResponse<MerchantSettingsResponse>

}
