package app.core2

import com.facebook.share.model.ShareContent

/**
 * One way a Facebook dialog can show content (the Facebook app, the web dialog, the feed), as the
 * share code tries them in priority order.
 */
abstract class ModeHandlerBase {
    abstract fun canShow(content: ShareContent<*, *>): Boolean

    abstract fun createAppCall(content: ShareContent<*, *>): AppCall?
}
