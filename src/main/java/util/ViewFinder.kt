package util

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The child of a bound layout that carries an id, as the view bindings look it up; null when the
 * layout has no such view. Callers cast it to the view type they expect.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = findChildViewById(rootView, id)
}
