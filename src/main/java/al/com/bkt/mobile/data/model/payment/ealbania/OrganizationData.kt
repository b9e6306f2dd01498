/*
 * An organization's code and name on an e-Albania order; either may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class OrganizationData(
    val code: String?,
    val name: String?
)
