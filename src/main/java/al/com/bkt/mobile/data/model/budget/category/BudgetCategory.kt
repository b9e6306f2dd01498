package al.com.bkt.mobile.data.model.budget.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A spending category: code is sent back, description is shown.
 */
@Parcelize
data class BudgetCategory(
    val code: String,
    val description: String,
    val imagePath: String? = null
) : Parcelable
