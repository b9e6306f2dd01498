// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// The bar series of a chart, their bar width (in x units) and grouping.
package com.github.mikephil.charting.data

class BarData(vararg dataSets: BarDataSet) {

    val dataSets: List<BarDataSet> = dataSets.toList()

    var barWidth: Float = 0.85f

    val yMax: Float
        get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.y } ?: 0f

    /**
     * Places the i-th entries of all series side by side in group i: each group takes
     * groupSpace + series * (barWidth + barSpace) x units from fromX on, with half the group
     * space at either end and half the bar space on either side of each bar.
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        val interval = groupSpace + dataSets.size * (barWidth + barSpace)
        val groups = dataSets.maxOfOrNull { it.entries.size } ?: 0
        for (group in 0 until groups) {
            val start = fromX + group * interval + groupSpace / 2
            dataSets.forEachIndexed { index, set ->
                set.entries.getOrNull(group)?.x = start + index * (barWidth + barSpace) + barSpace / 2 + barWidth / 2
            }
        }
    }
}
