// Stand-in for the smarteist autoimageslider library (com.smarteist:autoimageslider), which is not
// served here. Only the members the app calls: an adapter that makes one page view per position.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {

    /** The slider showing this adapter, told when the data changes. */
    internal var host: SliderView? = null

    abstract fun getCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    /** Builds and binds the page view for [position] inside [parent]. */
    internal fun createPage(parent: ViewGroup, position: Int): View {
        val holder = onCreateViewHolder(parent)
        onBindViewHolder(holder, position)
        return holder.itemView
    }

    fun notifyDataSetChanged() {
        host?.refresh()
    }

    abstract class ViewHolder(@JvmField val itemView: View)
}
