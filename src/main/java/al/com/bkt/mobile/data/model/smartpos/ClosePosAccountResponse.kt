/*
 * Reply to closing a POS account; success tells whether it worked.
 */
package al.com.bkt.mobile.data.model.smartpos

data class ClosePosAccountResponse(
    val success: Boolean
)
