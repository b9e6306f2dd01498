package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.User

/**
 * date is an ISO-8601 timestamp; a negative amount is money going out.
 */
data class PendingTransaction(
    val title: String,
    val description: String,
    val date: String,
    val amount: Amount,
    val user: User
)
