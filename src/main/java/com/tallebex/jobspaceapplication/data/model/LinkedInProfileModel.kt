/*
 * Profile with an id, StName first and last names, and a ProfilePicture.
 */
package com.tallebex.jobspaceapplication.data.model

data class LinkedInProfileModel(
    val firstName: StName,
    val lastName: StName,
    val profilePicture: ProfilePicture,
    val id: String
)
