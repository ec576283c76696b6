/*
 * Wraps the DisplayImage whose elements hold the picture identifiers.
 */
package com.tallebex.jobspaceapplication.data.model

data class ProfilePicture(
    val displayImage: DisplayImage
)
