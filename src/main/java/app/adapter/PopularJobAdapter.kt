/*
 * Builds holders for the popular jobs list: createHolder inflates item_popular_jobs and requires
 * ivPopular, tvPopular and tvPopularJobCount in that order. It wraps the root card and these views
 * in a TestimonialItemBinding, which goes to a MultiTypeViewHolder along with the context and
 * delegate.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import base.ListAdapter
import app.binding.TestimonialItemBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.PopularJobDelegate
import androidx.viewbinding.ViewBindings
import app.holder.MultiTypeViewHolder
import util.ViewInflater
class PopularJobAdapter(
    private val context: Context,
    private val mDelegate: PopularJobDelegate,
) : ListAdapter(context) {

    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_popular_jobs, parent, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.ivPopular
        val ivPopular = ViewBindings.findChildViewById<View>(view, R.id.ivPopular) as ImageView?
        if (ivPopular != null) {
            id = R.id.tvPopular
            val tvPopular = ViewBindings.findChildViewById<View>(view, R.id.tvPopular) as TextView?
            if (tvPopular != null) {
                id = R.id.tvPopularJobCount
                val tvPopularJobCount = ViewBindings.findChildViewById<View>(view, R.id.tvPopularJobCount) as TextView?
                if (tvPopularJobCount != null) {
                    // The CardView cast on the root happens only once all three views are found;
                    // the constant 0 goes in as the last argument.
                    val binding = TestimonialItemBinding(view as CardView, ivPopular, tvPopular, tvPopularJobCount, 0)
                    return MultiTypeViewHolder(context, binding, mDelegate)
                }
            }
        }
        // id names the first missing view: with ivPopular present but tvPopular absent, id is
        // R.id.tvPopular here.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
