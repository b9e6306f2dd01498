package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One category of a budget month with its transactions; travels to the transactions screen.
 */
@Parcelize
data class BudgetCategoryTransaction(
    val categoryCode: String,
    val categoryName: String,
    val categoryImagePath: String? = null,
    val totalAmount: Double? = null,
    val currency: String = "",
    val uncategorizedTransactions: List<BudgetTransaction> = listOf()
) : Parcelable
