/*
 * Builds holders for the newly posted jobs list from the item_recent_job layout. createHolder
 * inflates the row and requires eight child views in a fixed order, while id tracks the one being
 * checked. It then wraps the root card and those views in an ItemEmpComBinding, which goes to a
 * MultiTypeViewHolder along with the context and delegate. The first missing view stops the chain
 * and produces a NullPointerException naming it.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import base.ListAdapter
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.NewlyPostedJobDelegate
import androidx.viewbinding.ViewBindings
import app.holder.MultiTypeViewHolder
import app.items.ItemEmpComBinding
import util.ViewInflater
class NewlyPostedJobAdapter(
    private val context: Context,
    private val mDelegate: NewlyPostedJobDelegate,
) : ListAdapter(context) {

    /**
     * Returns a holder or throws; it never returns null, and every holder shares the one context
     * and delegate given to the adapter.
     */
    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_recent_job, parent, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.ivJob
        // Lookup order: ivJob, ivLocation, tvClick, tvCompany, tvDate, tvJobTitle, tvJobType,
        // tvLocation; every view found here goes into the binding.
        val ivJob = ViewBindings.findChildViewById<View>(view, R.id.ivJob) as ImageView?
        if (ivJob != null) {
            id = R.id.ivLocation
            val ivLocation = ViewBindings.findChildViewById<View>(view, R.id.ivLocation) as ImageView?
            if (ivLocation != null) {
                id = R.id.tvClick
                val tvClick = ViewBindings.findChildViewById<View>(view, R.id.tvClick) as TextView?
                if (tvClick != null) {
                    id = R.id.tvCompany
                    val tvCompany = ViewBindings.findChildViewById<View>(view, R.id.tvCompany) as TextView?
                    if (tvCompany != null) {
                        id = R.id.tvDate
                        val tvDate = ViewBindings.findChildViewById<View>(view, R.id.tvDate) as TextView?
                        if (tvDate != null) {
                            id = R.id.tvJobTitle
                            val tvJobTitle = ViewBindings.findChildViewById<View>(view, R.id.tvJobTitle) as TextView?
                            if (tvJobTitle != null) {
                                id = R.id.tvJobType
                                val tvJobType = ViewBindings.findChildViewById<View>(view, R.id.tvJobType) as TextView?
                                if (tvJobType != null) {
                                    id = R.id.tvLocation
                                    val tvLocation = ViewBindings.findChildViewById<View>(view, R.id.tvLocation) as TextView?
                                    if (tvLocation != null) {
                                        // The root is cast to CardView only after all lookups
                                        // succeed, so a root of another type fails with
                                        // ClassCastException; the constant 3 is passed last.
                                        val binding = ItemEmpComBinding(
                                            view as CardView, ivJob, ivLocation, tvClick, tvCompany, tvDate,
                                            tvJobTitle, tvJobType, tvLocation, 3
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
        // For example, if tvJobType is absent, id was last set to R.id.tvJobType, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
