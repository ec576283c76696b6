/*
 * Data class carrying one nullable message string, which has no default and so must be passed.
 */
package com.tallebex.jobspaceapplication.event

data class AddLanguageDataEvent(
    val message: String?
)
