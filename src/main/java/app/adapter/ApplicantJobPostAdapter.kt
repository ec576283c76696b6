/*
 * Builds the row holder for a list of applicants to a job post by inflating one item layout and
 * checking its child views by id. createHolder looks up every required child in a fixed order,
 * keeps the first few it needs in locals, and passes them, with the delegate and post id, into an
 * ApplicantJobPostBinding and then an ApplicantPostedJobHolder. If any lookup comes back null, the
 * method throws instead and names the missing view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as f1
import base.ListAdapter as BaseListAdapter
import app.binding.ApplicantJobPostBinding
import app.holder.ApplicantPostedJobHolder
import util.ViewFinder as ViewLookup
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.ApplicantForPostDelegate
import de.hdodenhof.circleimageview.CircleImageView

/**
 * context, mDelegate and postId are passed unchanged to every holder this adapter creates, so a
 * null postId reaches each holder as null.
 */
class ApplicantJobPostAdapter(
    val context: Context, val mDelegate: ApplicantForPostDelegate, val postId: Int?
) : BaseListAdapter(context) {

    /**
     * Returns a new holder on success and throws NullPointerException on the first missing child;
     * it never returns null.
     */
    override fun createHolder(parent: RecyclerView): f1 {
        // The row is inflated with parent for layout params but not attached (false), because
        // attaching a row is left to the RecyclerView.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_applicant_for_job_post_lists, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.btnCV
        // Because run is inline, the return below leaves createHolder directly, while return@run
        // only leaves this block and falls through to the throw. missingId is set before each
        // lookup so that it holds the id of whichever lookup failed.
        run {
            val btnCV = ViewLookup.findChild(root, R.id.btnCV) as Button? ?: return@run
            missingId = R.id.btnDetail
            val btnDetail = ViewLookup.findChild(root, R.id.btnDetail) as Button? ?: return@run
            missingId = R.id.btnSave
            val btnSave = ViewLookup.findChild(root, R.id.btnSave) as Button? ?: return@run
            missingId = R.id.ivEdu
            // ivEdu, ivFlag, ll_button_group, rlStar, tvAdditioanl, tvClickStar and view are only
            // checked for presence and are not passed to the binding.
            ViewLookup.findChild(root, R.id.ivEdu) as ImageView? ?: return@run
            missingId = R.id.ivFlag
            ViewLookup.findChild(root, R.id.ivFlag) as ImageView? ?: return@run
            missingId = R.id.ivProfile
            val ivProfile = ViewLookup.findChild(root, R.id.ivProfile) as CircleImageView? ?: return@run
            missingId = R.id.ll_button_group
            ViewLookup.findChild(root, R.id.ll_button_group) as LinearLayout? ?: return@run
            missingId = R.id.rBStar
            val rBStar = ViewLookup.findChild(root, R.id.rBStar) as RatingBar? ?: return@run
            missingId = R.id.rlAdditional
            val rlAdditional = ViewLookup.findChild(root, R.id.rlAdditional) as RelativeLayout? ?: return@run
            missingId = R.id.rlStar
            ViewLookup.findChild(root, R.id.rlStar) as RelativeLayout? ?: return@run
            missingId = R.id.spState
            val spState = ViewLookup.findChild(root, R.id.spState) as Spinner? ?: return@run
            missingId = R.id.tvAdditioanl
            ViewLookup.findChild(root, R.id.tvAdditioanl) as TextView? ?: return@run
            missingId = R.id.tvClickStar
            ViewLookup.findChild(root, R.id.tvClickStar) as TextView? ?: return@run
            missingId = R.id.tvDate
            val tvDate = ViewLookup.findChild(root, R.id.tvDate) as TextView? ?: return@run
            missingId = R.id.tvEducation
            val tvEducation = ViewLookup.findChild(root, R.id.tvEducation) as TextView? ?: return@run
            missingId = R.id.tvExperience
            val tvExperience = ViewLookup.findChild(root, R.id.tvExperience) as TextView? ?: return@run
            missingId = R.id.tvName
            val tvName = ViewLookup.findChild(root, R.id.tvName) as TextView? ?: return@run
            missingId = R.id.tvPosition
            val tvPosition = ViewLookup.findChild(root, R.id.tvPosition) as TextView? ?: return@run
            missingId = R.id.view
            ViewLookup.findChild(root, R.id.view) ?: return@run
            // The root is cast to CardView, so a layout with a different root type fails here with
            // ClassCastException rather than the missing-view error.
            val binding = ApplicantJobPostBinding(
                root as CardView, btnCV, btnDetail, btnSave, ivProfile, rBStar, rlAdditional,
                spState, tvDate, tvEducation, tvExperience, tvName, tvPosition
            )
            return ApplicantPostedJobHolder(context, binding, mDelegate, postId)
        }
        // getResourceName yields a full name such as package:id/entry, so if ivProfile is missing,
        // the message ends with the id/ivProfile entry.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
