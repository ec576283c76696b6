package app.core2

/**
 * A screen that can be cancelled from outside, by its cancel button (ClickHandler kind 0) or by
 * its dialog being cancelled (DialogCancelListener).
 */
interface CancelableFragment {
    fun cancel()
}
