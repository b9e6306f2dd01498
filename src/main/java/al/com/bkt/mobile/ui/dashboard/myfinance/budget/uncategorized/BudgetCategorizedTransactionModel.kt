/*
 * Parcelable holder for one budget category's label, code, currency, amount and image path. The
 * amount and image path can be changed after creation.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetCategorizedTransactionModel(
        val category: String,
        val categoryCode: String,
        val currency: String,
        var amount: Double,
        var imagePath: String
) : Parcelable
