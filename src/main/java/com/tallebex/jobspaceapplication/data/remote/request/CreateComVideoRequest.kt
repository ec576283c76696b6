/*
 * Holds a name, remark and url for one video entry, each nullable.
 */
package com.tallebex.jobspaceapplication.data.remote.request

data class CreateComVideoRequest(
    val name: String?,
    val remark: String?,
    val url: String?,

    )
