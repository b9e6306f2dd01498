package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

/**
 * paymentMode: ALL_IBAN (one IBAN for every store, business code "*"), ONE_BY_ONE (an IBAN per
 * store) or NONE.
 */
data class MerchantIbanSettingsRequest(
    val paymentMode: String,
    val settings: List<StoreIban>
)
