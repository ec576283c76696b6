package util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a list item into its parent, as adapters do in onCreateViewHolder; the name is the
 * parent's name in the caller, for the null check.
 */
object ViewInflater {
    @JvmStatic
    fun inflate(context: ViewGroup, name: String, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(context.context).inflate(layout, root, attachToRoot)

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
