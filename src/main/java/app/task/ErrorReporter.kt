package app.task

import androidx.core.text.HtmlCompat
import com.facebook.internal.instrument.ExceptionAnalyzer

/**
 * Merged static helpers: the job detail screen's HTML texts, and the crash handler's report of an
 * exception thrown in Facebook SDK code.
 */
object ErrorReporter {
    /** The job description or specification HTML as styled text for a TextView. */
    @JvmStatic
    fun formatText(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Hands the exception to the Facebook SDK's exception analyzer, as its crash handler does. */
    @JvmStatic
    fun recordException(throwable: Throwable) = ExceptionAnalyzer.execute(throwable)
}
