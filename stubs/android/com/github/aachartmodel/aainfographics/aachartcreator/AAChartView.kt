// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin), which is not served
// here. The real view renders Highcharts in a WebView; this one keeps the model it is given and
// draws its title, its series as lines (filled for Area) over the categories, and the category
// labels.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The model last drawn, or null before the first call. */
    var chartModel: AAChartModel? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        this.chartModel = chartModel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = chartModel ?: return
        canvas.drawColor(parse(model.backgroundColor, Color.WHITE))
        val textColor = parse(model.axesTextColor, Color.BLACK)
        paint.textSize = 28f
        paint.style = Paint.Style.FILL
        paint.color = textColor
        val top = 40f
        model.title?.let { canvas.drawText(it, 8f, 30f, paint) }
        val bottom = height - 36f
        val w = width.toFloat()
        val seriesValues = model.series.filterIsInstance<AASeriesElement>()
            .map { s -> s to s.data.map { (it as? Number)?.toFloat() ?: 0f } }
        // The y axis always runs from 0 up to the largest value here, or up to 1 when no value is
        // above 0, so negative values fall below the bottom. Highcharts in the library chooses its
        // own axis range instead.
        val max = seriesValues.flatMap { it.second }.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val count = maxOf(model.categories.size, seriesValues.maxOfOrNull { it.second.size } ?: 0)
        if (count == 0) return
        val step = if (count > 1) w / (count - 1) else w
        // Category labels shrink until each fits its own slot, centred under its point.
        val widest = model.categories.maxOfOrNull { paint.measureText(it) } ?: 0f
        if (widest > 0f) paint.textSize = 28f * minOf(1f, w / count * 0.9f / widest)
        model.categories.forEachIndexed { i, label ->
            val x = (i * step - paint.measureText(label) / 2).coerceIn(0f, maxOf(0f, w - paint.measureText(label)))
            canvas.drawText(label, x, height - 8f, paint)
        }
        paint.textSize = 28f
        for ((series, values) in seriesValues) {
            val path = Path()
            values.forEachIndexed { i, v ->
                val x = i * step
                val y = bottom - (bottom - top) * (v / max)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            val color = parse(series.color ?: "#00A0DC", Color.BLUE)
            if (model.chartType == AAChartType.Area && values.isNotEmpty()) {
                val fill = Path(path)
                fill.lineTo((values.size - 1) * step, bottom)
                fill.lineTo(0f, bottom)
                fill.close()
                paint.style = Paint.Style.FILL
                paint.color = color
                paint.alpha = 80
                canvas.drawPath(fill, paint)
                paint.alpha = 255
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 4f
            paint.color = color
            canvas.drawPath(path, paint)
            // Data labels here print the Float's toString, such as 2.0 for a value of 2, where the
            // library shows 2.
            if (model.dataLabelsEnabled) {
                paint.style = Paint.Style.FILL
                paint.color = textColor
                values.forEachIndexed { i, v ->
                    canvas.drawText(v.toString(), i * step, bottom - (bottom - top) * (v / max) - 8f, paint)
                }
            }
        }
    }

    private fun parse(color: String, fallback: Int): Int =
        try { Color.parseColor(color) } catch (e: IllegalArgumentException) { fallback }
}
