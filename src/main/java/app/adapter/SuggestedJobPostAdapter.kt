/*
 * Builds holders for the suggested job post list from the item_urgent_job layout. createHolder
 * inflates the row, casts its root to CardView up front, then requires ten child views in order,
 * with id tracking the one under check. All of them, together with the card, go into an
 * ItemRowBinding handed to a MultiTypeViewHolder with the adapter's context and delegate. The
 * first missing view instead ends the chain in a NullPointerException naming it.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import base.ListAdapter
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.SuggestedJobPostListDelegate
import androidx.viewbinding.ViewBindings
import app.holder.MultiTypeViewHolder
import app.binding.ItemRowBinding
import util.ViewInflater
class SuggestedJobPostAdapter(
    private val context: Context,
    private val mDelegate: SuggestedJobPostListDelegate,
) : ListAdapter(context) {
    /**
     * Returns a holder or throws; there is no path that returns null.
     */
    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_urgent_job, parent, false)
        // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
        // even when every child view exists.
        val cardView = view as CardView
        // id of the view looked up last, reported when it is missing
        var id = R.id.ivFavorite
        // Order: ivFavorite, ivLocation, ivTime, ivUrgentJob, rlUrgent, tvCompany, tvDate,
        // tvJobTitle, tvLocation, tvStatus; the message always reports the earliest one absent.
        val ivFavorite = ViewBindings.findChildViewById<View>(view, R.id.ivFavorite) as ImageView?
        if (ivFavorite != null) {
            id = R.id.ivLocation
            val ivLocation = ViewBindings.findChildViewById<View>(view, R.id.ivLocation) as ImageView?
            if (ivLocation != null) {
                id = R.id.ivTime
                val ivTime = ViewBindings.findChildViewById<View>(view, R.id.ivTime) as ImageView?
                if (ivTime != null) {
                    id = R.id.ivUrgentJob
                    val ivUrgentJob = ViewBindings.findChildViewById<View>(view, R.id.ivUrgentJob) as ImageView?
                    if (ivUrgentJob != null) {
                        id = R.id.rlUrgent
                        val rlUrgent = ViewBindings.findChildViewById<View>(view, R.id.rlUrgent) as RelativeLayout?
                        if (rlUrgent != null) {
                            id = R.id.tvCompany
                            val tvCompany = ViewBindings.findChildViewById<View>(view, R.id.tvCompany) as TextView?
                            if (tvCompany != null) {
                                id = R.id.tvDate
                                val tvDate = ViewBindings.findChildViewById<View>(view, R.id.tvDate) as TextView?
                                if (tvDate != null) {
                                    id = R.id.tvJobTitle
                                    val tvJobTitle = ViewBindings.findChildViewById<View>(view, R.id.tvJobTitle) as TextView?
                                    if (tvJobTitle != null) {
                                        id = R.id.tvLocation
                                        val tvLocation = ViewBindings.findChildViewById<View>(view, R.id.tvLocation) as TextView?
                                        if (tvLocation != null) {
                                            id = R.id.tvStatus
                                            val tvStatus = ViewBindings.findChildViewById<View>(view, R.id.tvStatus) as TextView?
                                            if (tvStatus != null) {
                                                // cardView is passed twice, filling both of the
                                                // binding's first two parameters, followed by the
                                                // ten views in lookup order and the constant 4.
                                                val binding = ItemRowBinding(
                                                    cardView, cardView, ivFavorite, ivLocation, ivTime, ivUrgentJob,
                                                    rlUrgent, tvCompany, tvDate, tvJobTitle, tvLocation, tvStatus, 4
                                                )
                                                return MultiTypeViewHolder(context, binding, mDelegate)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a row missing both tvDate and tvStatus reports tvDate, because the chain
        // stops at the first null and id was set to R.id.tvDate just before it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
