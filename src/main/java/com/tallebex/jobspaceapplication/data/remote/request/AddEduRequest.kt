/*
 * Wraps a list of education entries into one request object.
 */
package com.tallebex.jobspaceapplication.data.remote.request

import com.tallebex.jobspaceapplication.data.vo.AddEducationDataVO

data class AddEduRequest(
    val educations: List<AddEducationDataVO>
)
