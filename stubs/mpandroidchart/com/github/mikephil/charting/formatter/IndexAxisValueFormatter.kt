// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// Labels axis value i with the i-th label (rounded to the nearest index); other values get "".
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

class IndexAxisValueFormatter(labels: Collection<String>) : ValueFormatter() {

    private val labels = labels.toList()

    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.roundToInt()) ?: ""
}
