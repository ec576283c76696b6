package textutil

import util.LocaleUtils

/**
 * The length of a field's text, 0 when there is none.
 */
fun CharSequence?.textLength(): Int = LocaleUtils.textLength(this)
