package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * A request for money addressed to the customer: who asks, into which account, how much and why.
 * sourceTransactionDetails is set when the request comes from a split bill.
 */
data class MoneyRequest(
    val id: String?,
    val requesterName: String?,
    val customerNumber: String?,
    val accountNumber: String?,
    val branch: String?,
    val amount: Double?,
    val currency: String?,
    val details: String?,
    val sourceType: String?,
    val requesterImageUrl: String?,
    val requesterAccountName: String?,
    val registrationDate: String?,
    val sourceTransactionDetails: MoneyRequestSourceTransaction?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
)
