// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// A point in chart coordinates.
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
