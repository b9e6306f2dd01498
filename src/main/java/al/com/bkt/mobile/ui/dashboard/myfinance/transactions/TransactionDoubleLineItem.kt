package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A transaction shown on two lines (title over description); action is the credit/debit flag
 * ("C"/"D") the amounts are signed by.
 */
data class TransactionDoubleLineItem(
    val id: String?,
    val title: String,
    val description: String,
    val action: String,
    val amount: Double,
    val amountInLocal: Double,
    val currency: String,
    val currencyLocal: String,
    val amountST: Double?,
    val currencyST: String?,
    val transactionType: String?,
    val transactionId: String?,
    val opexTransactionId: String?,
    val user: ProfileImageView.User,
    val date: String
) : MyFinanceTransaction(2003)
