// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin), which is not served
// here: the chart kinds AAChartView can draw.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) {
    Column("column"),
    Bar("bar"),
    Area("area"),
    Line("line")
}
