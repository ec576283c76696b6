// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// The data a pie chart draws: one data set plus how its values are labelled.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

class PieData(val dataSet: PieDataSet) {
    private var valueFormatter: ValueFormatter? = null
    private var drawValues = true
    private var valueTextSize = 13f
    private var valueTypeface: Typeface? = null
    private var valueTextColor = Color.BLACK

    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setValueTextSize(size: Float) { valueTextSize = size }
    fun setValueTypeface(typeface: Typeface) { valueTypeface = typeface }
    fun setValueTextColor(color: Int) { valueTextColor = color }
}
