/*
 * Wraps the per-category Summary list in one Parcelable; mapToSummary copies a
 * SummaryTransaction's four fields into a Summary, in order.
 */
package al.com.bkt.mobile.ui.card.credit.model

import al.com.bkt.mobile.data.model.dashboard.SummaryTransaction
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionsSummary(var statementSummaryTransactions: List<Summary>):Parcelable

fun SummaryTransaction.mapToSummary() = Summary(
    amount,
    categoryImagePath,
    currency,
    transactionTypeCategory,
)
