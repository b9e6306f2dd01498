// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// One bar: its x position and height.
package com.github.mikephil.charting.data

class BarEntry(var x: Float, val y: Float)
