/*
 * Data class with four nullable filter strings, all defaulting to null, so a filter can be left
 * unset.
 */
package com.tallebex.jobspaceapplication.event

data class FilterEvent(
    val industry: String? = null,val category: String? = null,val location: String? = null,val sortBy: String? = null
)
