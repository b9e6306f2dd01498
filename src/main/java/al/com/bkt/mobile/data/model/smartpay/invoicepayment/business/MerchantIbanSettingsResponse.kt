/*
 * Merchant IBAN settings in a reply, where the payment mode and the store list may both be null.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class MerchantIbanSettingsResponse(
    val paymentMode: String?,
    val settings: List<StoreIban>?
)
