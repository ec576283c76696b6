/*
 * Wraps a list of experience entries into one request object.
 */
package com.tallebex.jobspaceapplication.data.remote.request

import com.tallebex.jobspaceapplication.data.vo.ExperienceDataVO

data class AddExpRequest(
    val experiences: List<ExperienceDataVO>
)
