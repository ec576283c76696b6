/*
 * Adapts a list of AdsImageSliderDataVO items to a SliderViewAdapter slider: getCount reports the
 * list size, onCreateViewHolder inflates the item_company_image_slider slide into an
 * ImageSliderViewHolder, and onBindViewHolder has Glide load the item's image into that holder's
 * background view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.AdsImageSliderDataVO
import com.smarteist.autoimageslider.SliderViewAdapter

class ImageSliderAdapter2(context: Context, private val mSliderItems: ArrayList<AdsImageSliderDataVO>) :
    SliderViewAdapter<ImageSliderViewHolder>() {

    override fun getCount(): Int {
        return mSliderItems.size
    }

    override fun onBindViewHolder(holder: ImageSliderViewHolder, position: Int) {
        // The !! throws when the slide layout lacks img_background, because the holder's lookup
        // then gives null.
        Glide.with(holder.itemView).load(mSliderItems[position].image)
            .into(holder.backgroundImage!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImageSliderViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.item_company_image_slider, null)
        return ImageSliderViewHolder(view)
    }
}
