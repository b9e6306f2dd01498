/*
 * Links an amount and currency to a source transaction id, with category name, code and image
 * path.
 */
package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling, so instances can travel in Bundles.
 */
@Parcelize
data class BudgetCategorizedSubtransaction(
    val id: String,
    val sourceTransactionId: String,
    val categorizationDate: String,
    val amount: Double,
    val currency: String,
    val categoryName: String,
    val categoryCode: String,
    val categoryImagePath: String,
) : Parcelable
