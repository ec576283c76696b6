// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin), which is not served
// here: one named, coloured data series of a chart model.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    var name: String? = null
    var color: String? = null
    var data: Array<out Any> = emptyArray()

    fun name(prop: String): AASeriesElement { name = prop; return this }
    fun color(prop: String): AASeriesElement { color = prop; return this }
    fun data(prop: Array<out Any>): AASeriesElement { data = prop; return this }
}
