package al.com.bkt.mobile.ui.account.summary.statistics

import com.github.mikephil.charting.data.BarData

/**
 * Bars of a statistics chart with one x-axis label per bar group.
 */
data class DetailChartData(
    val data: BarData,
    val xLabels: List<String>
)
