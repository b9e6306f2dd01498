/*
 * Carries a store's IBAN and identifying codes; every field may be null.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class StoreIban(
    val oid: String?,
    val iban: String?,
    val nipt: String?,
    val businessCode: String?,
    val smartPosCode :String?

)
