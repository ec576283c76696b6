package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns the HTML the server sends for the site contents (about us, terms) into text a TextView
 * shows, tags rendered rather than printed.
 */
object TextFormatter {
    @JvmStatic
    fun toDisplayText(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
