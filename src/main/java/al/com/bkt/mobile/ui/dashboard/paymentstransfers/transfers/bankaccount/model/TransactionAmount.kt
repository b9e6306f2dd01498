/*
 * Amount and currency string plus validity state; by default valid, shown, with no message.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

data class TransactionAmount(
    val amount: Double,
    val currency: String,
    val isValid: Boolean = true,
    val showMessage: Boolean = true,
    val message: String? = null,
)
