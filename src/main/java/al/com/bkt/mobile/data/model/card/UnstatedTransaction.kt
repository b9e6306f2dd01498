/*
 * Holds a card transaction not yet on a statement, with every field nullable.
 */
package al.com.bkt.mobile.data.model.card

data class UnstatedTransaction(
    val date: String?,
    val description: String?,
    val referenceNumber: String?,
    val amount: Double?,
    val currency: String?,
    val bonusPoints: Int?,
    val status: String?,
    val debitCreditFlag: String?
)
