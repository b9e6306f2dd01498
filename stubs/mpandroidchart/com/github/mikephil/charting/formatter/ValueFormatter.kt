// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// Turns an axis value into its label text.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
