/*
 * An amount and its currency on an e-Albania order; either may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class Amount(
    val amount: Double?,
    val currency: String?
)
