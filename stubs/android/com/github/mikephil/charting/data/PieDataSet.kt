// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// The slices of a pie chart with their colours and drawing options.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.utils.MPPointF

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    private var colors: List<Int> = emptyList()
    private var sliceSpace = 0f
    private var selectionShift = 18f
    private var drawIcons = true
    private var iconsOffset = MPPointF(0f, 0f)

    fun getColors(): List<Int> = colors
    fun getSliceSpace(): Float = sliceSpace
    fun setColors(colors: List<Int>) { this.colors = ArrayList(colors) }
    fun setSliceSpace(space: Float) { sliceSpace = space }
    fun setSelectionShift(shift: Float) { selectionShift = shift }
    fun setDrawIcons(enabled: Boolean) { drawIcons = enabled }
    fun setIconsOffset(offset: MPPointF) { iconsOffset = offset }
}
