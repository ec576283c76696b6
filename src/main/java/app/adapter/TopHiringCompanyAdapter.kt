/*
 * Builds holders for the top hiring company list: createHolder inflates item_top_company and
 * requires its single ivTopCompany view. It passes that view and the RelativeLayout root to k3_2,
 * whose result the ItemViewHolder receives along with the context and delegate.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import base.ListAdapter
import com.google.android.gms.internal.measurement.k3_2
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.TopHiringCompanyDelegate
import androidx.viewbinding.ViewBindings
import app.holder.ItemViewHolder
import util.ViewInflater
class TopHiringCompanyAdapter(
    private val context: Context,
    private val mDelegate: TopHiringCompanyDelegate,
) : ListAdapter(context) {

    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_top_company, parent, false)
        // With only one required view, the resource name is taken straight from R.id.ivTopCompany
        // instead of from a tracked id.
        val ivTopCompany = ViewBindings.findChildViewById<View>(view, R.id.ivTopCompany) as ImageView?
        if (ivTopCompany == null) {
            val resourceName = view.resources.getResourceName(R.id.ivTopCompany)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root must be a RelativeLayout here; another root type throws ClassCastException.
        val binding = k3_2(28, view as RelativeLayout, ivTopCompany)
        return ItemViewHolder(context, binding, mDelegate)
    }
}
