// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// The description switch; this stand-in draws no description either way.
package com.github.mikephil.charting.components

class Description : ComponentBase()
