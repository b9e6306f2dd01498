/*
 * Holds one budget segment's display data; BudgetChartView clears the mutable flag after animating
 * the amount once.
 */
package al.com.bkt.mobile.uicomponents

import androidx.annotation.ColorInt

data class BudgetChartItem(
    @ColorInt val color: Int,
    val amount: Double,
    val currency: String,
    val title: String,
    val description: String,
    val onTrack: String,
    var displayAmountTextWithAnim: Boolean = true,
)
