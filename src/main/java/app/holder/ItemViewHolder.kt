/*
 * Binds five kinds of list rows through one holder class: talent, testimonial, top hiring company,
 * trending topic and wish-list job. Each constructor stores its binding and delegate as Any and
 * fixes viewType at 0 to 4. bind and onClick then switch on that number and cast both back, so a
 * holder must only receive data of the type its constructor chose, or the cast throws
 * ClassCastException. bind stores the row in item, fills text with placeholders for null fields,
 * loads images with Glide and attaches listeners that report taps to the delegate.
 */
package app.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.media.b_2
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import base.RecyclerViewHolder
import app.binding.CardImageTextBinding
import app.binding.ItemRowBinding
import app.binding.TestimonialItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.internal.measurement.k3_2
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.TalentDataVO
import com.tallebex.jobspaceapplication.data.vo.TestimonialDataVO
import com.tallebex.jobspaceapplication.data.vo.TopHiringCompanyDataVO
import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO
import com.tallebex.jobspaceapplication.data.vo.WishListDataVO
import com.tallebex.jobspaceapplication.delegate.TalentListDelegate
import com.tallebex.jobspaceapplication.delegate.TestimonialListDelegate
import com.tallebex.jobspaceapplication.delegate.TopHiringCompanyDelegate
import com.tallebex.jobspaceapplication.delegate.TrendingTopicDelegate
import com.tallebex.jobspaceapplication.delegate.WishListDelegate
import de.hdodenhof.circleimageview.CircleImageView

class ItemViewHolder : RecyclerViewHolder<Any>, View.OnClickListener {

    companion object {
        /**
         * Action code passed to TalentClickListener for the first talent button, where 0 maps to
         * onTapSeeDetail.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set by the constructor that built the holder: 0 talent, 1 testimonial, 2 top hiring company,
     * 3 trending topic, 4 wish list. bind and onClick treat every value other than 0 to 3 as the
     * wish list.
     */
    private val viewType: Int
    private val context: Context
    /**
     * Held as Any so one field serves all five binding types. Each bind branch casts it back to
     * the type its viewType's constructor stored, so the two must never be mixed.
     */
    private val binding: Any
    /**
     * TalentClickListener reads this from outside the class. Like binding, it is cast to the
     * delegate type that matches viewType before each call.
     */
    val delegate: Any

    /**
     * Apply button text and background as inflated, kept to restore rows not yet applied to.
     */
    private var defaultApplyText: CharSequence? = null
    /**
     * Only the wish-list constructor sets these two. They stay null for the other view types,
     * which never read them.
     */
    private var defaultApplyBackground: Drawable? = null

    /* talent view holder */
    constructor(context: Context, binding: b_2, mDelegate: TalentListDelegate) : super(binding.a as CardView) {
        this.viewType = 0
        this.context = context
        this.binding = binding
        this.delegate = mDelegate
    }

    /* testimonial view holder */
    constructor(context: Context, binding: TestimonialItemBinding, mDelegate: TestimonialListDelegate) : super(binding.cardView) {
        this.viewType = 1
        this.context = context
        this.binding = binding
        this.delegate = mDelegate
    }

    /* top hiring company view holder */
    constructor(context: Context, binding: k3_2, mDelegate: TopHiringCompanyDelegate) : super(binding.v()) {
        this.viewType = 2
        this.context = context
        this.binding = binding
        this.delegate = mDelegate
    }

    /* trending topic view holder */
    constructor(context: Context, binding: CardImageTextBinding, mDelegate: TrendingTopicDelegate) : super(binding.cardView) {
        this.viewType = 3
        this.context = context
        this.binding = binding
        this.delegate = mDelegate
    }

    /*wish list view holder */
    constructor(context: Context, binding: ItemRowBinding, mDelegate: WishListDelegate) : super(binding.root) {
        this.viewType = 4
        // Captured from the freshly inflated button before any bind changes it, so these hold the
        // layout's own text and background.
        this.defaultApplyText = binding.applyButton.text
        this.defaultApplyBackground = binding.applyButton.background
        this.context = context
        this.binding = binding
        this.delegate = mDelegate
    }

    /**
     * Dispatches on viewType to the matching delegate and casts currentItem() to that type's data
     * class when the click happens, not when the holder was built. The trending-topic and
     * top-hiring-company branches both call a method named onTapTHC, each on a different delegate
     * type.
     */
    override fun onClick(v: View) {
        when (viewType) {
            0 -> (delegate as TalentListDelegate).onTapTalent(currentItem() as TalentDataVO)
            1 -> (delegate as TestimonialListDelegate).onTapTestimonial(
                currentItem() as TestimonialDataVO
            )
            2 -> (delegate as TopHiringCompanyDelegate).onTapTHC(
                currentItem() as TopHiringCompanyDataVO
            )
            3 -> (delegate as TrendingTopicDelegate).onTapTHC(currentItem() as TrendingTopicDataVO)
            else -> (delegate as WishListDelegate).onTapJob(currentItem() as WishListDataVO)
        }
    }

    /**
     * Each branch casts data to its view type's class and assigns it to item before any
     * currentItem() call in that branch. Every text field set here has an else branch with a
     * placeholder, so when bind runs again for another row none of these fields keeps the earlier
     * row's text.
     */
    override fun bind(data: Any) {
        when (viewType) {
            0 -> {
                val dataList = data as TalentDataVO
                item = dataList
                // The path is built on the base URL from NativeStore. With base B and
                // profile_image "a.jpg", Glide loads "B/storage/profiles/a.jpg". A null
                // profile_image loads the bundled logo drawable instead.
                val imageUrl = NativeStore().urlForshowWebView()
                val imgRequest: RequestBuilder<Drawable?>
                imgRequest = if ((currentItem() as TalentDataVO).profile_image != null) {
                    val path = "$imageUrl/storage/profiles/${(currentItem() as TalentDataVO).profile_image}"
                    Glide.with(context)
                        .load(path)
                } else {
                    Glide.with(context)
                        .load(R.drawable.logo)
                }
                // Calling into() again on the same image view replaces Glide's earlier request for
                // it, so a slow load started for a previous row does not land in this one.
                imgRequest.into((binding as b_2).d as CircleImageView)
                // A null name shows "---", so the text view is always overwritten.
                if (dataList.name != null) {
                    if ((binding as b_2).f != null) {
                        ((binding as b_2).f as TextView?)?.text = dataList.name
                    }
                } else {
                    if ((binding as b_2).f != null) {
                        ((binding as b_2).f as TextView?)?.text = "---"
                    }
                }
                // job_title gets the same "---" fallback. After it, two buttons get new
                // TalentClickListener instances with action 0 and action 1 on every bind. Each
                // reads the holder's current item when tapped.
                if (dataList.job_title != null) {
                    if ((binding as b_2).g != null) {
                        ((binding as b_2).g as TextView?)?.text = dataList.job_title
                    }
                } else {
                    if ((binding as b_2).g != null) {
                        ((binding as b_2).g as TextView?)?.text = "---"
                    }
                }
                /* Click Listener */
                ((binding as b_2).b as Button?)?.setOnClickListener(TalentClickListener(this, DEFAULT_VALUE))
                ((binding as b_2).c as Button?)?.setOnClickListener(
                    TalentClickListener(
                        this,
                        1
                    )
                )
            }
            1 -> {

                /* Set Data to the views */
                val dataList = data as TestimonialDataVO
                item = dataList

                /* image url */
                val imageUrl = NativeStore().urlForshowWebView()
                val imgRequest: RequestBuilder<Drawable?>
                // Same scheme as the talent image under a different folder: base B and image
                // "t.png" load "B/storage/testimonials/t.png".
                imgRequest = if ((currentItem() as TestimonialDataVO?)?.image != null) {
                    val path = "$imageUrl/storage/testimonials/${(currentItem() as TestimonialDataVO).image}"
                    Glide.with(context)
                        .load(path)
                } else {
                    Glide.with(context)
                        .load(R.drawable.logo)
                }
                imgRequest.into((binding as TestimonialItemBinding).imageView)

                /* Set Title */
                if (dataList.title != null) {
                    if ((binding as TestimonialItemBinding).titleText != null) {
                        (binding as TestimonialItemBinding).titleText?.text = dataList.title
                    }
                } else {
                    if ((binding as TestimonialItemBinding).titleText != null) {
                        (binding as TestimonialItemBinding).titleText?.text = "---"
                    }
                }

                /* Set Description */
                if (dataList.description != null) {
                    // Html.fromHtml turns the description's markup into styled text, so tags such
                    // as <b> show as formatting and not as literal characters.
                    if ((binding as TestimonialItemBinding).descriptionText != null) {
                        (binding as TestimonialItemBinding).descriptionText?.text =
                            Html.fromHtml(dataList.description)
                    }
                } else {
                    if ((binding as TestimonialItemBinding).descriptionText != null) {
                        (binding as TestimonialItemBinding).descriptionText?.text = "---"
                    }
                }
            }
            // This type binds only an image: no text is set and no listener is attached in this
            // branch.
            2 -> {
                val dataList = data as TopHiringCompanyDataVO
                item = dataList
                val imgRequest: RequestBuilder<Drawable?>
                // The logo goes to Glide unchanged, with no base URL prepended as in the talent
                // and testimonial branches. A null logo falls back to the bundled logo.
                imgRequest = if ((currentItem() as TopHiringCompanyDataVO).logo != null) {
                    Glide.with(context)
                        .load(
                            (currentItem() as TopHiringCompanyDataVO).logo
                        )
                } else {
                    Glide.with(context)
                        .load(R.drawable.logo)
                }
                imgRequest.into((binding as k3_2).s as ImageView)
            }
            3 -> {
                val dataList = data as TrendingTopicDataVO
                item = dataList
                // A null name shows "--", two dashes and not the three used elsewhere.
                if ((currentItem() as TrendingTopicDataVO).name != null) {
                    if ((currentItem() as TrendingTopicDataVO).name != null) {
                        if ((binding as CardImageTextBinding).textView != null) {
                            (binding as CardImageTextBinding).textView
                                .text = (currentItem() as TrendingTopicDataVO).name.toString()
                        }
                    }
                } else {
                    if ((binding as CardImageTextBinding).textView != null) {
                        (binding as CardImageTextBinding).textView.text = "--"
                    }
                }
                val imgRequest: RequestBuilder<Drawable?>
                // Like the company logo, the topic image is loaded as stored, with the bundled
                // logo when it is null.
                imgRequest = if ((currentItem() as TrendingTopicDataVO).image != null) {
                    Glide.with(context)
                        .load(
                            (currentItem() as TrendingTopicDataVO).image
                        )
                } else {
                    Glide.with(context)
                        .load(R.drawable.logo)
                }
                imgRequest.into((binding as CardImageTextBinding).imageView)
            }
            else -> {
                val dataList = data as WishListDataVO
                item = dataList
                val imgRequest: RequestBuilder<Drawable?>
                // The logo falls back to company_thumb both when it is null and when it holds the
                // literal string "False". For example, a row whose company_logo is "False" shows
                // the thumbnail.
                imgRequest = if ((currentItem() as WishListDataVO).company_logo != null &&
                    (currentItem() as WishListDataVO).company_logo != "False"
                ) {
                    Glide.with(context)
                        .load((currentItem() as WishListDataVO).company_logo)
                } else {
                    Glide.with(context)
                        .load(R.drawable.company_thumb)
                }
                imgRequest.into((binding as ItemRowBinding).avatar)
                if (dataList.job_title != null) {
                    if ((binding as ItemRowBinding).titleText != null) {
                        (binding as ItemRowBinding).titleText.text = dataList.job_title
                    }
                } else {
                    if ((binding as ItemRowBinding).titleText != null) {
                        (binding as ItemRowBinding).titleText.text = "---"
                    }
                }
                if (dataList.company_name != null) {
                    if ((binding as ItemRowBinding).companyText != null) {
                        (binding as ItemRowBinding).companyText.text = dataList.company_name
                    }
                } else {
                    if ((binding as ItemRowBinding).companyText != null) {
                        (binding as ItemRowBinding).companyText.text = "---"
                    }
                }
                // Unlike the other fields, a null address clears the text to an empty string and
                // does not show "---".
                if (dataList.address != null) {
                    if ((binding as ItemRowBinding).addressText != null) {
                        (binding as ItemRowBinding).addressText.text = dataList.address
                    }
                } else {
                    if ((binding as ItemRowBinding).addressText != null) {
                        (binding as ItemRowBinding).addressText.text = ""
                    }
                }
                if (dataList.job_type != null) {
                    if ((binding as ItemRowBinding).jobTypeText != null) {
                        (binding as ItemRowBinding).jobTypeText.text = dataList.job_type
                    }
                } else {
                    if ((binding as ItemRowBinding).jobTypeText != null) {
                        (binding as ItemRowBinding).jobTypeText.text = "---"
                    }
                }
                if (dataList.posted_at != null) {
                    if ((binding as ItemRowBinding).postedText != null) {
                        (binding as ItemRowBinding).postedText.text = dataList.posted_at
                    }
                } else {
                    if ((binding as ItemRowBinding).postedText != null) {
                        (binding as ItemRowBinding).postedText.text = "---"
                    }
                }
                // The applied styling is set only when is_applied is true; otherwise the inflated
                // text and background are restored.
                if ((currentItem() as WishListDataVO).is_applied != null
                    && (currentItem() as WishListDataVO).is_applied == true
                ) {
                    (binding as ItemRowBinding).applyButton
                        .setText(R.string.applied)
                    (binding as ItemRowBinding).applyButton.background =
                        ContextCompat.getDrawable(context, R.drawable.applied_bg)
                } else {
                    (binding as ItemRowBinding).applyButton.text = defaultApplyText
                    (binding as ItemRowBinding).applyButton.background = defaultApplyBackground
                }
                // The details view gets a DataClickListener built with action 1, this holder and
                // the row being bound. It is replaced on each bind.
                if ((binding as ItemRowBinding).detailsView != null) {
                    (binding as ItemRowBinding).detailsView.setOnClickListener(
                        DataClickListener(
                            1,
                            this,
                            dataList
                        )
                    )
                }
                // The lambda captures dataList, which is the row at bind time, so a tap on apply
                // calls onTapJob with that row. onClick makes the same call for this view type
                // through currentItem().
                if ((binding as ItemRowBinding).applyButton != null) {
                    (binding as ItemRowBinding).applyButton.setOnClickListener {
                        (delegate as WishListDelegate).onTapJob(
                            dataList
                        )
                    }
                }

            }
        }
    }
}
