// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// The horizontal axis and the side it is drawn on.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    var position: XAxisPosition = XAxisPosition.TOP

    enum class XAxisPosition { TOP, BOTTOM }
}
