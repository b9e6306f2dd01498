// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// The legend switch; this stand-in draws no legend either way.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
