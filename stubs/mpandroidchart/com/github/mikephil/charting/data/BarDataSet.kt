// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// A series of bars drawn in one colour.
package com.github.mikephil.charting.data

import android.graphics.Color

class BarDataSet(entries: List<BarEntry>, val label: String) {

    val entries: List<BarEntry> = entries.toList()

    var color: Int = Color.GRAY

    internal var valuesShown = true

    fun setDrawValues(enabled: Boolean) {
        valuesShown = enabled
    }
}
