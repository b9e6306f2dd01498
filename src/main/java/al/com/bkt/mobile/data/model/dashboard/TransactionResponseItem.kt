package al.com.bkt.mobile.data.model.dashboard

/**
 * A card transaction. transactionAmount is in currencyCode, localAmount in localCurrency;
 * transactionSign is "D" (debit) or "C" (credit); dateTime is the bare transaction date.
 */
data class TransactionResponseItem(
    val transactionReference: String? = null,
    val transactionDate: String? = null,
    val postingDate: String? = null,
    val merchantCaptation: String? = null,
    val description: String? = null,
    val transactionOtherPartyName: String? = null,
    val transactionAmount: Double? = null,
    val localAmount: Double? = null,
    val localCurrency: String? = null,
    val transactionSign: String? = null,
    val currencyCode: String? = null,
    val dateTime: String? = null,
    val transactionStatus: String? = null,
    val bonusPoints: Int? = null,
    val categoryId: String? = null
) : Transaction() {

    /** The key rows are grouped by: the transaction day (yyyy-MM-dd). */
    val groupBy: String?
        get() = dateTime?.substringBefore("T")
}
