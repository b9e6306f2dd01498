/*
 * Holds a single sendToNotify flag for an emailed statement.
 */
package al.com.bkt.mobile.data.model.account

data class EmailStatementResponse (
    val sendToNotify: Boolean
)
