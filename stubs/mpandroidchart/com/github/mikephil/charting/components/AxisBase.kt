// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// An axis: its range (NaN = from the data), step, label formatter, grid and axis line.
package com.github.mikephil.charting.components

import android.graphics.DashPathEffect
import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase : ComponentBase() {
    var axisMinimum: Float = Float.NaN
    var axisMaximum: Float = Float.NaN
    var granularity: Float = 1f
    var gridColor: Int = Color.LTGRAY
    var valueFormatter: ValueFormatter? = null

    internal var gridLinesShown = true
    internal var axisLineShown = true
    internal var labelsCentered = false
    internal var gridDash: DashPathEffect? = null

    fun setDrawGridLines(enabled: Boolean) {
        gridLinesShown = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        axisLineShown = enabled
    }

    fun setGridDashedLine(effect: DashPathEffect?) {
        gridDash = effect
    }

    /** Labels sit between two whole values (i + 0.5) instead of on them. */
    fun setCenterAxisLabels(enabled: Boolean) {
        labelsCentered = enabled
    }

    internal fun label(value: Float): String = valueFormatter?.getFormattedValue(value) ?: value.toString()
}
