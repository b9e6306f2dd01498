/*
 * Immutable record of one posted card-statement line, holding local and original amounts plus
 * optional bonus and icon data.
 */
package al.com.bkt.mobile.data.model.card

/**
 * The mapper sends amount to localAmount and originalAmount to transactionAmount.
 */
data class StatementTransaction(
    val date: String,
    val description: String,
    val referenceNumber: String?,
    val amount: Double,
    val originalAmount: Double,
    val currency: String,
    val localCurrency: String,
    val debitCreditFlag: String,
    val bonusPoints: Double?,
    val bonusAmount: Double?,
    val transactionType: String,
    val transactionCategory: String,
    val transactionTypeIconPath: String?,
    val transactionCategoryIconPath: String?
)
