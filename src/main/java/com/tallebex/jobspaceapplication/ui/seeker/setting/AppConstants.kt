package com.tallebex.jobspaceapplication.ui.seeker.setting

/**
 * Extras the settings screen puts on the screens it opens. EXTRA_CURRENT_FRAGMENT is the "action"
 * extra MainActivity reads to pick the fragment it starts with.
 */
object AppConstants {
    const val EXTRA_CURRENT_FRAGMENT = "action"
    const val EXTRA_SCREEN = "screen"
    const val SCREEN_EMP_DASHBOARD = "employer_dashboard"
    const val SCREEN_HOME = "home"
}
