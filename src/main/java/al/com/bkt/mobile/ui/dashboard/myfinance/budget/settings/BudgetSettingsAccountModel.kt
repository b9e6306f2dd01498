package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account on the budget settings screen; isSelected tells whether the budget follows it.
 */
@Parcelize
data class BudgetSettingsAccountModel(
    val customerNumber: String?,
    val accountNumber: String?,
    val description: String,
    val branchCode: String?,
    val currency: String,
    val balance: Double?,
    val type: String?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?,
    var isSelected: Boolean = false
) : Parcelable
