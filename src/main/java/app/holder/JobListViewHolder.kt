/*
 * Binds one job row. It reads login flags from AppPrefHelper on every bind, then sets the urgent
 * views, the apply button, the company logo, the text fields, the favorite icon and the highlight
 * background from the JobDataVO. Each visual state is either set in both branches or reset first,
 * so a holder bound again for another job keeps nothing from the earlier one. onClick and the
 * apply button both call onTapJob with the item current at tap time.
 */
package app.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import base.RecyclerViewHolder
import app.binding.ItemJobListsBinding
import app.prefs.AppPrefHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.tallebex.jobspaceapplication.NativeStore
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.JobDataVO
import com.tallebex.jobspaceapplication.delegate.JobListDelegate

class JobListViewHolder(
    private val context: Context,
    private val binding: ItemJobListsBinding,
    val delegate: JobListDelegate
) : RecyclerViewHolder<Any>(binding.cardView), View.OnClickListener {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onClick(v: View) {
        delegate.onTapJob(currentItem() as JobDataVO)
    }

    private var session: AppPrefHelper? = null
    /**
     * These persist across binds. Each bind overwrites them only when the matching preference read
     * is non-null. Otherwise the value from the earlier bind stays.
     */
    private var isLoggedIn = false
    private var isEmployerLoggedIn = false
    /**
     * Read from the inflated button when the holder is built, before any bind has set the applied
     * look.
     */
    private val defaultApplyText: CharSequence = binding.applyButton.text
    private val defaultApplyBackground: Drawable? = binding.applyButton.background

    override fun bind(data: Any) {
        val jList = data as JobDataVO
        item = jList
        session = AppPrefHelper.getInstance(context)
        // A true is_emp_login hides favoriteView. Otherwise it is shown.
        if (session?.getBoolean("is_emp_login") != null) isEmployerLoggedIn =
            session?.getBoolean("is_emp_login")!!
        if (isEmployerLoggedIn) {
            binding.favoriteView.visibility = View.GONE
        } else {
            binding.favoriteView.visibility = View.VISIBLE
        }
        val isUrgent = (currentItem() as JobDataVO).is_urgent
        // Only is_urgent equal to 1 shows both the badge and the urgent view. Null, 0 or any other
        // number hides both.
        if (isUrgent != null && isUrgent == 1) {
            if (binding.urgentBadge != null) {
                binding.urgentBadge.visibility = View.VISIBLE
            }
            if (binding.urgentView != null) {
                binding.urgentView.visibility = View.VISIBLE
            }
        } else {
            if (binding.urgentBadge != null) {
                binding.urgentBadge.visibility = View.GONE
            }
            if (binding.urgentView != null) {
                binding.urgentView.visibility = View.GONE
            }
        }
        if (session?.getBoolean("LoginToken") != null) isLoggedIn =
            session?.getBoolean("is_login")!!
        // The apply button is reset to its inflated text and background before the check below. It
        // shows the applied look only when isLoggedIn is true and is_applied is true. For example,
        // a logged-out bind after an applied row reverts to the default.
        binding.applyButton.text = defaultApplyText
        binding.applyButton.background = defaultApplyBackground
        if (isLoggedIn) {
            if ((currentItem() as JobDataVO).is_applied != null && (currentItem() as JobDataVO).is_applied == true) {
                binding.applyButton.setText(R.string.applied)
                binding.applyButton.background =
                    ContextCompat.getDrawable(context, R.drawable.applied_bg)
            }
        }
        // The logo path joins urlForshowImage and company.logo with a slash: base B and logo
        // "c.png" give "B/c.png". A missing company or logo loads the bundled logo.
        val imageUrl = NativeStore().urlForshowImage()
        val imgRequest: RequestBuilder<Drawable?>
        imgRequest = if ((currentItem() as JobDataVO).company?.logo != null) {
            val path = "$imageUrl/${(currentItem() as JobDataVO).company?.logo}"
            Glide.with(context)
                .load(path)
        } else {
            Glide.with(context)
                .load(R.drawable.logo)
        }
        imgRequest
            .into(binding.logoView)

        if (jList.job_title != null) {
            if (binding.titleText != null) binding.titleText.setText(jList.job_title)
        } else {
            if (binding.titleText != null) binding.titleText.setText("---")
        }
        if (jList.company != null) {
            if (binding.companyText != null) binding.companyText.setText(jList.company?.company_name)
        } else {
            if (binding.companyText != null) binding.companyText.setText("---")
        }
        // Joins township and region titles with " | ". Township "A" and region "B" give "A | B",
        // only "A" gives "A", and only region "B" gives " | B" because the township part starts
        // empty.
        var location: String? = if (jList.township != null) {
            jList.township?.title
        } else {
            ""
        }
        if (jList.region != null) {
            location = "$location | ${jList.region?.title}"
        }
        if (binding.locationText != null) binding.locationText.setText(location)
        if (jList.job_type != null) {
            if (binding.jobTypeText != null) binding.jobTypeText.setText((if (jList.job_type != null) jList.job_type?.title else null))
        } else {
            if (binding.jobTypeText != null) binding.jobTypeText.setText("---")
        }
        if (jList.posted_date != null) {
            if (binding.postedText != null) binding.postedText.setText(jList.posted_date)
        } else {
            if (binding.postedText != null) binding.postedText.setText("---")
        }
        // Only is_whitelisted exactly true gives the filled heart. False or null gives the
        // outline.
        val favoriteRequest: RequestBuilder<Drawable> = if (jList.is_whitelisted == true) {
            Glide.with(context)
                .load(R.drawable.ic_baseline_favorite_24)
        } else {
            Glide.with(context)
                .load(R.drawable.ic_baseline_favorite_border_24)
        }
        favoriteRequest.into(binding.favoriteView)
        // The value 1 gives the highlight background. Null or any other number gives the
        // white one.
        if ((currentItem() as JobDataVO).is_highlight != null) {
            val isHighlight = (currentItem() as JobDataVO).is_highlight
            binding.highlightView.background = if (isHighlight == null || isHighlight != 1) {
                ContextCompat.getDrawable(context, R.drawable.bg_white_agent)
            } else {
                ContextCompat.getDrawable(context, R.drawable.highlight_bg)
            }
        } else {
            binding.highlightView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_agent)
        }
        // This listener reads currentItem() when tapped, so it reports the same job as onClick.
        binding.applyButton?.setOnClickListener {
            delegate.onTapJob(currentItem() as JobDataVO)
        }

        // The favorite view's DataClickListener gets action 0, while ItemViewHolder's wish-list
        // details view uses 1.
        binding.favoriteView.setOnClickListener(DataClickListener(0, this, jList))

    }
}
