/*
 * Names the deposit contract to close, which may not be null.
 */
package al.com.bkt.mobile.data.model.deposit

data class CloseDepositAccountRequest(
    val depositContract: String
)
