/*
 * A single callback that receives the chosen FieldOfStudyDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.FieldOfStudyDataVO

interface FOSDelegate {
    fun onTapFOS(data:FieldOfStudyDataVO)
}
