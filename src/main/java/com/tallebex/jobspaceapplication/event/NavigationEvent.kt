/*
 * Data class whose mutable fields default to a null title and position zero, and can be changed
 * after construction.
 */
package com.tallebex.jobspaceapplication.event

data class NavigationEvent(
    var title: String? = null,
    var position: Int=0
)
