/*
 * Holds only a success flag reported for a merchant settings call.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class MerchantSettingsResponse(
    val success: Boolean
)
