/*
 * Wraps one Localized value and is used for both first and last name.
 */
package com.tallebex.jobspaceapplication.data.model

data class StName(
    val localized: Localized
)
