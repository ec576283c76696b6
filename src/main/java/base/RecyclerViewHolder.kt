package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list holders. The adapter hands each row's item to [bind], which stores it
 * before filling the views; a tap on the row reaches [onClick], and the row's own listeners read
 * the stored item back.
 */
abstract class RecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * The item this row shows, as last stored by [bind]. The holders and their listeners read it
     * under the other names below as well.
     */
    var item: Any? = null

    var mData: Any?
        get() = item
        set(value) { item = value }

    var SingleItem: Any?
        get() = item
        set(value) { item = value }

    var data: Any?
        get() = item
        set(value) { item = value }

    fun currentItem(): Any? = item

    fun item(): Any? = item

    init {
        itemView.setOnClickListener(this)
    }

    abstract fun bind(data: T)
}
