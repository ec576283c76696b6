/*
 * Separate edit and delete callbacks, each receiving one EducationDataVO entry.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.EducationDataVO

interface EducationListDelegate {
    fun onEditEdu(data:EducationDataVO)
    fun onDeleteEdu(data:EducationDataVO)
}
