// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// The easing curves the app names for chart animations.
package com.github.mikephil.charting.animation

object Easing {
    fun interface EasingFunction {
        fun getInterpolation(input: Float): Float
    }

    @JvmField
    val Linear = EasingFunction { it }

    @JvmField
    val EaseInOutQuad = EasingFunction { input ->
        val t = input * 2f
        if (t < 1f) 0.5f * t * t else -0.5f * ((t - 1f) * (t - 3f) - 1f)
    }
}
