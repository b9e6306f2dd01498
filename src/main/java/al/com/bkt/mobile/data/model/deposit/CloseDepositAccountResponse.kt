/*
 * Reports whether the deposit was closed; null when no flag arrives.
 */
package al.com.bkt.mobile.data.model.deposit

data class CloseDepositAccountResponse(
    val closed: Boolean?
)
