/*
 * Carries one flag reporting whether an account unlink succeeded.
 */
package al.com.bkt.mobile.data.model.card

data class UnlinkAccountResponse(
    val unlinked: Boolean
)
