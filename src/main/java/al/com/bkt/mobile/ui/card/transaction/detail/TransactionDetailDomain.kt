/*
 * Parcelable bundle of what the transaction detail flow receives: the transaction, its optional
 * card and account, where it was opened from and the flow mode. Thanks to @Parcelize it can travel
 * as an intent extra and a navigation argument.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailDomain(
    val transaction: TransactionItem,
    val cardItem: CardItem?,
    val accountItem: AccountItem?,
    val selectedCardPosition: Int? = null,
    val transactionFromInfo: TransactionFromInfo,
    val flowMode: TransactionDetailFlowMode
) : Parcelable
