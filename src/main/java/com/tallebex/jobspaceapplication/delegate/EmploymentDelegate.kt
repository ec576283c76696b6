/*
 * A single callback that receives the chosen JobTypeDataVO employment type as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO

interface EmploymentDelegate {
    fun onTapEmploymentType(data: JobTypeDataVO)
}
