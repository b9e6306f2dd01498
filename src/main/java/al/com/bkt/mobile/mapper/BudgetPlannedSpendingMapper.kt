/*
 * Maps planned-spending records into display models, reformatting the date and formatting the
 * amount as money in the record's currency. listMap applies map to each item in order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel
import al.com.bkt.mobile.util.DateFormats
import android.content.Context

class BudgetPlannedSpendingMapper(private val ctx: Context) : Mapper<BudgetPlannedSpending, PlannedSpendingModel> {
    override fun listMap(unmappedList: List<BudgetPlannedSpending>): List<PlannedSpendingModel> {
        return unmappedList.map { map(it) }
    }

    /**
     * A null date becomes an empty string, and so does a null result of the conversion, since
     * orEmpty applies after the let. The date string is read with the planned-response format and
     * written back with the budget output format. A null category image path becomes an empty
     * string.
     */
    override fun map(unmappedObject: BudgetPlannedSpending): PlannedSpendingModel {
        return PlannedSpendingModel(
            category = unmappedObject.category,
            date = unmappedObject.date?.let {
                it.formatStringDate(
                    inputFormat = DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT.format,
                    outputFormat = DateFormats.BUDGET_OUTPUT_FORMAT.format
                )
            }.orEmpty(),
            amount = unmappedObject.amount.toMoneyFormat(
                ctx,
                unmappedObject.currency
            ),
            description = unmappedObject.description,
            imagePath = unmappedObject.categoryImagePath.orEmpty()
        )
    }
}
