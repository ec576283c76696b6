// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// One slice value of a pie chart.
package com.github.mikephil.charting.data

class PieEntry(val value: Float) {
    fun getY(): Float = value
}
