/*
 * One installment transaction row. It carries display strings and an amount, and is built with
 * type 1 so it gets the transaction layout. It also holds a mutable isSelected flag that the
 * adapter toggles on click.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

class InstallmentTransactionItem(
    val transactionId: String,
    val transactionName: String,
    val transactionIconPath: String,
    val transactionDate: String,
    val amount: Double,
    val amountString: String,
    val referenceNumber: String,
    val creditCardNumber: String,
    var isSelected: Boolean = false
) : InstallmentTransaction(transactionId, 1)
