package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account the budget follows; budgetUsage tells whether it is in use (null when sent).
 */
@Parcelize
data class BudgetAccount(
    val customerNumber: String? = null,
    val accountNumber: String? = null,
    val description: String? = null,
    val branchCode: String? = null,
    val currency: String? = null,
    val budgetUsage: Boolean? = null
) : Parcelable
