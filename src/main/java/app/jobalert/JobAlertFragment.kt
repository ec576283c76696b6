package app.jobalert

/**
 * The job alert screen is SettingsFragment; JobAlertCallback names it by this name.
 */
typealias JobAlertFragment = SettingsFragment
