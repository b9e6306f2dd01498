package al.com.bkt.mobile.data.model.dashboard

/**
 * Heads the rows of one group; _group is the group key (the date the rows share).
 */
data class TransactionResponseHeader(
    val _group: String?
) : Transaction()
