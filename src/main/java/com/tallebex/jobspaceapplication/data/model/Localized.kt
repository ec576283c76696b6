/*
 * Holds a name's enUS text, reached through StName.localized.
 */
package com.tallebex.jobspaceapplication.data.model

data class Localized(
    val enUS: String
)
