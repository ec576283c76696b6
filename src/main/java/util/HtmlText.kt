package util

import android.text.Spanned
import app.text.TextFormatter

/** The HTML of a site text as the styled text a TextView shows (see app.text.TextFormatter). */
fun String.formatHtml(): Spanned = TextFormatter.toDisplayText(this)
