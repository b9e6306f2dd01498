package al.com.bkt.mobile.data.model

/**
 * A row of an expandable list: what was bought (action), its quantity and unit (description) and
 * its price as text.
 */
data class ExpandableTransactionItem(
    val action: String,
    val description: String,
    val amount: String
)
