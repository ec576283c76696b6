// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only the members the app calls: the chart keeps its settings and the PieData it is given and
// draws one slice per entry in its data set's colours.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val description = Description()
    private val legend = Legend()
    private var pieData: PieData? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var usePercentValues = false
    private var drawHoleEnabled = true
    private var holeColor = Color.WHITE
    private var holeRadius = 50f
    private var transparentCircleColor = Color.WHITE
    private var transparentCircleAlpha = 100
    private var transparentCircleRadius = 55f
    private var drawCenterText = true
    private var rotationAngleDegrees = 270f
    private var rotationEnabled = true
    private var highlightPerTapEnabled = true
    private var entryLabelColor = Color.WHITE
    private var entryLabelTextSize = 13f
    private var dragDecelerationFrictionCoef = 0.9f

    fun setUsePercentValues(enabled: Boolean) { usePercentValues = enabled }
    fun getDescription(): Description = description
    fun getLegend(): Legend = legend
    /**
     * Unlike MPAndroidChart's extra dp offsets around the content, this stub sets the view's
     * padding in pixels, dropping fractions.
     */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) { setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
    fun setDragDecelerationFrictionCoef(coef: Float) { dragDecelerationFrictionCoef = coef }
    fun setDrawHoleEnabled(enabled: Boolean) { drawHoleEnabled = enabled }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setTransparentCircleColor(color: Int) { transparentCircleColor = color }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setHoleRadius(percent: Float) { holeRadius = percent }
    fun setTransparentCircleRadius(percent: Float) { transparentCircleRadius = percent }
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    fun setRotationAngle(angle: Float) { rotationAngleDegrees = angle }
    /**
     * This stub reads no touches, so unlike MPAndroidChart the pie never rotates by drag nor
     * highlights a slice on tap.
     */
    fun setRotationEnabled(enabled: Boolean) { rotationEnabled = enabled }
    fun setHighlightPerTapEnabled(enabled: Boolean) { highlightPerTapEnabled = enabled }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }
    fun setEntryLabelTextSize(size: Float) { entryLabelTextSize = size }

    /** Draws at once; the easing only shapes an animation the stand-in does not run. */
    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) { invalidate() }

    fun setData(data: PieData?) {
        pieData = data
        invalidate()
    }

    fun getData(): PieData? = pieData

    /** Nothing is highlighted by the stand-in, so any highlight list (or null) just redraws. */
    fun highlightValues(highs: Array<out Any>?) { invalidate() }

    /**
     * Only slices and the hole are painted; unlike MPAndroidChart, no transparent circle, labels,
     * values or center text, and no no-data text when empty.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = pieData?.dataSet ?: return
        val total = set.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        val oval = RectF(left, top, left + size, top + size)
        var start = rotationAngleDegrees
        paint.style = Paint.Style.FILL
        set.entries.forEachIndexed { i, entry ->
            val sweep = 360f * entry.value / total
            paint.color = if (set.getColors().isEmpty()) Color.GRAY else set.getColors()[i % set.getColors().size]
            canvas.drawArc(oval, start, sweep - set.getSliceSpace().coerceAtMost(sweep), true, paint)
            start += sweep
        }
        if (drawHoleEnabled && holeRadius > 0f) {
            paint.color = holeColor
            canvas.drawCircle(oval.centerX(), oval.centerY(), size / 2 * holeRadius / 100f, paint)
        }
    }
}
