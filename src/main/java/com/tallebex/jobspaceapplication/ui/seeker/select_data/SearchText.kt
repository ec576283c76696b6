package com.tallebex.jobspaceapplication.ui.seeker.select_data

/**
 * The search box's match on a row's name or title: a row without one matches no search text.
 */
internal fun String?.contains(other: CharSequence, ignoreCase: Boolean = false): Boolean =
    this != null && (this as CharSequence).contains(other, ignoreCase)
