/*
 * Collects nullable seeker profile fields, held as strings even for the country, region, township
 * and nationality ids, plus an optional java.io.File for the profile image.
 */
package com.tallebex.jobspaceapplication.data.remote.request

import java.io.File

data class SeekerProfileRequest(
    val uuid: String?,
    val full_name: String?,
    val email: String?,
    val phone_no: String?,
    val dob: String?,
    val nrc: String?,
    val gender: String?,
    val marital_status: String?,
    val street: String?,
    val short_bio: String?,
    val country_id: String?,
    val region_id: String?,
    val township_id: String?,
    val nationality_id: String?,
    val profile_img: File?
)
