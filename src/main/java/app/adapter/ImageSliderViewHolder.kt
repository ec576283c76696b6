/*
 * Wraps one inflated slide and finds its img_background ImageView once, at construction, so
 * binding each position needs no further lookup.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import com.tallebex.jobspaceapplication.R
import com.smarteist.autoimageslider.SliderViewAdapter.ViewHolder

class ImageSliderViewHolder(itemView: View) : ViewHolder(itemView) {
    val backgroundImage = itemView.findViewById<ImageView>(R.id.img_background)
}
