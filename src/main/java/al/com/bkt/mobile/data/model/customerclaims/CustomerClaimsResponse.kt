/*
 * The customer's claims; the list is empty when the constructor is not given one.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CustomerClaimsResponse(
    val claims: List<Claim> = listOf()
)
