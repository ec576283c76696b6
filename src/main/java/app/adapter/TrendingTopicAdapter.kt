/*
 * Builds holders for the trending topics list: createHolder inflates item_trending_topics and
 * requires ivTopics, then tvTopics. It wraps the root card and both views in a
 * CardImageTextBinding, which goes to an ItemViewHolder along with the context and delegate.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import base.ListAdapter
import app.binding.CardImageTextBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.delegate.TrendingTopicDelegate
import androidx.viewbinding.ViewBindings
import app.holder.ItemViewHolder
import util.ViewInflater
class TrendingTopicAdapter(
    private val context: Context,
    private val mDelegate: TrendingTopicDelegate,
) : ListAdapter(context) {

    override fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_trending_topics, parent, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.ivTopics
        val ivTopics = ViewBindings.findChildViewById<View>(view, R.id.ivTopics) as ImageView?
        if (ivTopics != null) {
            id = R.id.tvTopics
            val tvTopics = ViewBindings.findChildViewById<View>(view, R.id.tvTopics) as TextView?
            if (tvTopics != null) {
                // The CardView cast is applied only once both views are found; the constant 2 goes
                // last.
                val binding = CardImageTextBinding(view as CardView, ivTopics, tvTopics, 2)
                return ItemViewHolder(context, binding, mDelegate)
            }
        }
        // If ivTopics is present but tvTopics is not, id is R.id.tvTopics and the message names
        // tvTopics.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
