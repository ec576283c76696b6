package base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list adapters: it keeps the rows' items and binds each to the holder that
 * [createHolder] builds. Every holder it gets must be a [RecyclerViewHolder].
 */
abstract class ListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mData: MutableList<Any?> = ArrayList()

    /**
     * Builds one row; the adapter's own settings decide the layout and holder.
     */
    abstract fun createHolder(parent: RecyclerView): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createHolder(parent as RecyclerView)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerViewHolder<Any?>).bind(mData[position])
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Replaces the rows with items (none when null) and redraws the list.
     */
    fun setItems(items: List<*>?) {
        mData.clear()
        if (items != null) {
            mData.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends items after the rows already shown, as the next page of a list.
     */
    fun addItems(items: List<*>?) {
        if (items == null) {
            return
        }
        mData.addAll(items)
        // A whole redraw, not a range insert: a list of fixed size (setHasFixedSize) that its
        // screen then also tells notifyDataSetChanged would otherwise keep its old height.
        notifyDataSetChanged()
    }
}
