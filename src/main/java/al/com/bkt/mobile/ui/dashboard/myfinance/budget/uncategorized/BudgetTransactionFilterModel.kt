/*
 * Parcelable filter option with a code, display name, icon resource and mutable selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetTransactionFilterModel(
    val code: String,
    val name: String,
    val iconRes: Int,
    var isSelected: Boolean,
): Parcelable
