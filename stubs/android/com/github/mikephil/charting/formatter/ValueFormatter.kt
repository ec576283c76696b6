// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Turns a chart value into its label.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
