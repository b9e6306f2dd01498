/*
 * Maps spending-by-category records into display models, one per input item in the same order,
 * formatting the category total as money in its currency.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.budget.BudgetSpendingsCategory
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel
import android.content.Context

class BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(val ctx: Context) :
    Mapper<BudgetSpendingsCategory, BudgetSpendingsByCategoryModel> {
    override fun listMap(unmappedList: List<BudgetSpendingsCategory>): List<BudgetSpendingsByCategoryModel> {
        return unmappedList.map { map(it) }
    }

    /**
     * percentage is converted with toInt for the numeric field, while percentageToDisplay is
     * passed unchanged as the text shown to the user. The two values are not derived from each
     * other here, so a change to one does not update the other.
     */
    override fun map(unmappedObject: BudgetSpendingsCategory): BudgetSpendingsByCategoryModel {
        return BudgetSpendingsByCategoryModel(
            imagePath = unmappedObject.imagePath,
            name = unmappedObject.name,
            id = unmappedObject.id,
            percentage = unmappedObject.percentage.toInt(),
            displayPercentage = unmappedObject.percentageToDisplay,
            amount = unmappedObject.categoryTotalAmount.toMoneyFormat(
                ctx,
                unmappedObject.currency
            ),
        )
    }
}
