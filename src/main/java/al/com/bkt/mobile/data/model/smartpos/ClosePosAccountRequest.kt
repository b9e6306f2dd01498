/*
 * Request body that names, by id, the smart POS account to close.
 */
package al.com.bkt.mobile.data.model.smartpos

data class ClosePosAccountRequest(
    val id: String
)
