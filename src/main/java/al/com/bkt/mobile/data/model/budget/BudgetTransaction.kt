package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A spending of a budget month. fullySpentCategorized is true when its whole amount is split into
 * categories; the split lines are categorizedSubtransaction.
 */
@Parcelize
data class BudgetTransaction(
    val id: String,
    val amount: Double,
    val currency: String,
    val date: String,
    val account: String? = null,
    val description: String? = null,
    val otherPartyName: String = "",
    val otherPartyImg: String? = null,
    val categoryName: String = "",
    val categoryCode: String = "",
    val fullySpentCategorized: Boolean = false,
    val categorizedSubtransaction: List<BudgetCategorizedSubtransaction> = listOf()
) : Parcelable
