package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

/**
 * The oids of the store IBAN settings to delete.
 */
data class MerchantStoreDeleteRequest(
    val ids: List<String>
)
