// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin), which is not served
// here. Only the members the app calls: a chart model built by chained setters, which AAChartView
// draws.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Keeps chart settings: each setter stores its argument and returns this same model so calls
 * chain, and unset fields keep defaults such as a line chart.
 */
class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
    var backgroundColor: String = "#FFFFFF"
    var dataLabelsEnabled: Boolean = false
    var title: String? = null
    var axesTextColor: String = "#000000"
    var categories: Array<String> = emptyArray()
    var yAxisGridLineWidth: Float = 1f
    var xAxisGridLineWidth: Float = 1f
    var series: Array<Any> = emptyArray()

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun backgroundColor(prop: String): AAChartModel { backgroundColor = prop; return this }
    fun dataLabelsEnabled(prop: Boolean): AAChartModel { dataLabelsEnabled = prop; return this }
    fun title(prop: String): AAChartModel { title = prop; return this }
    fun axesTextColor(prop: String): AAChartModel { axesTextColor = prop; return this }
    fun categories(prop: Array<String>): AAChartModel { categories = prop; return this }
    fun yAxisGridLineWidth(prop: Float): AAChartModel { yAxisGridLineWidth = prop; return this }
    fun xAxisGridLineWidth(prop: Float): AAChartModel { xAxisGridLineWidth = prop; return this }
    fun series(prop: Array<Any>): AAChartModel { series = prop; return this }
}
