/*
 * One claim with its conversation messages; the messages are an empty list by default.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CustomerClaimsDetailsResponse(
    val claim: Claim,
    val communications: List<Communication> = listOf()
)
