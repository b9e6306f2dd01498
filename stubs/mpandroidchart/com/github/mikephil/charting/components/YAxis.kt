// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// A vertical axis of the chart.
package com.github.mikephil.charting.components

class YAxis : AxisBase()
