/*
 * A customer's personal number and name on an e-Albania order; either may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class CustomerData(
    val ssn: String?,
    val name: String?
)
