package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * The transaction a money request was split from. The field names are spelled as the gateway
 * sends them.
 */
data class MoneyRequestSourceTransaction(
    val benefciaryImageUrl: String?,
    val benefciaryName: String?,
    val amount: Double?,
    val currency: String?
)
