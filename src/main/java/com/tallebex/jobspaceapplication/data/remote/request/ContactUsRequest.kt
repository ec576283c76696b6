/*
 * Groups name, email, phone and description strings, all required and non-null.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class ContactUsRequest(
    val name: String,
    val email: String,
    val phone: String,
    val description: String
)
