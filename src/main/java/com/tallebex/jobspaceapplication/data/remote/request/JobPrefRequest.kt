/*
 * Pairs a job title with a mutable java.util.ArrayList of category id strings.
 */
package com.tallebex.jobspaceapplication.data.remote.request

import java.util.ArrayList

data class JobPrefRequest (
    val job_title: String,
    val category_ids: ArrayList<String>,
        )
