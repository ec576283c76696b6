// Stand-in for the smarteist autoimageslider library (com.smarteist:autoimageslider), which is not
// served here. Only the members the app calls: it shows its adapter's current page and, with auto
// cycle on, moves to the next page every few seconds, wrapping round at the end.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

open class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adapter: SliderViewAdapter<*>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var cycling = false

    var scrollTimeInSec: Int = 2
    var currentPagePosition: Int = 0
        set(value) {
            field = value
            refresh()
        }

    private val nextPage = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (count > 0) currentPagePosition = (currentPagePosition + 1) % count
            handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    fun setSliderAdapter(sliderAdapter: SliderViewAdapter<*>) {
        adapter?.host = null
        adapter = sliderAdapter
        sliderAdapter.host = this
        currentPagePosition = 0
    }

    fun getSliderAdapter(): SliderViewAdapter<*>? = adapter

    /** Whether startAutoCycle may move the pages; turning it off stops a running cycle. */
    var isAutoCycle: Boolean = false
        @JvmName("setAutoCycleValue")
        set(value) {
            field = value
            if (!value) stopAutoCycle()
        }

    /** The library's setter, as callers written against it call it. */
    fun setAutoCycle(autoCycle: Boolean) {
        isAutoCycle = autoCycle
    }

    fun startAutoCycle() {
        if (!isAutoCycle || cycling) return
        cycling = true
        handler.postDelayed(nextPage, scrollTimeInSec * 1000L)
    }

    fun stopAutoCycle() {
        cycling = false
        handler.removeCallbacks(nextPage)
    }

    /** Shows the page at the current position again (after a data change or a move). */
    internal fun refresh() {
        removeAllViews()
        val current = adapter ?: return
        val count = current.getCount()
        if (count == 0) return
        addView(current.createPage(this, currentPagePosition % count))
    }

    override fun onDetachedFromWindow() {
        stopAutoCycle()
        super.onDetachedFromWindow()
    }
}
