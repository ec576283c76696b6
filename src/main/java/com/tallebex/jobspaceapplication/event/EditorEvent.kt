/*
 * Data class with nullable status and data strings, both defaulting to null, so either may be
 * omitted.
 */
package com.tallebex.jobspaceapplication.event

data class EditorEvent(
    val status: String? = null,
    val data: String? = null
)
