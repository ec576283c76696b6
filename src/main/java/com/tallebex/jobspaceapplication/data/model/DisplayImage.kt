/*
 * Wraps the list of Element entries that a profile picture's display image carries.
 */
package com.tallebex.jobspaceapplication.data.model

data class DisplayImage(
    val elements: List<Element>
)
