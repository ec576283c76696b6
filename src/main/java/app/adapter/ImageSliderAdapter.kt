package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.ImageDataVO

/**
 * Banner slider over the images the home screens load; each slide shows one image, in list order.
 * ImageSliderAdapter2 does the same for the ads and company image lists.
 */
class ImageSliderAdapter(context: Context, private val mSliderItems: List<ImageDataVO>) :
    SliderViewAdapter<ImageSliderViewHolder>() {

    override fun getCount(): Int = mSliderItems.size

    override fun onBindViewHolder(holder: ImageSliderViewHolder, position: Int) {
        Glide.with(holder.itemView).load(mSliderItems[position].image)
            .into(holder.backgroundImage!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImageSliderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_company_image_slider, null)
        return ImageSliderViewHolder(view)
    }
}
