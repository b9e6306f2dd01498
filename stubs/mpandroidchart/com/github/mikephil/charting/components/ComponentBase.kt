// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// What every chart part has: whether it is shown, and its text colour.
package com.github.mikephil.charting.components

import android.graphics.Color

open class ComponentBase {
    var isEnabled: Boolean = true
    var textColor: Int = Color.DKGRAY
}
