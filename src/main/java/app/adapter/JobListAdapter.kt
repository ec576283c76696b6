/*
 * Creates job list row holders from one of two layouts, picked once per adapter by the viewType
 * given to the constructor rather than per item. Each branch inflates its layout, then looks up
 * every required child view in a fixed order, recording in id which view it is checking. When all
 * are found, they are wrapped in a binding object and handed, with the context and delegate, to a
 * holder. The first missing view instead ends the chain, and the method throws a
 * NullPointerException naming that view.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.g_2
import androidx.recyclerview.widget.RecyclerView
import base.ListAdapter
import app.binding.ItemJobListsBinding
import com.google.android.material.imageview.ShapeableImageView
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.JobListDelegate
import de.hdodenhof.circleimageview.CircleImageView
import androidx.viewbinding.ViewBindings
import app.holder.JobItemViewHolder
import app.holder.JobListViewHolder
import util.ViewInflater
/**
 * viewType is stored per instance, so every holder this adapter creates uses the same layout;
 * lists needing both layouts need two adapters.
 */
class JobListAdapter(
    private val context: Context,
    private val mDelegate: JobListDelegate,
    private val viewType: Int,
) : ListAdapter(context) {

    /**
     * Overrides ListAdapter's holder factory; each branch either returns a holder or throws, so it
     * never returns null.
     */
    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // viewType 0 uses the company job list layout, any other value the general job list layout
        when (viewType) {
            0 -> {
                // Company branch: four views are required, checked in the order ivProfile,
                // ivRight, tvLocation, tvPosition.
                val view = ViewInflater.inflate(parent, "parent", R.layout.item_company_job_lists, parent, false)
                // id of the view looked up last, reported when it is missing
                var id = R.id.ivProfile
                val ivProfile = ViewBindings.findChildViewById<View>(view, R.id.ivProfile) as ShapeableImageView?
                if (ivProfile != null) {
                    id = R.id.ivRight
                    val ivRight = ViewBindings.findChildViewById<View>(view, R.id.ivRight) as ImageView?
                    if (ivRight != null) {
                        id = R.id.tvLocation
                        val tvLocation = ViewBindings.findChildViewById<View>(view, R.id.tvLocation) as TextView?
                        if (tvLocation != null) {
                            id = R.id.tvPosition
                            val tvPosition = ViewBindings.findChildViewById<View>(view, R.id.tvPosition) as TextView?
                            if (tvPosition != null) {
                                // The root is cast to CardView only at this point, so a root of
                                // another type raises ClassCastException, not the missing-view
                                // error; g_2 also receives the constant 13.
                                val binding = g_2(view as CardView, ivProfile, ivRight, tvLocation, tvPosition, 13)
                                return JobItemViewHolder(context, binding, mDelegate)
                            }
                        }
                    }
                }
                // id still holds the view whose lookup failed: if tvLocation is missing, id was
                // set to R.id.tvLocation just before its lookup, so the message names tvLocation
                // in Android's package:id/name resource form.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // General branch: thirteen children are checked in order from btnApply to tvType,
                // and eleven of them go into the binding.
                val view = ViewInflater.inflate(parent, "parent", R.layout.item_job_lists, parent, false)
                // id of the view looked up last, reported when it is missing
                var id = R.id.btnApply
                val btnApply = ViewBindings.findChildViewById<View>(view, R.id.btnApply) as Button?
                if (btnApply != null) {
                    // Unlike the company branch, the root is cast before the remaining lookups, so
                    // a non-CardView root fails here once btnApply is found.
                    val cardView = view as CardView
                    id = R.id.ivFavorite
                    val ivFavorite = ViewBindings.findChildViewById<View>(view, R.id.ivFavorite) as ImageView?
                    if (ivFavorite != null) {
                        id = R.id.ivLocation
                        // ivLocation must exist, but only its presence is checked; the view itself
                        // is not kept or passed on.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.ivLocation) as ImageView?) != null) {
                            id = R.id.ivProfile
                            val ivProfile = ViewBindings.findChildViewById<View>(view, R.id.ivProfile) as CircleImageView?
                            if (ivProfile != null) {
                                id = R.id.ivTime
                                val ivTime = ViewBindings.findChildViewById<View>(view, R.id.ivTime) as ImageView?
                                if (ivTime != null) {
                                    id = R.id.rlCard
                                    val rlCard = ViewBindings.findChildViewById<View>(view, R.id.rlCard) as RelativeLayout?
                                    if (rlCard != null) {
                                        id = R.id.rlUrgent
                                        // rlUrgent is likewise only checked for presence and does
                                        // not go into the binding.
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.rlUrgent) as RelativeLayout?) != null) {
                                            id = R.id.tvCompany
                                            val tvCompany = ViewBindings.findChildViewById<View>(view, R.id.tvCompany) as TextView?
                                            if (tvCompany != null) {
                                                id = R.id.tvDate
                                                val tvDate = ViewBindings.findChildViewById<View>(view, R.id.tvDate) as TextView?
                                                if (tvDate != null) {
                                                    id = R.id.tvLocation
                                                    val tvLocation = ViewBindings.findChildViewById<View>(view, R.id.tvLocation) as TextView?
                                                    if (tvLocation != null) {
                                                        id = R.id.tvName
                                                        val tvName = ViewBindings.findChildViewById<View>(view, R.id.tvName) as TextView?
                                                        if (tvName != null) {
                                                            id = R.id.tvStatus
                                                            val tvStatus = ViewBindings.findChildViewById<View>(view, R.id.tvStatus) as TextView?
                                                            if (tvStatus != null) {
                                                                id = R.id.tvType
                                                                val tvType = ViewBindings.findChildViewById<View>(view, R.id.tvType) as TextView?
                                                                if (tvType != null) {
                                                                    // Argument order must match ItemJobListsBinding's
                                                                    // constructor: the root card first, then the views
                                                                    // in lookup order minus ivLocation and rlUrgent.
                                                                    val binding = ItemJobListsBinding(
                                                                        cardView, btnApply, ivFavorite, ivProfile,
                                                                        ivTime, rlCard, tvCompany, tvDate, tvLocation,
                                                                        tvName, tvStatus, tvType
                                                                    )
                                                                    // The holder gets the same context and delegate as
                                                                    // in the company branch, but it is a different
                                                                    // holder type.
                                                                    return JobListViewHolder(context, binding, mDelegate)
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
                        }
                    }
                }
                // Reached by any failed lookup in this branch; for example, a layout with no
                // tvDate leaves id at R.id.tvDate and the exception names it.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
