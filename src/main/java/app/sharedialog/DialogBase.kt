package app.sharedialog

import android.app.Activity
import androidx.fragment.app.Fragment
import app.core2.AppCall
import app.core2.ModeHandlerBase
import com.facebook.internal.FragmentWrapper
import com.facebook.share.model.ShareContent
import com.facebook.share.widget.ShareDialog

/**
 * One of the share dialog's modes: whether it can show the content, and the app call that shows
 * it.
 */
class ModeHandler(
    private val canShowContent: (ShareContent<*, *>) -> Boolean,
    private val appCallFor: (ShareContent<*, *>) -> AppCall?
) : ModeHandlerBase() {
    override fun canShow(content: ShareContent<*, *>): Boolean = canShowContent(content)

    override fun createAppCall(content: ShareContent<*, *>): AppCall? = appCallFor(content)
}

/**
 * The Facebook share dialog of a fragment, with the parts ShareClickListener drives itself: the
 * mode handlers in priority order (filled from defaultModeHandlers on first use), the base app call,
 * and the host activity or fragment that launches the dialog.
 */
open class DialogBase(fragment: Fragment) : ShareDialog(fragment) {

    var modeHandlers: List<ModeHandlerBase>? = null

    /** The share dialog's own modes (native app, web, feed), in the order it tries them. */
    val defaultModeHandlers: List<ModeHandlerBase>
        get() = orderedModeHandlers.map { handler ->
            ModeHandler({ handler.canShow(it, true) }, { handler.createAppCall(it) })
        }

    val fragmentWrapper: FragmentWrapper? = FragmentWrapper(fragment)

    public override fun createBaseAppCall(): AppCall = super.createBaseAppCall()

    @JvmName("hostActivity")
    fun getActivityContext(): Activity? = activityContext
}
