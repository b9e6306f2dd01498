package al.com.bkt.mobile.data.model.budget.plannedspending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A planned spending of a budget month. id is null until the gateway has stored it; dates are in
 * yyyy-MM-dd form.
 */
@Parcelize
data class BudgetPlannedSpending(
    val id: String?,
    val description: String?,
    val category: String?,
    val categoryCode: String?,
    val categoryImagePath: String?,
    val amount: Double,
    val currency: String,
    val date: String?,
    val endDate: String?,
    val frequency: String?,
    val spendingType: String?,
    val status: String?,
    val accountNumber: String?
) : Parcelable
