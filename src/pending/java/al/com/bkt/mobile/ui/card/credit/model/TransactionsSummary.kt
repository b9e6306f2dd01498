package al.com.bkt.mobile.ui.card.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list is non-null. Pass an empty list when there are no transactions.
 */
@Parcelize
data class TransactionsSummary(var statementSummaryTransactions: List<Summary>):Parcelable
