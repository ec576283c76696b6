// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Labels a value as a percentage with one decimal, e.g. 25.0 %.
package com.github.mikephil.charting.formatter

import java.util.Locale

class PercentFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format(Locale.US, "%.1f %%", value)
}
