// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// The chart's legend; the app only switches it off.
package com.github.mikephil.charting.components

class Legend {
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}
