/*
 * Holds a card transaction plus commission and installment count for splitting it into
 * installments.
 */
package al.com.bkt.mobile.data.model.card

data class DivideInstallmentsRequest (
    val creditCardNumber: String,
    val transactionReferenceNumber: String,
    val transactionAmount: Float,

    val transactionDate: String,
    val commissionAmount : Float,
    val commissionFeeRate: Float,
    val installmentsNumber: Int
)
